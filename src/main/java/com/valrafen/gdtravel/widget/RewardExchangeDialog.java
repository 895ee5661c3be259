/*
 * Dialog for paying out a reward balance in one of two modes chosen by mType. Mode 1 asks for an
 * amount to transfer; any other value asks for an 11-character account and sends the whole reward.
 * onCreate lays out and binds the views, and init() sets the texts for the mode. onViewClicked
 * validates the input and passes a JSONObject to the matching CreditPresenter call.
 */
package com.valrafen.gdtravel.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.mine.presenter.CreditPresenter;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.ScreenUtil;
import com.valrafen.gdtravel.utils.T;

public class RewardExchangeDialog extends Dialog {
    private Context mContext;
    private String mMemberReward;
    private int mType;
    /**
     * Created in init() and reused for every submit; put() overwrites keys, so each request
     * carries the latest values.
     */
    private com.alibaba.fastjson.JSONObject object;
    private CreditPresenter mPresenter;
    EditText etAmt;
    TextView rewardTitle;
    TextView maxAmt;
    TextView exchangeConfirm;
    TextView yuan;

    public RewardExchangeDialog(Context context, CreditPresenter mPresenter, String mMemberReward, int mType) {
        super(context);
        this.mContext = context;
        this.mPresenter = mPresenter;
        this.mMemberReward = mMemberReward;
        this.mType = mType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_reward_exchange);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Width is the screen width less ScreenUtil.dp2px(mContext, 50), and the height wraps
            // the content.
            params.width = ScreenUtil.getInstance(mContext).getScreenWidth() - ScreenUtil.dp2px(mContext, 50);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
            getWindow().setGravity(Gravity.CENTER);
        }
        init();
    }

    private void init() {
        String realName = (String) SPUtils.get(mContext, "realName", "");
        if (realName != null && realName.length() > 1) {
            // String.replace swaps every occurrence of the second character, not just position 1;
            // e.g. Lin becomes L*n.
            realName = realName.replace(realName.charAt(1), '*');
        }
        object = new JSONObject();
        if (1 == mType) {
            exchangeConfirm.setText("确认转存");
            etAmt.setHint("0.00");
            rewardTitle.setText("设置转存金额");
            maxAmt.setText("最大可以输入" + mMemberReward + "元");
            yuan.setVisibility(View.VISIBLE);
        } else {
            exchangeConfirm.setText("提交申请");
            etAmt.setHint("请输入支付宝账号(提现金额" + mMemberReward + "元）");
            rewardTitle.setText("提现至支付宝");
            maxAmt.setText("示例App身份认证：" + realName);
            yuan.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.exchange_confirm) {
            String amt = etAmt.getText().toString();
            if (1 == mType) {
                try {
                    // Parsed only as a guard: non-numeric text, including empty input, throws and
                    // stops here with a prompt.
                    Double.valueOf(amt);
                } catch (NumberFormatException e) {
                    T.showShort(mContext, "请输入转存金额");
                    return;
                }
                if ("".equals(amt) || Double.valueOf(amt) <= 0) {
                    T.showShort(mContext, "请输入转存金额");
                    return;
                }
                // The upper bound is the reward passed in; e.g. with mMemberReward 50, an input of
                // 60 is rejected and 50 passes.
                if (Double.valueOf(amt) > Double.valueOf(mMemberReward)) {
                    T.showShort(mContext, "转存金额不能大于奖励金数额");
                    return;
                }
                object.put("memberId", SPUtils.get(mContext, "memberId", ""));
                // The amount is sent as the typed text, not as the parsed number.
                object.put("rewardAmount", etAmt.getText().toString());
                mPresenter.rewardToRecharge(object);
            } else {
                if ("".equals(amt)) {
                    T.showShort(mContext, "请输入支付宝账号");
                    return;
                }
                // Only the length is checked, so any 11 characters pass.
                if (amt.length() != 11) {
                    T.showShort(mContext, "请输入正确的手机号码");
                    return;
                }
                object.put("memberId", SPUtils.get(mContext, "memberId", ""));
                // This mode sends the full reward passed in, not an amount the user entered.
                object.put("rewardAmount", mMemberReward);
                object.put("alipayNo", amt);
                mPresenter.rewardToAliPay(object);
            }
        }
    }
}
