/*
 * Shows the member's deposit state and lets them pay the deposit by WeChat or Alipay, ask for a
 * refund, cancel a refund request, or open the violation and loss lists. initView registers for
 * EventBus events, shows the deposit amount and draws a provisional state from the "from" intent
 * extra. onStart and every IntEvent call refreshInfo, which fetches member info and redraws the
 * screen through initInfo and then resetState. resetState stores pledgeStatus, and onViewClicked
 * reads it to decide what the main button does. Presenter results come back through the
 * PledgeContracts.View callbacks, and the Alipay authorization result reaches mHandler on the main
 * thread.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.aliPay.AliPayUtil;
import com.valrafen.gdtravel.aliPay.AuthResult;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.RefundPledge;
import com.valrafen.gdtravel.business.beans.RefundPledgeDetail;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.business.mine.contracts.PledgeContracts;
import com.valrafen.gdtravel.business.mine.model.PledgeModel;
import com.valrafen.gdtravel.business.mine.presenter.PledgePresenter;
import com.valrafen.gdtravel.business.system.view.LossListActivity;
import com.valrafen.gdtravel.business.system.view.PayResultActivity;
import com.valrafen.gdtravel.business.system.view.ViolationListActivity;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.PayWay;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.TimeUtils;
import com.valrafen.gdtravel.utils.UserUtils;
import com.valrafen.gdtravel.widget.PromptDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Map;

/**
 * 信用与保证金管理
 */
public class CreditManageActivity extends CustomActivity<PledgePresenter, PledgeModel> implements PledgeContracts.View {
    /**
     * These fields are filled by CreditManageActivity$$ViewBinder and nulled by its unbind, so
     * they are package-private rather than private.
     */
    TitleBarView titleBar;
    TextView pledgeNum;
    TextView pledgeBtn;
    TextView tvPledgeStatus;
    LinearLayout llApplyTime;
    TextView tvApplyTime;
    LinearLayout llViolateInfo;
    RelativeLayout rlViolations;
    LinearLayout rlBroken;
    TextView tvNumViolate;
    TextView tvNumBroken;
    LinearLayout llPayPledge;
    LinearLayout llReturnHint;
    ImageView ivAliPay;
    ImageView ivWeChatImg;
    RelativeLayout rlAliPay;
    RelativeLayout RlWeChatPay;
    LinearLayout llCancelIng;
    TextView authHint;
    TextView authProtocol1;

    // 押金状态: 1: 已交纳; 2: 未交纳; 3: 退款中
    private int pledgeStatus;
    //默认选择微信支付
    private PayWay selectWay = PayWay.WechatPay;
    /**
     * This request body is shared by every payment attempt; requestPay overwrites its "payType"
     * key on each call.
     */
    private JSONObject object = new JSONObject();

    /**
     * The message code that authZmCert's thread sends and mHandler matches.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Only initInfo and startAuthFreeze assign this field; initView uses a local variable of the
     * same name. initAuthFreezeCallBack reads the field to get the credit threshold.
     */
    private SettingDb bean;

    @Override
    public int getLayoutId() {
        // The layout must contain every id that the ViewBinder looks up as required.
        return R.layout.layout_activity_credit_manage;
    }

    @Override
    public void initView() {
        // This registration is paired with the unregister call in onDestroy; without it,
        // helloEventBus would never receive IntEvent.
        EventBus.getDefault().register(this);
        initTitle();
        //初始化数据
        SettingDb bean = SettingDbUtil.queryFirst();
        if (!CommonUtils.isEmpty(bean)) {
            pledgeNum.setText(bean.pledge_amt);
        }
        // Draws a state from the intent before any network response, and resetState later
        // overrides it.
        initInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, for example on returning from the
        // payment or authorization pages, so the state is fetched again each time.
        refreshInfo();
    }

