/*
 * Shows a paged list of notices of one type, taken from the launching intent. initView reads the
 * title and notice type and builds the shared request object. Each resume reloads page 1 through
 * the presenter, and reaching the end of the list asks for the next page. The presenter answers
 * through initMsgList, which either starts a fresh adapter or appends to the current one, then
 * decides whether more pages remain.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.MsgListBean;
import com.valrafen.gdtravel.business.mine.adapter.MsgContentAdapter;
import com.valrafen.gdtravel.business.mine.contracts.MsgContracts;
import com.valrafen.gdtravel.business.mine.model.MsgModel;
import com.valrafen.gdtravel.business.mine.presenter.MsgPresenter;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心列表展示
 */
public class MsgListActivity extends CustomActivity<MsgPresenter, MsgModel> implements MsgContracts.View, XListView.IXListViewListener {


    TitleBarView titleBar;
    XListView xlvMsg;

    private MsgContentAdapter msgContentAdapter;
    private List<MsgListBean> localMsgList;
    /**
     * Page currently requested; 1 means the next result replaces the list instead of extending it.
     */
    private int pageIndex = 1;
    private JSONObject object;
    private int noticeType;


    @Override
    public void initView() {
        Intent intent = getIntent();
        String titleStr = intent.getStringExtra("title");
        // Defaults to 0 when the extra is missing; the value is sent as noticeType and also handed
        // to the adapter.
        noticeType = intent.getIntExtra("noticeType", 0);
        initTitle(titleStr);
        init(noticeType);
    }


    /**
     * Builds the one request object that every page reuses. Only pageindex changes later, in
     * onLoadMore and onResume. All values are sent as strings, e.g. pagesize "10".
     */
    private void init(int noticeType) {
        xlvMsg.setPullRefreshEnable(false);
        xlvMsg.setPullLoadEnable(true);
        object = new JSONObject();
        object.put("pageindex", pageIndex + "");
        object.put("pagesize", 10 + "");
        object.put("noticeType", noticeType + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list from the first page, so init must have run before the first
        // resume.
        pageIndex = 1;
        object.put("pageindex", pageIndex + "");
        mPresenter.loadMsgList(object);
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_msg_list;
    }

    private void initTitle(String titleName) {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE
                , View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(titleName);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initMsgCenter(List<MsgListBean> msgListBeen, String titleName) {

    }

    @Override
    public void initMsgList(List<MsgListBean> msgListBeen, int total) {
        // The listener is attached only once a result arrives, so load-more cannot fire before the
        // first page is shown.
        xlvMsg.setXListViewListener(this, 0);
        if (pageIndex == 1) {
            localMsgList = new ArrayList<>();
            localMsgList.addAll(msgListBeen);
            msgContentAdapter = new MsgContentAdapter(localMsgList,this,noticeType);
            xlvMsg.setAdapter(msgContentAdapter);
        } else {
            localMsgList.addAll(msgListBeen);
            msgContentAdapter.notifyDataSetChanged();
        }
        // Load-more stays on until the collected items reach the server total. With total 25 and
        // pages of 10, it turns off after the third page, when 25 items are held.
        if (localMsgList.size() >= total){
            xlvMsg.setPullLoadEnable(false);
        }else{
            xlvMsg.setPullLoadEnable(true);
        }
        xlvMsg.stopRefresh();
        xlvMsg.stopLoadMore();
    }

    @Override
    public void onRefresh(int id) {

    }

    @Override
    public void onLoadMore(int id) {
        // The request object keeps noticeType and pagesize from init; only the page number moves
        // forward.
        pageIndex++;
        object.put("pageindex", pageIndex + "");
        mPresenter.loadMsgList(object);
    }
}
