/*
 * Collects free-text feedback and posts it as JSON with the stored member id through OkHttpUtils.
 * Empty input only shows a prompt. Otherwise submit is disabled while the request runs: success
 * shows a string resource and closes the screen, and an error re-enables submit and shows the
 * message.
 */
package com.valrafen.gdtravel.business.system.view.iml;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * @方法描述：意见反馈界面
 */
public class UserFeedBackActivity extends CustomActivity {

    TitleBarView titleBar;
    EditText feedBackContent;
    TextView submit;

    @Override
    public void initView() {
        initTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_user_feedback;
    }

    private void initTitle() {

        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.feedback);
        //设置titleBar左边按钮点击事件
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }


    public void onClick() {
        // Trimming means input made only of spaces counts as empty, and nothing is sent.
        final String strContent = feedBackContent.getText().toString().trim();
        if (!strContent.isEmpty()) {
            // Disabling submit before the request blocks duplicate posts; only onError turns it
            // back on, since success finishes the screen.
            submit.setEnabled(false);
            JSONObject params = new JSONObject();
            // memberId is read from SPUtils with an empty-string default.
            params.put("memberId", SPUtils.get(mContext, "memberId", ""));
            params.put("comment", strContent);
            // AllEntity.EmptyEntity is the response type handed to OkHttpUtils; the onSuccess
            // override here receives no data.
            OkHttpUtils.postJSonParams(this, "m/mm/feedback/addMmFeedback", params, new OKHttpCallback() {

                @Override
                public void onSuccess() {
                    T.showShort(mContext, R.string.advise);
                    finish();
                }


                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    submit.setEnabled(true);
                    T.showShort(mContext, msg);
                }

                @Override
                public void onBefore() {
                    super.onBefore();
                    initDialog();
                }

                @Override
                public void onAfter() {
                    super.onAfter();

                }
            }, AllEntity.EmptyEntity.class);
        } else {
            T.showShort(mContext, "请输入您要反馈的内容");
        }

    }
}
