/*
 * Runs the confirmation step of the pay-password flow: the user re-enters the password, and it is
 * submitted to the server. inputFinish compares the entry with the "password" extra and keeps an
 * MD5Util hash in confirmPass only when they match. The submit button sends memberId and that hash
 * to "m/mm/member/setPayPassword". On success it stores the hash as "payPassword", which makes
 * PayManageActivity offer modify and find, and then finishes every activity in chargeActivityList.
 * A matching entry must therefore come before submit, or the request is never sent.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.enums.PasswordType;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.MD5Util;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;

public class SetPasswordConfirmActivity extends PasswordSetActivity {
    private Intent intent;
    private String pass;
    private PasswordType come;
    /**
     * An empty string means there is no matching entry yet. It starts empty and is reset on every
     * mismatch.
     */
    private String confirmPass="";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any OkGo requests still registered under this activity as their tag, so their
        // callbacks do not run after it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void initView() {
        super.initView();
        AllActivitys.chargeActivityList.add(this);
        //设置标题栏
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
        titleBar.setTitleText(R.string.confirm_pay_password);
        //设置标题栏右边按钮
        titleBar.setBtnRight(R.string.submit);
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit requires both a matching entry and six typed characters. Anything else,
                // such as five digits, shows the same is_not_same message.
                if (!confirmPass.isEmpty()&&getPassword().length()==6){
                    //提交密码
                    JSONObject obj = new JSONObject();
                    obj.put("memberId", SPUtils.get(SetPasswordConfirmActivity.this, "memberId", ""));
                    // The hash is sent, not the raw password.
                    obj.put("payPassword", confirmPass);
                    OkHttpUtils.postJSonParams(SetPasswordConfirmActivity.this, "m/mm/member/setPayPassword", obj, new OKHttpCallback() {
                        @Override
                        public void onSuccess(Object entity) {
                            super.onSuccess(entity);
                            // Setting and recovering share the set_success message; only the
                            // Modify flow shows modify_success.
                            if (come==PasswordType.Setting || come==PasswordType.Find){
                                T.showShort(mContext,R.string.set_success);
                            }else {
                                T.showShort(mContext,R.string.modify_success);
                            }
                            // The stored value is the hash, and PayManageActivity only checks
                            // whether it is non-empty.
                            SPUtils.put(mContext,"payPassword",confirmPass);
                            //关闭所有相关活动
                            for (Activity a : AllActivitys.chargeActivityList) {
                                a.finish();
                            }
                        }

                        @Override
                        public void onError(String resultMsg) {
                            super.onError(resultMsg);
                            T.showShort(mContext,resultMsg);
                        }

                        @Override
                        public void onBefore() {
                            super.onBefore();
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();
                        }
                    },AllEntity.EmptyEntity.class);
                }else {
                    T.showShort(getApplicationContext(),R.string.is_not_same);

                }
            }
        });

        // These fields are read after the listener is set up, which works because the listener
        // only uses them when tapped later.
        intent = getIntent();
        pass = intent.getStringExtra("password");
        come = PasswordType.forValue(intent.getIntExtra("come", PasswordType.Setting.getValue()));
    }

    @Override
    public void inputFinish(String password) {
        super.inputFinish(password);
        //校验两次输入的密码是否一致
        if(!pass.equals(password)){
            T.showShort(this,R.string.is_not_same);
            confirmPass = "";
        }else {
            // Only the hashed form is kept, ready for submit and for storing after success.
            confirmPass = MD5Util.MD5(password);
        }
    }
}
