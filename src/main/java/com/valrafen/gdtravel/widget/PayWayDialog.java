/*
 * Bottom-sheet dialog for choosing balance, alipay or wechat payment. show() installs the layout
 * and init() looks up the views and attaches their handlers, so every other method that touches a
 * view needs show() to have run first. The chosen way is tracked in selectWay and drawn by
 * setImageResource. Confirming hands selectWay to CallbackPayWay, unless balance payment is chosen
 * while no "payPassword" is stored in SPUtils; in that case a PromptDialog offers to open
 * SetPasswordFirstActivity.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.mine.view.SetPasswordFirstActivity;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.PasswordType;
import com.valrafen.gdtravel.enums.PayWay;
import com.valrafen.gdtravel.utils.SPUtils;

/**
 * 选择支付方式
 */
public class PayWayDialog {

    private AlertDialog myDialog;
    private Context mContext;
    /**
     * Stays null until a row is tapped or setDefaultPay picks a way, so onRequestPay can receive
     * null.
     */
    private PayWay selectWay;
    CallbackPayWay callbackPayWay;

    public PayWayDialog(Context context, CallbackPayWay callback) {
        this.mContext = context;
        myDialog = new AlertDialog.Builder(context).create();
        callbackPayWay = callback;
    }

    RelativeLayout alipayView, wechatPayView, balancesPayView;
    ImageView cancel, balanceLine, alipayImg, wechatImg, balancesImg;
    TextView conformPay, lackOfBalance;
    /**
     * The prompt is created lazily and reused across taps.
     */
    PromptDialog dialog;

    public void show() {
        // Skipping when already showing avoids resetting the layout and re-running init on an open
        // dialog.
        if (!myDialog.isShowing()) {
            myDialog.show();

            // The content is set after show(), because the AlertDialog installs its own layout
            // when first shown and would replace one set earlier.
            myDialog.setContentView(R.layout.layout_pay_way_dialog);
            myDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            myDialog.getWindow().setGravity(Gravity.BOTTOM);
            myDialog.getWindow().setWindowAnimations(R.style.bottomDialog);
            myDialog.setCancelable(true);

            init();
        }
    }

    public void cancel() {
        if (null != myDialog) {
            myDialog.cancel();   // 隐藏
        }
    }