    /**
     * 初始化页面控件
     */
    private void initInfo() {
        //默认从未交纳过来
        int from = getIntent().getIntExtra("from", 0);
        // initInfo does not set pledgeStatus, so the button labels drawn here do nothing until
        // resetState runs. The values 13, 24 and 33 share the refund layout, 3 draws nothing, 5
        // only reveals llCancelIng, and any other value leaves the layout as it is.
        switch (from) {
            //从未交纳过来
            case 0:
                llApplyTime.setVisibility(View.GONE);
                llPayPledge.setVisibility(View.VISIBLE);
                tvPledgeStatus.setText("未交纳");
                tvPledgeStatus.setTextColor(getResources().getColor(R.color.main_gray));
                tvPledgeStatus.setBackgroundResource(R.drawable.shape_pledge_status_gray);
                pledgeBtn.setText("交纳押金");
                pledgeBtn.setTextColor(getResources().getColor(R.color.main_gray));
                pledgeBtn.setBackgroundResource(R.drawable.shape_round_orange_20);
                break;
            //从已交纳过来
            case 1:
                llApplyTime.setVisibility(View.GONE);
                llViolateInfo.setVisibility(View.GONE);
                llPayPledge.setVisibility(View.GONE);
                tvPledgeStatus.setText("    已交纳    ");
                tvPledgeStatus.setTextColor(getResources().getColor(R.color.white));
                tvPledgeStatus.setBackgroundResource(R.drawable.shape_pledge_status_green);
                pledgeBtn.setText("申请退还押金");
                break;
            case 3:
                break;
            //从退款中过来
            case 13:
            case 24:
            case 33:
                // The response is expected in initRefundPledgeDetail, which fills in the apply
                // time and the violation and loss rows.
                mPresenter.refundPledgeDetail();
                llPayPledge.setVisibility(View.GONE);
                tvPledgeStatus.setText("    退款中    ");
                tvPledgeStatus.setTextColor(getResources().getColor(R.color.white));
                tvPledgeStatus.setBackgroundResource(R.drawable.shape_pledge_status_red);
                llApplyTime.setVisibility(View.VISIBLE);
                pledgeBtn.setText("取消退款申请");
                pledgeBtn.setTextColor(getResources().getColor(R.color.main_gray));
                break;
            case 5:
                llCancelIng.setVisibility(View.VISIBLE);
                break;
            default:
        }
        // A non-empty serverId must parse as an int, or Integer.valueOf throws
        // NumberFormatException. Without a settings row, the fixed wording below is used.
        if (!("").equals(CommonContant.serverId)) {
            bean = SettingDbUtil.queryByServerId(Integer.valueOf(CommonContant.serverId));
        } else {
            bean = SettingDbUtil.queryFirst();
        }
        // For example, a threshold of "650" gives "1、满足支付宝信用评分650及以上，可获得免押资格。".
        if (null != bean && null != bean.zm_credit_limit_amt) {
            authProtocol1.setText("1、满足支付宝信用评分" + bean.zm_credit_limit_amt + "及以上，可获得免押资格。");
        } else {
            authProtocol1.setText("支付宝信用699分以上免押金");
        }
    }

    @Override
    public void getPromptDialog() {
        // One dialog is created lazily and reused. Callers configure it after this call, so this
        // call has to come before their setter calls.
        if (dialog == null) {
            dialog = new PromptDialog(mContext);
        }
        dialog.show();
    }

    /**
     * 按所选支付方式发起押金支付
     *
     * @param payType
     */
    private void requestPay(PayWay payType) {
        // WeChat sends payType 1 and Alipay sends payType 2; any other PayWay sends no request.
        if (payType == PayWay.WechatPay) {
            object.put("payType", 1);
            mPresenter.pledgeWeChatPay(object);
        } else if (payType == PayWay.AliPay) {
            object.put("payType", 2);
            mPresenter.pledgeAliPay(object);
        }
    }

    /**
     * 支付成功后
     */
    private void paySuccessCallback() {
        // A payStatus of 0 is passed to the result page. finish() closes this screen, so Back does
        // not return to it.
        Intent intent = new Intent(mContext, PayResultActivity.class);
        intent.putExtra("payStatus", 0);
        startActivity(intent);
        finish();
    }


