/*
 * Runs the credit step of the audit flow, offering a deposit payment through WeChat or Alipay or a
 * deposit-free Alipay authorization. Clicks reach onViewClicked, which records the chosen PayWay,
 * sends a payment request through the presenter, or opens the authorization dialog; the presenter
 * answers through the PledgeContracts.View callbacks. Payment success comes either from the Alipay
 * helper or as an EventBus IntEvent, and both lead to paySuccessCallback. Authorization runs
 * AuthTask on a worker thread and returns through mHandler, and the EventBus registration made in
 * initView is undone in onDestroy.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.aliPay.AliPayUtil;
import com.valrafen.gdtravel.aliPay.AuthResult;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.RefundPledge;
import com.valrafen.gdtravel.business.beans.RefundPledgeDetail;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.business.mine.contracts.PledgeContracts;
import com.valrafen.gdtravel.business.mine.model.PledgeModel;
import com.valrafen.gdtravel.business.mine.presenter.PledgePresenter;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.PayWay;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.AuditProgressView;
import com.valrafen.gdtravel.widget.TitleBarView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Map;

/**
 * @Description:信用认证
 */

public class AuditActivity2 extends CustomActivity<PledgePresenter, PledgeModel> implements PledgeContracts.View {

    TitleBarView titleBar;
    AuditProgressView auditProgress;
    TextView tvPledgeNum;
    TextView tvConfirmPay;
    ImageView ivAliPay;
    ImageView ivWeChatImg;
    RelativeLayout rlAliPay;
    RelativeLayout RlWeChatPay;
    TextView zmCert;

