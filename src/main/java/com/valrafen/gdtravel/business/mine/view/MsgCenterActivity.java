/*
 * Lists message categories and opens MsgListActivity for the one tapped. Each onResume asks the
 * presenter for the items with an empty JSON body and shows a progress dialog. The presenter
 * answers with initMsgCenter on success or onError on failure, and both dismiss the dialog.
 * messageList keeps the last non-empty result, and onItemClick reads it to pass the tapped row's
 * title text and notice type.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.MsgListBean;
import com.valrafen.gdtravel.business.mine.adapter.MsgListAdapter;
import com.valrafen.gdtravel.business.mine.contracts.MsgContracts;
import com.valrafen.gdtravel.business.mine.model.MsgModel;
import com.valrafen.gdtravel.business.mine.presenter.MsgPresenter;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

import java.util.List;

/**
 * <p/>
 * 消息
 *
 */

public class MsgCenterActivity extends CustomActivity<MsgPresenter, MsgModel> implements MsgContracts.View {

    TitleBarView titleBar;
    XListView xlvMessage;
    RelativeLayout rlNoMsg;
    private ProgressDialog mProgressDialog;

    private JSONObject object = new JSONObject();
    private List<MsgListBean> messageList;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_msg_center;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    private void init() {
        // Pull-to-refresh and load-more are switched off, so the list is reloaded only when the
        // screen resumes.
        xlvMessage.setPullRefreshEnable(false);
        xlvMessage.setPullLoadEnable(false);
        // Created once and reused for every reload.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request goes out before the dialog is shown, and the response callbacks dismiss it
        // only if it is showing.
        mPresenter.loadMsgItems(object);
        if (mProgressDialog != null) {
            mProgressDialog.show();
            mProgressDialog.setMessage("加载中...");
        }
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE,
                View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.msg_center);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @SuppressWarnings("unused")
    public void onItemClick(int position) {
        if (messageList.size() > 0) {
            Intent intent = new Intent(this, MsgListActivity.class);
            // The list position is shifted down by one before indexing, so tapping position 1
            // opens messageList entry 0.
            intent.putExtra("title", messageList.get(position - 1).getNoticeType_Text());
            intent.putExtra("noticeType", messageList.get(position - 1).getNoticeType());
            startActivity(intent);
        }

    }

    @Override
    public void initMsgList(List<MsgListBean> data, int total) {

    }

    @Override
    public void initMsgCenter(List<MsgListBean> data, String total) {
        // An empty result shows the no-message layout and leaves messageList as it was from any
        // earlier load.
        if (data.size() > 0) {
            rlNoMsg.setVisibility(View.GONE);
            xlvMessage.setVisibility(View.VISIBLE);
            messageList = data;
            MsgListAdapter adapter = new MsgListAdapter(data, this);
            xlvMessage.setAdapter(adapter);
        } else {
            rlNoMsg.setVisibility(View.VISIBLE);
            xlvMessage.setVisibility(View.GONE);
        }
        // Checks isShowing so a response arriving after a dismissal does not dismiss the dialog
        // twice.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(String errMsg) {
        // The base class handles the error first, and then the loading dialog is closed so it does
        // not stay on screen.
        super.onError(errMsg);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
