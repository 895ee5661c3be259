/*
 * Shows a bottom-anchored dialog where the user picks AliPay or WeChat Pay for a pledge amount and
 * then confirms. The AlertDialog is built once in the constructor. Each show() on a hidden dialog
 * reloads the layout, and init() finds the views, wires the click listeners and preselects WeChat.
 * Both row clicks and the preselection go through setImageResource, which stores the choice in
 * selectWay and rewrites the confirm label with the current amount. The confirm button passes
 * selectWay to CallbackPayWay. The public setters that touch views only work after show() has run
 * init(), because the view fields stay null until then.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.enums.PayWay;

public class PayPledgeDialog {

    private AlertDialog myDialog;
    private ImageView weChatImg;
    private ImageView aliPayImg;
    private TextView conformPay;
    private PromptDialog dialog;
    private CallbackPayWay callbackPayWay;
    private PayWay selectWay = PayWay.WechatPay;
    private TextView mTvPledgeNum;
    private String mPledgeNum = "0";
    private AuthFreezeCallback mAuthFreezeCallback;

    public interface CallbackPayWay {
        void onRequestPay(PayWay way);
    }

    public interface AuthFreezeCallback {
        void onAuthFreezeCall();
    }

    public PayPledgeDialog(Context context, CallbackPayWay callbackPayWay, AuthFreezeCallback authFreezeCallback) {
        // Only the dialog object is created here. Its content and views exist only after show(),
        // so the view fields are still null at this point.
        myDialog = new AlertDialog.Builder(context).create();
        this.callbackPayWay = callbackPayWay;
        this.mAuthFreezeCallback = authFreezeCallback;
    }

    public void show() {
        // The guard stops a second show() from reloading the layout while the dialog is open.
        // After cancel(), the next show() runs init() again, which rebinds the listeners and
        // resets the choice to WeChat. mPledgeNum is kept, so the label still carries the last
        // amount set.
        if (!myDialog.isShowing()) {
            myDialog.show();
            // The layout is set after show() so that it replaces the content the AlertDialog
            // builds when it is first shown.
            myDialog.setContentView(R.layout.layout_pay_pledge_dialog);
            Window window = myDialog.getWindow();
            if (window != null) {
                // A transparent background and zero decor padding let the layout fill the full
                // screen width at the bottom edge, with no framed dialog border.
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.bottomDialog);
                window.getDecorView().setPadding(0, 0, 0, 0);
            }
            myDialog.setCancelable(true);
            init();
        }
    }

    public void cancel() {
        if (myDialog != null) {
            myDialog.cancel();
        }
    }


    private void init() {
        mTvPledgeNum = myDialog.findViewById(R.id.tv_pledge_num);
        aliPayImg = myDialog.findViewById(R.id.alipay_img);
        RelativeLayout aliPayView = myDialog.findViewById(R.id.alipay_view);
        weChatImg = myDialog.findViewById(R.id.wechat_img);
        RelativeLayout wechatPayView = myDialog.findViewById(R.id.wechat_pay_view);
        conformPay = myDialog.findViewById(R.id.conform_pay);
        LinearLayout dialogClose = myDialog.findViewById(R.id.dialog_close);
        RelativeLayout authHintTitle = myDialog.findViewById(R.id.auth_hint_title);
        aliPayView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setImageResource(PayWay.AliPay);
            }
        });
        // The authorisation hint row is made visible on every show.
        authHintTitle.setVisibility(View.VISIBLE);

        // Preselecting WeChat also sets the label from mPledgeNum, which is "0" until setPayNum is
        // called.
        setImageResource(PayWay.WechatPay);
        wechatPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setImageResource(PayWay.WechatPay);
            }
        });
        conformPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not closed here. The callback decides what happens next.
                callbackPayWay.onRequestPay(selectWay);
            }
        });

        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * This replaces the listener set in init(), so the CallbackPayWay call on confirm no longer
     * happens. It must be called after show(), and it must be called again after each later
     * show(), because init() installs its own listener again.
     */
    public void setConformPayClickListener(View.OnClickListener onClickListener) {
        conformPay.setOnClickListener(onClickListener);
    }

    public PayWay getSelectWay() {
        return selectWay;
    }

    public void setConformPayText(String text) {
        conformPay.setText(text);
    }
    /**
     * Like the other view setters, this needs show() to have run first.
     */
    public void setConformPayClickable(boolean clickable){
        conformPay.setClickable(clickable);
    }

    /**
     * The amount is stored so later label rewrites in setImageResource use it. For example,
     * setPayNum("50") followed by a tap on AliPay puts 50 into the AliPay label.
     */
    public void setPayNum(String num) {
        mPledgeNum = num;
        mTvPledgeNum.setText(num);
        conformPay.setText("微信支付（" + mPledgeNum + "元）");
    }

    //设置选择支付
    private void setImageResource(PayWay way) {
        // selectWay is stored before the switch, so confirm reports any way passed in. Ways other
        // than AliPay and WechatPay leave the icons and label unchanged.
        selectWay = way;
        switch (way) {
            case AliPay:
                aliPayImg.setImageResource(R.mipmap.ic_common_select);
                weChatImg.setImageResource(R.drawable.shape_unselected_round);
                conformPay.setText("支付宝支付（" + mPledgeNum + "元）");
                break;
            case WechatPay:
                aliPayImg.setImageResource(R.drawable.shape_unselected_round);
                weChatImg.setImageResource(R.mipmap.ic_common_select);
                conformPay.setText("微信支付（" + mPledgeNum + "元）");
                break;
        }
    }

}
