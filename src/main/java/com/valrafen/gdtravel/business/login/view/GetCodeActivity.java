/*
 * Drives a phone verification screen used both for logging in by SMS code and for the
 * find-password flow, chosen by the "come" extra. Requesting a code records the phone as
 * firstPhone and starts a 60-second countdown on the button. Submitting the code then branches. In
 * find mode the code is checked with the stored token, and success opens SetPasswordFirstActivity.
 * Otherwise the screen logs in with the phone and code. Results come back from LoginPresenter
 * through the LoginContracts.View callbacks.
 */
package com.valrafen.gdtravel.business.login.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.MemberBean;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.login.contracts.LoginContracts;
import com.valrafen.gdtravel.business.login.model.LoginModel;
import com.valrafen.gdtravel.business.login.presenter.LoginPresenter;
import com.valrafen.gdtravel.business.mine.view.SetPasswordFirstActivity;
import com.valrafen.gdtravel.enums.PasswordType;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * @ClassName: GetCodeActivity
 */

public class GetCodeActivity extends CustomActivity<LoginPresenter, LoginModel> implements LoginContracts.View {
    TitleBarView titleBar;
    EditText inputPhone;
    TextView getCode;
    EditText inputCode;
    TextView immediatelyVerify;
    private CountDownTimer timer;
    private Intent intent;
    private String firstPhone;
    private int come;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_get_code;
    }

    /**
     * init must run before initTitle, because init reads come from the intent and initTitle picks
     * the title from that value.
     */
    @Override
    public void initView() {
        init();
        initTitle();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from writing to the button after the screen is gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }


    public void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        //标题
        if (come == PasswordType.Find.getValue()) {
            titleBar.setTitleText(R.string.find_password);
        } else {
            titleBar.setTitleText(R.string.login);
        }
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * In find mode the phone is prefilled from the saved phoneno preference and locked, so the
     * user can only enter the code. With no extra, come defaults to 0.
     */
    private void init() {
        intent = getIntent();
        come = intent.getIntExtra("come", 0);
        if (come == PasswordType.Find.getValue()) {
            titleBar.setTitleText(R.string.find_password);
            inputPhone.setText((String) SPUtils.get(mContext, "phoneno", ""));
            inputPhone.setTextColor(mContext.getResources().getColor(R.color.main_gray));
            inputPhone.setEnabled(false);
            inputPhone.setFocusable(false);
            inputCode.requestFocus();
        }


    }

    /**
     * Only colors the button: eleven characters turn it yellow and anything else gray. onClick
     * repeats the length check itself.
     */
    public void phoneTextChange(CharSequence s) {
        if (s.length() == 11) {
            getCode.setTextColor(ContextCompat.getColor(this, R.color.main_color_yellow));
        } else {
            getCode.setTextColor(ContextCompat.getColor(this, R.color.gray));
        }
    }

    /**
     * At four or more characters the verify button gets the orange background. This is visual
     * only, since onClick accepts any non-empty code.
     */
    public void codeTextChange(CharSequence s) {
        if (s.length() >= 4) {
            immediatelyVerify.setBackgroundResource(R.drawable.shape_round_orange_20);
        } else {
            immediatelyVerify.setBackgroundResource(R.drawable.shape_round_gray_20);
        }
    }

    @Override
    public void sendSuccess() {
        T.showShort(mContext, "短信验证码发送成功");
    }

    @Override
    public void isValidCode() {
        intent = new Intent(mContext, SetPasswordFirstActivity.class);
        intent.putExtra("come", PasswordType.Find.getValue());
        startActivity(intent);
        finish();
    }

    @Override
    public void loginSuccess(MemberBean order) {

    }

    @Override
    public void initAuditStatusData(UserAuditInfo userAuditInfo) {

    }


    public void onClick(View view) {
        String phone = inputPhone.getText().toString().trim();

        switch (view.getId()) {
            case R.id.get_code://获取验证码
                if (phone.length() != 11) {
                    break;
                }
                // While the countdown runs the label reads like "42S", so this text check blocks a
                // new request until onFinish resets the label. Focus still moves to the code field
                // either way.
                if (getCode.getText().toString().equals("获取验证码") || getCode.getText().toString().equals("重新获取")) {
                    getPhoneCode(phone, "3");
                }
                inputCode.requestFocus();
                break;

            case R.id.immediately_verify://立即验证
                if (phone.length() != 11) {
                    break;
                }
                String code = inputCode.getText().toString().trim();
                if (!code.isEmpty()) {
                    // firstPhone is only set when a code is requested. Verifying without
                    // requesting one, or after editing the number, therefore shows the mismatch
                    // message.
                    if (!phone.equals(firstPhone)) {
                        T.showShort(mContext, "两次输入的手机号不一致");
                    } else {
                        if (come == PasswordType.Find.getValue()) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("phoneCode", code);
                            // Find mode sends the saved token with the code instead of the phone
                            // number.
                            jsonObject.put("token", SPUtils.get(mContext, "token", ""));
                            mPresenter.checkPhoneCode(jsonObject);
                        } else {
                            login(phone, code);
                        }

                    }
                }
                break;
        }
    }

    private void getPhoneCode(String phone, String type) {
        firstPhone = phone;
        JSONObject json = new JSONObject();
        json.put("phoneNo", phone);
        json.put("type", type);
        mPresenter.getPhoneCode(json);
        countDown();
    }

    private void login(String phone, String code) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phoneCode", code);
        // Login sends the phone as clientid alongside the code; LoginPresenter.login handles the
        // response.
        jsonObject.put("clientid", phone);

        mPresenter.login(jsonObject);
    }

    private void countDown() {
        // Counts down 60 seconds in one-second ticks. With 59,999 ms left the label shows 59999 /
        // 1000 = "59S" in gray. onFinish restores the retry label in yellow, which lets a new
        // request through.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCode.setText(millisUntilFinished / 1000 + "S");
                getCode.setTextColor(ContextCompat.getColor(mContext, R.color.gray));

            }

            @Override
            public void onFinish() {
                getCode.setText("重新获取");
                getCode.setTextColor(ContextCompat.getColor(mContext, R.color.main_color_yellow));
            }
        }.start();
    }
}