    @Override
    public void initWeChatPayInfo(WechatPay wechatPay) {
        // The label and clickable state are restored here, undoing the "支付中..." state that
        // onViewClicked set before the request.
        CommonUtils.wechatPay(mContext, wechatPay);
        pledgeBtn.setText("交纳押金");
        pledgeBtn.setClickable(true);
    }

    @Override
    public void initAliPayInfo(String orderInfo) {
        pledgeBtn.setText("交纳押金");
        pledgeBtn.setClickable(true);
        // A successful payment goes to paySuccessCallback. A failed one only shows a toast, and
        // the button has already been re-enabled above.
        AliPayUtil aliPayUtil = new AliPayUtil(this, orderInfo, new AliPayUtil.ResultHandler() {
            @Override
            public void successful() {
                paySuccessCallback();
            }

            @Override
            public void failed() {
                T.showShort(mContext, R.string.pay_failed);
            }
        });
        aliPayUtil.pay();
    }

    @Override
    public void initRefundSuccess(RefundPledge refundPledge) {
        // Passes the refund time and order count with type 0. This screen stays open underneath.
        Intent intent = new Intent(mContext, ApplyResultActivity.class);
        intent.putExtra("refundTime", refundPledge.getRefundTime());
        intent.putExtra("orderCount", refundPledge.getOrderCount());
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @Override
    public void initCanCelRefundSuccess() {
        //退款申请已取消，押金状态恢复为已交纳
        SPUtils.put(GdTravelApp.getContext(), "pledgeStatus", 1);
        // The dialog shows one button, whose tap closes it and calls refreshInfo to redraw the
        // state from the server.
        getPromptDialog();
        dialog.setTitleVisibility(View.GONE);
        dialog.setLlTwoSelectsVisibility(View.GONE);
        dialog.setLlSingleVisibility(View.VISIBLE);
        dialog.setMessageText("退还押金申请已取消，您可以开始正常用车。");
        dialog.setKnowText("知道了");
        dialog.knowSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                refreshInfo();
            }
        });
    }

    @Override
    public void initCancelAuthFreeze() {

    }

    @Override
    public void initRefundPledgeDetail(RefundPledgeDetail refundPledgeDetail) {
        // The counts are compared as strings, so only the exact value "0" hides a row. For
        // example, a violation count of "0" and a loss count of "2" show only the loss row, with 2
        // in it. A null detail leaves the views unchanged.
        if (refundPledgeDetail != null) {
            tvApplyTime.setText(TimeUtils.formatTime(refundPledgeDetail.getRefundTime()));
            if ("0".equals(refundPledgeDetail.getViolationCount()) && "0".equals(refundPledgeDetail.getLossAssessmentCount())) {
                llViolateInfo.setVisibility(View.GONE);
            } else if ("0".equals(refundPledgeDetail.getViolationCount())) {
                llViolateInfo.setVisibility(View.VISIBLE);
                rlViolations.setVisibility(View.GONE);
                rlBroken.setVisibility(View.VISIBLE);
                tvNumBroken.setText(refundPledgeDetail.getLossAssessmentCount());
            } else if ("0".equals(refundPledgeDetail.getLossAssessmentCount())) {
                llViolateInfo.setVisibility(View.VISIBLE);
                rlBroken.setVisibility(View.GONE);
                rlViolations.setVisibility(View.VISIBLE);
                tvNumViolate.setText(refundPledgeDetail.getViolationCount());
            } else {
                llViolateInfo.setVisibility(View.VISIBLE);
                rlBroken.setVisibility(View.VISIBLE);
                rlViolations.setVisibility(View.VISIBLE);
                tvNumViolate.setText(refundPledgeDetail.getViolationCount());
                tvNumBroken.setText(refundPledgeDetail.getLossAssessmentCount());
            }
        }
    }

    @Override
    public void initCancelAuthApply() {

    }

    @Override
    public void initAuthFreeze(AuthFreeze authFreeze) {
        if (authFreeze != null) {
            // The order string from the server is the sign that authV2 needs.
            authZmCert(authFreeze.getOrderStr());
        }
    }

    @Override
    public void initAuthFreezeCallBack() {
        //初始化信息
        refreshInfo();
        // Falls back to "699" when no settings row or threshold is available, giving
        // "原因：信用不足699分/手动取消授权". refreshInfo is asynchronous, so this dialog appears before the
        // refresh finishes.
        String zm_credit_limit_amt = "";
        if (bean != null && bean.zm_credit_limit_amt != null) {
            zm_credit_limit_amt = bean.zm_credit_limit_amt;
        } else {
            zm_credit_limit_amt = "699";
        }
        getPromptDialog();
        dialog.setTitleVisibility(View.GONE);
        dialog.setLlTwoSelectsVisibility(View.GONE);
        dialog.setLlSingleVisibility(View.VISIBLE);
        dialog.setMessageText("授权失败，暂无法“免押金”用车，" + "\n原因：信用不足" + zm_credit_limit_amt + "分/手动取消授权");
        dialog.setKnowText("知道了");
        dialog.knowSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * 芝麻免押金授权
     *
     * @param zmCertSign
     */
    private void authZmCert(final String zmCertSign) {
        final Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(CreditManageActivity.this);
                // The result map is passed unchanged in the message's obj, with what set to
                // SDK_AUTH_FLAG so that mHandler can recognise it.
                Map<String, String> result = authTask.authV2(zmCertSign, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用授权，结果通过 mHandler 回到主线程
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    public void onViewClicked(View view) {
        // The payment-method rows only change the selection. The violation and loss rows open
        // their lists, and pledge_btn acts according to pledgeStatus.
        switch (view.getId()) {
            case R.id.alipay_view:
                setImageResource(PayWay.AliPay);
                break;
            case R.id.wechat_pay_view:
                setImageResource(PayWay.WechatPay);
                break;
            case R.id.l_l_broken:
                startActivity(new Intent(mContext, LossListActivity.class));
                break;
            case R.id.r_l_violations:
                startActivity(new Intent(mContext, ViolationListActivity.class));
                break;
            case R.id.pledge_btn: {
                // When pledgeStatus is 0, meaning no refresh has succeeded yet, or holds any
                // unlisted value, the default branch ignores the tap.
                switch (pledgeStatus) {
                    //1、申请退还押金（只针对已交纳过来）
                    case 1:
                        getPromptDialog();
                        dialog.setTitleVisibility(View.GONE);
                        dialog.setMessageText("申请退还押金之后您的账号将无法用车。是否仍然申请退还押金？");
                        dialog.setSureText("确定");
                        dialog.setCancelText("取消");
                        dialog.sureSetClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Success comes back through initRefundSuccess. The dialog closes
                                // right after the request is started.
                                mPresenter.refundPledge();
                                dialog.cancel();
                            }
                        });
                        break;
                    //2、交纳押金（只针对未交纳过来）
                    case 2:
                        // The button stays disabled until initWeChatPayInfo or initAliPayInfo
                        // re-enables it, which blocks a second payment request meanwhile.
                        requestPay(selectWay);
                        pledgeBtn.setText("支付中...");
                        pledgeBtn.setClickable(false);
                        break;
                    //3、取消退款申请（只针对退款中过来）
                    case 3:
                        // A successful cancellation comes back through initCanCelRefundSuccess.
                        mPresenter.cancelRefundPledge();
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The Handler is created while the activity is constructed on the main thread, so it binds to
     * the main looper and handleMessage can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {

                    // msg.obj holds the Map<String, String> that authZmCert's thread put there, so
                    // this cast matches what was sent.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”表示操作成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.showShort(mContext, "授权成功");
                        finish();
                    } else {
                        // Any status other than "9000" reports the failure to the server through
                        // the presenter, with the stored memberId or "" if none is stored.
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

    /**
     * 免押协议提示框
     */
    private void startAuthFreeze() {
        String zm_credit_limit_amt = "";
        // Uses the same server-id lookup as initInfo and updates the bean field as it does so.
        if (!("").equals(CommonContant.serverId)) {
            bean = SettingDbUtil.queryByServerId(Integer.valueOf(CommonContant.serverId));
        } else {
            bean = SettingDbUtil.queryFirst();
        }
        if (null != bean && null != bean.zm_credit_limit_amt) {
            zm_credit_limit_amt = bean.zm_credit_limit_amt;
        } else {
            zm_credit_limit_amt = "699";
        }
        getPromptDialog();
        dialog.setTitleText("免押须知");
        dialog.setLlTwoSelectsVisibility(View.GONE);
        dialog.setLlSingleVisibility(View.VISIBLE);
        // The threshold is inserted into rule 1. With no settings row, it reads "满足支付宝信用评分699及以上".
        dialog.setMessageText("1、满足支付宝信用评分" + zm_credit_limit_amt + "及以上，可获得免押资格 \n 2、授权成功后，若取消授权，您将失去免押金资格，需缴纳押金或重新授权获得免押金资格方可用车。\n3、规范用车履约行为将有助于你的信用积累，恶意破坏违约将会影响信用记录。");
        dialog.setKnowText("开启免押用车");
        dialog.knowSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                JSONObject object = new JSONObject();
                object.put("memberId", SPUtils.get(mContext, "memberId", ""));
                // The request body carries only the memberId, or "" if none is stored.
                mPresenter.authFreeze(object);
            }
        });
    }

    private void setImageResource(PayWay selectWay) {
        this.selectWay = selectWay;
        // Selection follows the PayWay value, where 2 is Alipay and 1 is WeChat. Any other value
        // updates selectWay but leaves both icons as they are.
        switch (selectWay.getValue()) {
            case 2:
                ivAliPay.setImageResource(R.mipmap.ic_common_select);
                ivWeChatImg.setImageResource(R.drawable.shape_unselected_round);
                break;
            case 1:
                ivWeChatImg.setImageResource(R.mipmap.ic_common_select);
                ivAliPay.setImageResource(R.drawable.shape_unselected_round);
                break;
            default:
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    private void initTitle() {
        // Six visibility flags set which title-bar parts appear; the left image button and the
        // right text button are wired below.
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
        titleBar.setTitleText(R.string.credit_pledge);
        titleBar.setBtnRight(R.string.pledge_record);
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right title button opens the deposit records page without closing this
                // screen.
                Intent intent = new Intent(CreditManageActivity.this, TradeRecordActivity.class);
                startActivity(intent);
            }
        });
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops IntEvent delivery to a destroyed activity whose views may already
        // have been unbound.
        EventBus.getDefault().unregister(this);
    }

    //收到事件后重新拉取用户信息
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(IntEvent event) {
        refreshInfo();
    }

    private void refreshInfo() {
        OKHttpCallback callback = new OKHttpCallback() {

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                UserAuditInfo model = (UserAuditInfo) o;
                // 更新用户认证信息
                UserUtils.updateUserAudit(mContext, model);
                //判断认证流程
                initInfo();
                resetState(model);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        };

        // The response is parsed as AllEntity.UserAuditInfoEntity, and onSuccess then casts the
        // object it receives to UserAuditInfo.
        OkHttpUtils.getHttpParams(this, "m/mm/member/refresh", callback, AllEntity.UserAuditInfoEntity.class);
    }


    private void resetState(UserAuditInfo model) {
        // Only the values 1, 2 and 3 update pledgeStatus. Any other value draws the unpaid look
        // but leaves pledgeStatus, and so the button's action, as it was.
        switch (model.pledgeStatus) {
//            2：未交纳
            case 2:
                pledgeStatus = 2;
                llApplyTime.setVisibility(View.GONE);
                llPayPledge.setVisibility(View.VISIBLE);
                tvPledgeStatus.setText("未交纳");
                tvPledgeStatus.setTextColor(getResources().getColor(R.color.main_gray));
                tvPledgeStatus.setBackgroundResource(R.drawable.shape_pledge_status_gray);
                pledgeBtn.setText("交纳押金");
                pledgeBtn.setTextColor(getResources().getColor(R.color.main_gray));
                pledgeBtn.setBackgroundResource(R.drawable.shape_round_orange_20);

                //免押授权状态为 1 时跳转到芝麻认证页面
                if (1 == model.freezeStatus) {
                    Intent intent = new Intent(mContext, ZmCertActivity.class);
                    intent.putExtra("from", 1);
                    startActivity(intent);
                    // finish() closes this screen, so the member continues on the authorization
                    // page instead of the payment options.
                    finish();
                } else if (3 == model.freezeStatus ||
                        2 == model.freezeStatus) {
                    //免押授权状态为 2 或 3 时不做处理
                } else if (5 == model.freezeStatus) {
                    // With freezeStatus 5, the payment options stay visible and llCancelIng is
                    // shown as well.
                    llCancelIng.setVisibility(View.VISIBLE);
                }
                break;
//        1：已交纳
            case 1:
                pledgeStatus = 1;
                llApplyTime.setVisibility(View.GONE);
                llViolateInfo.setVisibility(View.GONE);
                llPayPledge.setVisibility(View.GONE);
                tvPledgeStatus.setText("    已交纳    ");
                tvPledgeStatus.setTextColor(getResources().getColor(R.color.white));
                tvPledgeStatus.setBackgroundResource(R.drawable.shape_pledge_status_green);
                pledgeBtn.setText("申请退还押金");

                // freezeStatus 4 opens the authorization page with from set to 14, and 1 opens it
                // with from set to 11. Any other value leaves authHint exactly as a previous draw
                // left it.
                if (4 == model.freezeStatus) {
                    authHint.setVisibility(View.VISIBLE);
                    authHint.setText("申请取消支付宝授权中");
                    authHint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ZmCertActivity.class);
                            intent.putExtra("from", 14);
                            startActivity(intent);
                        }
                    });
                } else if (1 == model.freezeStatus) {
                    authHint.setVisibility(View.VISIBLE);
                    authHint.setText("信用良好，正在免押金用车");
                    authHint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ZmCertActivity.class);
                            intent.putExtra("from", 11);
                            startActivity(intent);
                        }
                    });
                }
                break;
