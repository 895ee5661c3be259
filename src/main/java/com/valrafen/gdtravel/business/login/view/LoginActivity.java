/*
 * Drives a login screen that works with a phone number and a code: the user requests a code, types
 * it and confirms, and the activity passes parameters to the presenter and reacts to its
 * callbacks. onClick checks the input and then calls getPhoneCode or login. getPhoneCode starts a
 * 60-second countdown on the request button and records the phone and code type that the confirm
 * check and sendSuccess read later. A successful login stores the member and asks the presenter
 * for audit status, and initAuditStatusData then picks the next screen.
 */
package com.valrafen.gdtravel.business.login.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.MemberBean;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.business.login.contracts.LoginContracts;
import com.valrafen.gdtravel.business.login.model.LoginModel;
import com.valrafen.gdtravel.business.login.presenter.LoginPresenter;
import com.valrafen.gdtravel.business.mine.view.AuditActivity1;
import com.valrafen.gdtravel.business.mine.view.RechargeActivity;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.SystemUtil;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.UserUtils;
import com.valrafen.gdtravel.widget.CleanEditText;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.PhoneEditText;
import com.valrafen.gdtravel.widget.VerificationCodeDialog;
import com.valrafen.gdtravel.widget.WebViewDialog;

public class LoginActivity extends CustomActivity<LoginPresenter, LoginModel> implements LoginContracts.View, VerificationCodeDialog.InputCodeSuccess, View.OnClickListener {
    PhoneEditText phoneInput;
    CleanEditText codeInput;
    ImageView mIvLoginClose;
    TextView mGetCode;
    Button mConfirmAtOnce;
    TextView mInstructionBook;
    TextView linePhone;
    TextView lineCode;
    private CustomProgressDialog mProgressDialog;
    private CountDownTimer timer;
    /**
     * Set by getPhoneCode, and confirm compares the current number with it so a code cannot be
     * used with a different number. While it is null no code has been requested, and confirm
     * proceeds with any 11-digit number.
     */
    private String firstPhone;//第一次输入的手机号码
    private String codeType;
    private Intent intent;
    private MemberBean mMemberBean;
    /**
     * Starts at 1 and getPhoneCode adds 1 per request; once it exceeds 3, the request button opens
     * the verification dialog instead. Example: three requests raise it to 4, so the fourth tap
     * shows the dialog. isRight sets it back to 1.
     */
    private int getCodeNum = 1;
    /**
     * Read from the launching intent's "fromAd" extra in initView; it decides both where a
     * finished login goes and where back leads.
     */
    private boolean fromAd;//是否从广告页进入；

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_login;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to the request button after the activity is
        // gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void initView() {
        // Pairs with the login_out animation that every exit path passes.
        overridePendingTransition(R.anim.login_in, R.anim.no_anim);
        fromAd = getIntent().getBooleanExtra("fromAd", false);
        mProgressDialog = new CustomProgressDialog(this);
        mGetCode.setOnClickListener(this);
        mConfirmAtOnce.setOnClickListener(this);
        mIvLoginClose.setOnClickListener(this);
        mInstructionBook.setOnClickListener(this);
        // Focus listeners recolor the underline of each field: yellow while it has focus, gray
        // otherwise.
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    linePhone.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.main_color_yellow));
                } else {
                    linePhone.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.cccGray));
                }
            }
        });
        codeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineCode.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.main_color_yellow));
                } else {
                    lineCode.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.cccGray));
                }
            }
        });
    }

    @Override
    public void loginSuccess(MemberBean memberBean) {
        mMemberBean = memberBean;
        // The member is kept because initAuditStatusData needs its audit status once the presenter
        // answers; the progress dialog shown by login stays up until then.
        mPresenter.loadAuditStatus();
    }

    @Override
    public void sendSuccess() {
        // codeType is the type last passed to getPhoneCode: "1" gives a short toast, "6" a long
        // one, and any other value shows nothing.
        if (codeType.equals("1")) {
            T.showShort(mContext, "短信验证码发送成功，请耐心等候");
        } else if (codeType.equals("6")) {
            T.showLong(mContext, "请注意接听语音电话");
        }
    }

    @Override
    public void isRight() {
        getCodeNum = 1;
    }

    @Override
    public void isValidCode() {
    }

    @Override
    public void initAuditStatusData(UserAuditInfo userAuditInfo) {
        // Stored before navigating, so the next screen can read the updated audit data.
        UserUtils.updateUserAudit(mContext, userAuditInfo);
        mProgressDialog.dismiss();
        // An entry from the ad page always leads to recharge with fromAd forwarded, whatever the
        // audit status.
        if (fromAd) {
            intent = new Intent(LoginActivity.this, RechargeActivity.class);
            intent.putExtra("fromAd", true);
            startActivity(intent);
            finish();
            overridePendingTransition(0, R.anim.login_out);
        } else {
            // Audit status "1" or "4" sends the user to AuditActivity1, whose "from" extra is 1
            // when pledgeStatus is 1 and 0 otherwise. Any other status sets the "showDialog"
            // preference and just closes the screen.
            if (mMemberBean.getMember().getAuditStatus().equals("1") || mMemberBean.getMember().getAuditStatus().equals("4")) {
                if (1 == userAuditInfo.pledgeStatus) {
                    intent = new Intent(mContext, AuditActivity1.class);
                    intent.putExtra("from", 1);
                } else {
                    intent = new Intent(mContext, AuditActivity1.class);
                    intent.putExtra("from", 0);
                }
                startActivity(intent);
                finish();
                overridePendingTransition(0, R.anim.login_out);
            } else {
                SPUtils.put(mContext, "showDialog", true);
                finish();
                overridePendingTransition(0, R.anim.login_out);
            }
        }
    }

    public void codeTextChange(CharSequence text) {
        // Confirm is enabled only with at least four characters: "123" keeps it gray and disabled,
        // while "1234" turns it orange.
        if (text.length() >= 4) {
            mConfirmAtOnce.setBackgroundResource(R.drawable.shape_round_orange_20);
            mConfirmAtOnce.setEnabled(true);
        } else {
            mConfirmAtOnce.setBackgroundResource(R.drawable.shape_round_gray_20);
            mConfirmAtOnce.setEnabled(false);
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Closes the progress dialog opened by login, so an error does not leave it showing.
        mProgressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back from an ad entry opens the home screen instead of only closing.
        if (fromAd) {
            intent = new Intent(LoginActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(0, R.anim.login_out);
        } else {
            finish();
            overridePendingTransition(0, R.anim.login_out);
        }
    }

    @Override
    public void onClick(View v) {
        // Read before the switch, so every click reads the phone field, though only request and
        // confirm use it.
        String iPhoneStr = phoneInput.getPhoneText();
        switch (v.getId()) {
            case R.id.login_get_code:
                if (iPhoneStr.length() != 11) {
                    T.showShort(LoginActivity.this, "请输入正确的手机号码");
                    return;
                }
                // The label shows seconds while the countdown runs, so matching one of the two
                // idle texts blocks new requests until onFinish restores the label.
                if (mGetCode.getText().toString().equals("获取验证码") || mGetCode.getText().toString().equals("重新获取")) {
                    if (getCodeNum > 3) {
                        showVerificationCode();
                    } else {
                        getPhoneCode(iPhoneStr, "1");
                        codeInput.requestFocus();
                    }
                }
                break;
            case R.id.confirm_at_once:
                if (iPhoneStr.length() != 11) {
                    T.showShort(LoginActivity.this, "请输入正确的手机号码");
                    return;
                }
                String phoneCode = codeInput.getText().toString().trim();
                // A code that is blank after trimming returns without any message.
                if (phoneCode.isEmpty()) {
                    return;
                }
                if (firstPhone == null || iPhoneStr.equals(firstPhone)) {
                    login(iPhoneStr, phoneCode);
                } else {
                    T.showShort(mContext, "两次输入的手机号不一致");
                }
                break;
            case R.id.iv_login_close:
                finish();
                overridePendingTransition(0, R.anim.login_out);
                break;
            case R.id.instruction_book:
                new WebViewDialog(mContext, CommonContant.carRent_id).show();
                break;
            default:
                break;
        }

    }

    private void getPhoneCode(String phone, String type) {
        // Counted before the request is sent, so a request that later fails still counts toward
        // the dialog limit.
        getCodeNum++;
        firstPhone = phone;
        codeType = type;
        JSONObject param = new JSONObject();
        param.put("phoneNo", phone);
        param.put("type", type);
        mPresenter.getPhoneCode(param);
        // The countdown starts at once, without waiting for sendSuccess.
        countDown();
    }

    private void login(String phone, String phoneCode) {
        JSONObject param = new JSONObject();
        param.put("phoneCode", phoneCode);
        param.put("clientid", phone);
        param.put("registrationID", JPushInterface.getRegistrationID(mContext));
        param.put("fromsystem", "800");
        param.put("appid", "YOUR_APP_ID");
        param.put("secret", "YOUR_APP_SECRET");
        param.put("version", CommonUtils.getVersionName(this));
        param.put("cityCode", CustomSPUtil.get(mContext, "UserCityCode", ""));
        param.put("deviceNo", SystemUtil.getUniqueID());
        mPresenter.login(param);
        // initView already creates the dialog; this check only matters if it is still null here.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog(LoginActivity.this);
        }
        mProgressDialog.show();
        mProgressDialog.setMessage("登录中...");
    }

    private void countDown() {
        // Runs for 60 seconds with one tick per second. millisUntilFinished / 1000 is integer
        // division, so 45500 ms shows "45S".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetCode.setText((millisUntilFinished / 1000) + "S");
                mGetCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.gray));
            }

            @Override
            public void onFinish() {
                mGetCode.setText("重新获取");
                mGetCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.main_color_yellow));
            }
        }.start();

    }

    private VerificationCodeDialog codeDialog;

    private void showVerificationCode() {
        // Created once and reused on later taps, with this activity passed as its InputCodeSuccess
        // callback.
        if (codeDialog == null) {
            codeDialog = new VerificationCodeDialog(mContext, LoginActivity.this);
        }

        // A fresh EditText is set before each show.
        codeDialog.setView(new EditText(mContext));
        codeDialog.show();
    }

}