    /**
     * Starts as WeChat to match the WeChat label that init puts on the confirm button;
     * setImageResource changes it.
     */
    private PayWay selectWay = PayWay.WechatPay;
    /**
     * Shared request body reused by every payment attempt; requestPay only overwrites payType on
     * it.
     */
    private JSONObject object = new JSONObject();
    /**
     * Deposit amount taken from the first settings row in init and reused in every confirm-button
     * label.
     */
    private String pledgeNum;

    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Settings row for the current server, loaded in init and reloaded in startAuth;
     * initAuthFreezeCallBack reads the credit threshold from it.
     */
    private SettingDb bean;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_audit_2;
    }

    @Override
    public void initView() {
        // Registration has to come before any payment so that helloEventBus can receive the
        // success event.
        EventBus.getDefault().register(this);
        init();
    }

    private void initTitle(int type) {
        // A from value of 2 adds a right-hand skip button that opens HomeActivity and calls
        // AllActivitys.auditFinish; any other value, including the default 1, shows no right
        // button.
        if (type == 2){
            titleBar.setCommonTitle(View.VISIBLE, View.GONE,
                    View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
            titleBar.setBtnRight(R.string.jump_over);
            titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, HomeActivity.class));
                    AllActivitys.auditFinish();
                }
            });
        }else{
            titleBar.setCommonTitle(View.VISIBLE, View.GONE,
                    View.VISIBLE, View.GONE, View.GONE, View.GONE);
        }
        titleBar.setTitleText(R.string.cert_auth);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {
        AllActivitys.auditActivities.add(this);//将所有页面添加到一个统一管理的activityList中便于管理
        auditProgress.setLevel2();
        int i = getIntent().getIntExtra("from", 1);//来源
        initTitle(i);

        // A non-empty serverId selects the settings row by that id, otherwise the first row is
        // used; Integer.valueOf throws NumberFormatException when serverId is not a decimal
        // integer.
        if (!"".equals(CommonContant.serverId)) {
            //多城市
            bean = SettingDbUtil.queryByServerId(Integer.valueOf(CommonContant.serverId));
        } else {
            //单城市
            bean = SettingDbUtil.queryFirst();
        }
        // Example: a row with zm_credit_limit_amt 650 gives a 650-point label; with no row or no
        // threshold the label uses 699.
        if(bean != null && bean.zm_credit_limit_amt != null){
            zmCert.setText("支付宝信用" + bean.zm_credit_limit_amt + "分以上免押金");
        }else{
            zmCert.setText("支付宝信用699分以上免押金");
        }

        // The deposit amount always comes from the first settings row, whatever serverId is,
        // unlike the threshold above.
        SettingDb settingDb = SettingDbUtil.queryFirst();
        if (!CommonUtils.isEmpty(settingDb)) {
            tvPledgeNum.setText(settingDb.pledge_amt);
            tvConfirmPay.setText("微信支付(" + settingDb.pledge_amt + "元)");
            pledgeNum = settingDb.pledge_amt;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.conform_pay:
                // The label is changed after the request is sent; initWeChatPayInfo or
                // initAliPayInfo restores the label and clickability once the order info comes
                // back.
                requestPay(selectWay);//提交页面选择支付方式和金额发起支付
                tvConfirmPay.setText("支付中...");
                tvConfirmPay.setClickable(false);//防止连续点击跳转多次页面
                break;
            // Picking a method only updates selectWay, the icons and the label; nothing is sent
            // until the confirm button is clicked.
            case R.id.alipay_view:
                setImageResource(PayWay.AliPay);//设置支付方式
                break;
            case R.id.wechat_pay_view:
                setImageResource(PayWay.WechatPay);
                break;
            case  R.id.ll_auth_freeze:
                startAuth();
                break;
        }
    }

    /**
     * 初始化免押
     */
    private void startAuth() {

        // The row is looked up again so the dialog shows the threshold for the current serverId,
        // with the same 699 fallback as init.
        if (!"".equals(CommonContant.serverId)) {
            //多城市
            bean = SettingDbUtil.queryByServerId(Integer.valueOf(CommonContant.serverId));
        } else {
            //单城市
            bean = SettingDbUtil.queryFirst();
        }
        String zm_credit_limit_amt=bean != null && bean.zm_credit_limit_amt != null?bean.zm_credit_limit_amt :"699";
        // The calls that follow configure the inherited dialog field in single-button mode, with
        // the know button as its only action.
        getPromptDialog();
        dialog.setTitleText("免押须知");
        dialog.setLlTwoSelectsVisibility(View.GONE);
        dialog.setLlSingleVisibility(View.VISIBLE);
        dialog.setMessageText("1、满足支付宝信用评分"+zm_credit_limit_amt+"及以上，可获得免押资格 \n 2、授权成功后，若取消授权，您将失去免押金资格，需缴纳押金或重新授权获得免押金资格方可用车。\n" +
                "3、规范用车履约行为将有助于你的信用积累，恶意破坏违约将会影响信用记录。");
        dialog.setKnowText("开启免押用车");
        dialog.knowSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the presenter is asked for an authorization order
                // for the stored memberId; the answer comes back through initAuthFreeze.
                dialog.cancel();
                JSONObject object = new JSONObject();
                object.put("memberId", SPUtils.get(mContext, "memberId", ""));
                mPresenter.authFreeze(object);

            }
        });

    }

    /**
     * 调起微信或支付宝支付订单
     *
     * @param way 支付方式
     */
    private void requestPay(PayWay way) {
        // payType 1 goes with WeChat and 2 with Alipay; a PayWay matching neither sends nothing.
        if (way == PayWay.WechatPay) {
            object.put("payType", 1);
            mPresenter.pledgeWeChatPay(object);
        } else if (way == PayWay.AliPay) {
            object.put("payType", 2);
            mPresenter.pledgeAliPay(object);
        }
    }

    private void setImageResource(PayWay way) {
        selectWay = way;
        // Case 2 marks the Alipay row and case 1 the WeChat row, and each relabels the confirm
        // button with pledgeNum; any other value changes only selectWay.
        switch (way.getValue()) {
            case 2:
                ivAliPay.setImageResource(R.mipmap.ic_common_select);
                ivWeChatImg.setImageResource(R.drawable.shape_unselected_round);
                tvConfirmPay.setText("支付宝支付(" + pledgeNum + "元)");
                break;
            case 1:
                ivWeChatImg.setImageResource(R.mipmap.ic_common_select);
                ivAliPay.setImageResource(R.drawable.shape_unselected_round);
                tvConfirmPay.setText("微信支付(" + pledgeNum + "元)");
                break;
        }
    }

    /**
     * 微信预支付订单获取成功回调
     */
    @Override
    public void initWeChatPayInfo(WechatPay weChatInfo) {
        // Launching WeChat payment does not leave this screen; success is handled only when
        // helloEventBus receives result code -12.
        CommonUtils.wechatPay(mContext, weChatInfo);
        tvConfirmPay.setText("微信支付(" + pledgeNum + "元)");
        tvConfirmPay.setClickable(true);
    }

    /**
     * EventBus事件分发
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(IntEvent intEvent) {
        switch (intEvent.getResultCode()) {
            case -12:
                paySuccessCallback();
                break;
        }
    }

    /**
     * 支付成功回调
     */
    private void paySuccessCallback() {
        T.showShort(this, "支付成功");
        // from 1 marks the payment route, as opposed to the 2 sent after a successful
        // authorization; finish removes this screen from the back stack.
        Intent intent = new Intent(this, AuditActivity3.class);
        intent.putExtra("from", 1);
        startActivity(intent);
        finish();
    }

    /**
     * 支付宝预支付订单获取成功回调
     */
    @Override
    public void initAliPayInfo(String result) {
        // The label and clickability are restored before Alipay opens, so the button works again
        // whatever the outcome; success continues through paySuccessCallback and failure only
        // shows a message.
        tvConfirmPay.setText("支付宝支付(" + pledgeNum + "元)");
        tvConfirmPay.setClickable(true);
        AliPayUtil aliPayUtil = new AliPayUtil(AuditActivity2.this, result, new AliPayUtil.ResultHandler() {

            @Override
            public void successful() {
                paySuccessCallback();
            }

            @Override
            public void failed() {
                T.showShort(AuditActivity2.this, R.string.pay_failed);
            }
        });
        aliPayUtil.pay();
    }

    @Override
    public void initRefundSuccess(RefundPledge refundPledge) { //退押金

    }

    @Override
    public void initCanCelRefundSuccess() {

    }

    @Override
    public void initRefundPledgeDetail(RefundPledgeDetail refundPledgeDetail) { //退回押金回显

    }

    @Override
    public void initCancelAuthApply() { //取消提交申请

    }

    @Override
    public void initCancelAuthFreeze() { //取消成功

    }


    @Override
    public void initAuthFreeze(AuthFreeze authfreeze) { //微芝麻

        if (authfreeze != null) {
            authFreeze(authfreeze.getOrderStr());
        }
    }

    @Override
    public void initAuthFreezeCallBack() {

        //这里弹出不满足信用要求窗口
        String zm_credit_limit_amt=bean != null && bean.zm_credit_limit_amt != null?bean.zm_credit_limit_amt :"699";
        getPromptDialog();
        dialog.setTitleVisibility(View.GONE);
        dialog.setLlTwoSelectsVisibility(View.GONE);
        dialog.setLlSingleVisibility(View.VISIBLE);
        dialog.setMessageText("授权失败，暂无法“免押金”用车，\n原因：信用不足"+zm_credit_limit_amt+"分/手动取消授权");

        dialog.setKnowText("知道了");
        dialog.knowSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }


    /**
     * 调起支付宝支付接口授权
     *
     * @param signS 支付宝授权接口返回的签名字符串
     */
    private void authFreeze(final String signS) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // On the worker thread the result map is wrapped in a Message tagged SDK_AUTH_FLAG
                // and handed to mHandler, which handles it on the thread that created the handler.
                AuthTask task = new AuthTask(AuditActivity2.this);
                Map<String, String> result = task.authV2(signS, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread authThread = new Thread(payRunnable);
        authThread.start();
    }

    /**
     * 支付宝授权交互
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A successful authorization opens AuditActivity3 with from 2 and closes
                        // this screen; any other status sends the stored memberId to the
                        // presenter's authFreezeCallback.
                        Intent intent = new Intent(AuditActivity2.this, AuditActivity3.class);
                        intent.putExtra("from", 2);
                        startActivity(intent);
                        finish();
                    } else {

                        JSONObject object = new JSONObject();
                        object.put("memberId", SPUtils.get(mContext, "memberId", ""));
                        mPresenter.authFreezeCallback(object);
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the registration in initView; without it EventBus keeps a
        // reference to the destroyed activity and keeps delivering events to it.
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }
}