//        3：退款中
            case 3:
                pledgeStatus = 3;
                // The refund details are requested again on every refresh in this state.
                mPresenter.refundPledgeDetail();
                llPayPledge.setVisibility(View.GONE);
                tvPledgeStatus.setText("    退款中    ");
                tvPledgeStatus.setTextColor(getResources().getColor(R.color.white));
                tvPledgeStatus.setBackgroundResource(R.drawable.shape_pledge_status_red);
                llApplyTime.setVisibility(View.VISIBLE);
                pledgeBtn.setText("取消退款申请");
                pledgeBtn.setTextColor(getResources().getColor(R.color.main_gray));

                // A freezeStatus of 1 opens with from 31 and 4 opens with from 34. A status of 3
                // leaves authHint untouched, and any other value hides it.
                switch (model.freezeStatus) {
                    case 1:
                        authHint.setVisibility(View.VISIBLE);
                        authHint.setText("信用良好，正在免押金用车");
                        authHint.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ZmCertActivity.class);
                                intent.putExtra("from", 31);
                                startActivity(intent);
                            }
                        });
                        break;
                    case 3:
                        break;
                    case 4:
                        authHint.setVisibility(View.VISIBLE);
                        authHint.setText("申请取消支付宝授权中");
                        authHint.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ZmCertActivity.class);
                                intent.putExtra("from", 34);
                                startActivity(intent);
                            }
                        });
                        break;
                    default:
                        authHint.setVisibility(View.GONE);
                        break;
                }
                break;
            default:
                // This branch changes neither pledgeStatus nor authHint, and it draws the status
                // text in R.color.gray rather than main_gray.
                llApplyTime.setVisibility(View.GONE);
                llPayPledge.setVisibility(View.VISIBLE);
                tvPledgeStatus.setText("未交纳");
                tvPledgeStatus.setTextColor(getResources().getColor(R.color.gray));
                tvPledgeStatus.setBackgroundResource(R.drawable.shape_pledge_status_gray);
                pledgeBtn.setText("交纳押金");
                break;
        }
    }
}