    private void init() {
        lackOfBalance = (TextView) myDialog.findViewById(R.id.lack_of_balance);     // 余额不足
        balancesImg = (ImageView) myDialog.findViewById(R.id.balances_img);
        balanceLine = (ImageView) myDialog.findViewById(R.id.balances_line);
        balancesPayView = (RelativeLayout) myDialog.findViewById(R.id.balances_pay_view);

        alipayImg = (ImageView) myDialog.findViewById(R.id.alipay_img);
        alipayView = (RelativeLayout) myDialog.findViewById(R.id.alipay_view);

        wechatImg = (ImageView) myDialog.findViewById(R.id.wechat_img);
        wechatPayView = (RelativeLayout) myDialog.findViewById(R.id.wechat_pay_view);

        conformPay = (TextView) myDialog.findViewById(R.id.conform_pay);
        cancel = (ImageView) myDialog.findViewById(R.id.dialog_close);

        balancesPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored payPassword means no payment password has been set, so the
                // prompt appears instead of selecting balance.
                if (((String) SPUtils.get(mContext, "payPassword", "")).isEmpty()) {
                    balanceClick();
                } else {
                    setImageResource(PayWay.BalancePay);
                }
            }
        });
        alipayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setImageResource(PayWay.AliPay);
            }
        });
        wechatPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setImageResource(PayWay.WechatPay);
            }
        });
        conformPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is checked again on confirm because setDefaultPay can preselect balance
                // without any tap on the balance row.
                if (selectWay == PayWay.BalancePay && ((String) SPUtils.get(mContext, "payPassword", "")).isEmpty()) {
                    balanceClick();
                } else {
                    callbackPayWay.onRequestPay(selectWay);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * 实现接口,设置确认支持的点击事件
     */

    public interface CallbackPayWay {
        void onRequestPay(PayWay way);
    }

    /**
     * Replaces the confirm handler set in init, including its password check. It must be called
     * after show(), because conformPay is null until then.
     */
    public void setConformPayClickListener(final View.OnClickListener listener) {
        conformPay.setOnClickListener(listener);
    }

    public PayWay getSelectWay() {
        return selectWay;
    }

    /**
     * 设置余额支付 View 的显示
     */
    public void setBalanceVisibility(int visibility) {
        balancesPayView.setVisibility(visibility);
        balanceLine.setVisibility(visibility);
    }

    /**
     * Chooses the starting way. An empty needPay changes nothing. A coupon (couponAmt > 0) blocks
     * balance and selects wechat. Otherwise needPay is compared with the stored "cashBalance",
     * which defaults to "0". For example, needPay "30" with a balance of "50" selects balance,
     * "80" selects wechat, and "0" clears every mark. A non-numeric needPay makes Double.valueOf
     * throw.
     */
    public void setDefaultPay(String needPay, String couponAmt) {
        if (CommonUtils.isEmpty(needPay)) return;
        if (CommonUtils.stringToDouble(couponAmt) > 0) {
            balancesPayView.setClickable(false);
            lackOfBalance.setText("余额支付不可使用优惠券");
            lackOfBalance.setVisibility(View.VISIBLE);
            setImageResource(PayWay.WechatPay);
        } else {
            lackOfBalance.setVisibility(View.GONE);
            balancesPayView.setClickable(true);
            if (Double.valueOf(needPay) > Double.valueOf((String) SPUtils.get(mContext, "cashBalance", "0"))) {
                balancesImg.setVisibility(View.GONE);
                lackOfBalance.setVisibility(View.VISIBLE);
                // Disabling the row stops taps on it, so a shortfall cannot be overridden by the
                // user.
                balancesPayView.setEnabled(false);
                setImageResource(PayWay.WechatPay);
            } else {
                if (Double.valueOf(needPay) == 0)
                    setImageResource(PayWay.Default);
                else
                    setImageResource(PayWay.BalancePay);
            }
        }
    }

    /**
     * 设置支付选中图片
     */
    private void setImageResource(PayWay way) {
        // Each case marks a single row: 1 wechat, 2 alipay, 9 balance, and 0 clears all marks. Any
        // other value only updates selectWay.
        selectWay = way;
        switch (way.getValue()) {
            case 0:
                balancesImg.setImageResource(R.mipmap.pay_defualt);
                alipayImg.setImageResource(R.mipmap.pay_defualt);
                wechatImg.setImageResource(R.mipmap.pay_defualt);
                break;
            case 1:
                balancesImg.setImageResource(R.mipmap.pay_defualt);
                alipayImg.setImageResource(R.mipmap.pay_defualt);
                wechatImg.setImageResource(R.mipmap.pay_select);
                break;
            case 2:
                balancesImg.setImageResource(R.mipmap.pay_defualt);
                alipayImg.setImageResource(R.mipmap.pay_select);
                wechatImg.setImageResource(R.mipmap.pay_defualt);
                break;
            case 9:
                balancesImg.setImageResource(R.mipmap.pay_select);
                alipayImg.setImageResource(R.mipmap.pay_defualt);
                wechatImg.setImageResource(R.mipmap.pay_defualt);
                break;
            default:
                break;
        }
    }

    /**
     * 未设置密码,余额支付提示弹框
     */
    private void balanceClick() {
        if (null == dialog) {
            dialog = new PromptDialog(mContext);
        }
        // The texts are set after show() on each call, so repeated taps reuse the same prompt.
        dialog.show();
        dialog.setTitleText(R.string.balance_pay_prompt);
        dialog.setMessageText("您还没有设置支付密码，是否去设置");
        dialog.setSureText(R.string.go_setting);
        dialog.sureSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt closes before the password screen opens, but the payment dialog
                // itself stays open.
                dialog.cancel();
                Intent intent1 = new Intent(mContext, SetPasswordFirstActivity.class);
                // The "come" extra tells SetPasswordFirstActivity it was opened for setting a
                // password.
                intent1.putExtra("come", PasswordType.Setting.getValue());
                mContext.startActivity(intent1);
            }
        });
    }
}
