/*
 * Wraps an AlertDialog as a bottom payment sheet where the user picks between PayWay.WechatPay and
 * PayWay.AliPay and confirms. show replaces the dialog's content with layout_pay_dialog, styles
 * the window and calls init, which looks up the views, selects WechatPay and wires the click
 * handlers. The confirm button passes the current selectWay to the CallbackPayWay given to the
 * constructor. The setters that touch views rely on fields filled by init, so they work only after
 * show has run.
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

public class PayDialog {

    private AlertDialog myDialog;

    /**
     * 标记当前选择的支付方式
     * 微信支付：1；支付宝支付：2
     */
    private PayWay selectWay = PayWay.WechatPay;
    //支付方式选中图标
    private ImageView aliPayImg, weChatImg;
    //确认支付
    private TextView conformPay;
    //支付金额
    private TextView mTvPledgeNum;
    //支付金额兜底
    private String mPledgeNum = "0";

    private CallbackPayWay callbackPayWay;
    /**
     * 构造函数
     */
    public PayDialog(Context mContext, CallbackPayWay callbackPayWay) {
        this.myDialog = new AlertDialog.Builder(mContext).create();
        this.callbackPayWay = callbackPayWay;
    }

    /**
     * 显示窗口
     */
    public void show() {
        // A second show while visible does nothing; otherwise the layout and init run again,
        // re-finding the views, resetting the choice to WechatPay and replacing the confirm
        // listener, while mPledgeNum keeps its last value.
        if (!myDialog.isShowing()) {
            myDialog.show();
            // setContentView comes after myDialog.show() because showing the AlertDialog first
            // installs its own layout, which this call then replaces.
            myDialog.setContentView(R.layout.layout_pay_dialog);
            Window window = myDialog.getWindow();

            if (null != window) {
                window.setBackgroundDrawableResource(R.color.transparent);
                //获取window属性
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                //窗口位置
                window.setGravity(Gravity.BOTTOM);
                //设置动画
                window.setWindowAnimations(R.style.bottomDialog);
                // Clearing the decor view's padding lets the sheet reach both screen edges with
                // MATCH_PARENT width.
                window.getDecorView().setPadding(0, 0, 0, 0);
            }
            //设置弹窗是否可取消
            myDialog.setCancelable(true);
            init();
        }
    }

    public void cancel() {
        if (null != myDialog) {
            myDialog.cancel();
        }
    }

    /**
     * 业务逻辑方法
     */
    private void init() {

        mTvPledgeNum = (TextView) myDialog.findViewById(R.id.tv_pledge_num);
        aliPayImg = (ImageView) myDialog.findViewById(R.id.alipay_img);
        RelativeLayout aliPayView = (RelativeLayout) myDialog.findViewById(R.id.alipay_view);
        weChatImg = (ImageView) myDialog.findViewById(R.id.wechat_img);
        RelativeLayout wechatPayView = (RelativeLayout) myDialog.findViewById(R.id.wechat_pay_view);
        conformPay = (TextView) myDialog.findViewById(R.id.conform_pay);
        LinearLayout dialogClose = (LinearLayout) myDialog.findViewById(R.id.dialog_close);

        //支付方式图标显示选中状态
        setImageResource(PayWay.WechatPay);
        //支付宝支付
        aliPayView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setImageResource(PayWay.AliPay);
            }
        } );
        //微信支付
        wechatPayView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setImageResource(PayWay.WechatPay);
            }
        } );
        //发起支付请求
        conformPay.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectWay holds the last choice made through setImageResource, which is
                // WechatPay until the user taps the other option.
                callbackPayWay.onRequestPay(selectWay);
            }
        } );
        //关闭Dialog
        dialogClose.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        } );
    }

    /**
     * This replaces the listener set in init, so callbackPayWay is not told of confirm clicks
     * until the next show rewires it.
     */
    public void setConformPayClickListener(View.OnClickListener clickListener) {
        conformPay.setOnClickListener(clickListener);
    }

    public PayWay getSelectWay() {
        return selectWay;
    }

    public void setConformPayText(String text) {
        conformPay.setText(text);
    }

    public void setConformPayClickable(boolean isClickable) {
        conformPay.setClickable(isClickable);
    }

    /**
     * 设置支付金额
     */
    public void setPayNum(String num) {
        // The amount is kept so that setImageResource puts the same figure into the confirm label
        // on later taps or the next show.
        mPledgeNum = num;
        mTvPledgeNum.setText(num);
        conformPay.setText("微信支付（" + mPledgeNum + "元）");
    }

    /**
     * 选中图标修改
     */
    private void setImageResource(PayWay selectWay) {
        // The field is set before the switch, so even a PayWay value other than 1 or 2 becomes the
        // selection, though the icons and label stay as they were.
        this.selectWay = selectWay;
        switch (selectWay.getValue()) {
            case 1:
                aliPayImg.setImageResource(R.drawable.shape_unselected_round);
                weChatImg.setImageResource(R.mipmap.ic_common_select);
                // With the default amount "0", the first show labels the button 微信支付（0元）.
                conformPay.setText("微信支付（" + mPledgeNum + "元）");
                break;
            case 2:
                aliPayImg.setImageResource(R.mipmap.ic_common_select);
                weChatImg.setImageResource(R.drawable.shape_unselected_round);
                conformPay.setText("支付宝支付（" + mPledgeNum + "元）");
                break;
            default:
                break;
        }

    }

    public interface CallbackPayWay {
        void onRequestPay(PayWay selectWay);

    }
}
