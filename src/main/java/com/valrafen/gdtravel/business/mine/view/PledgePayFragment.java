/*
 * Shows the deposit amount and the member's deposit status, and offers the one action that fits
 * that status: paying, asking for a refund, or cancelling a pending refund. onCreateView binds the
 * views, fills in the amount from the first settings row unless it is empty, and calls initView,
 * which reads the status from preferences into pledgeStatus. onViewClicked branches on that stored
 * status and calls the presenter, either directly or through a dialog. The presenter answers
 * through the view callbacks, which start the WeChat or Alipay payment, or close the activity
 * after a refund request or cancellation succeeds.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.aliPay.AliPayUtil;
import com.valrafen.gdtravel.application.SampleApplicationLike;
import com.valrafen.gdtravel.business.base.BaseFragment;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.mine.contracts.PledgeContracts;
import com.valrafen.gdtravel.business.mine.model.PledgeModel;
import com.valrafen.gdtravel.business.mine.presenter.PledgePresenter;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.PayWay;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.PayWayDialog;
import com.valrafen.gdtravel.widget.PromptDialog;

/**
 * 描述: 缴纳押金
 */

public class PledgePayFragment extends BaseFragment<PledgePresenter, PledgeModel> implements PledgeContracts.View, PayWayDialog.CallbackPayWay {
    @Bind(R.id.pledge_num)
    TextView pledgeNum;
    @Bind(R.id.pledge_btn)
    TextView pledgeBtn;
    @Bind(R.id.tv_pledge)
    TextView tvPledgeStatus;
    private PromptDialog dialog;
    private PayWayDialog payWayDialog;
    /**
     * Shared request body for the pay calls. onRequestPay overwrites payType on each attempt, 1
     * for WeChat and 2 for Alipay.
     */
    private JSONObject object = new JSONObject();
    /**
     * Read once in initView and not read again after an action. Values 1, 2 and 3 are handled; any
     * other value falls back to the unpaid display.
     */
    private int pledgeStatus;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_activity_pledge_pay, container, false);
        ButterKnife.bind(this, view);
        SettingDb settingDb = SettingDbUtil.queryFirst();
        if (!CommonUtils.isEmpty(settingDb)) {
            pledgeNum.setText(settingDb.pledge_amt);
        }
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void initView() {
        // 1 已缴纳  2  未缴纳  3 退款中
        pledgeStatus = (int) SPUtils.get(SampleApplicationLike.mContext, "pledgeStatus", 2);
        if (pledgeStatus == 1) {
            tvPledgeStatus.setText("已缴纳");
            tvPledgeStatus.setTextColor(getResources().getColor(R.color.text_line));
            pledgeBtn.setText("申请退还押金");
        } else if (pledgeStatus == 2) {
            tvPledgeStatus.setText("未缴纳");
            tvPledgeStatus.setTextColor(getResources().getColor(R.color.dark_red));
            pledgeBtn.setText("缴付押金");


        } else if (pledgeStatus == 3) {
            tvPledgeStatus.setText("退款中");
            tvPledgeStatus.setTextColor(getResources().getColor(R.color.main_yellow));
            pledgeBtn.setText("取消退还申请");

        } else {
            tvPledgeStatus.setText("未缴纳");
            tvPledgeStatus.setTextColor(getResources().getColor(R.color.dark_red));
            pledgeBtn.setText("缴付押金");
        }

    }

    @OnClick(R.id.pledge_btn)
    public void onViewClicked() {
        // An unknown status shows the unpaid labels from initView but does nothing here, since
        // none of the three branches matches.
        if (pledgeStatus == 1) {
            mPresenter.refundPledge();
        } else if (pledgeStatus == 2) {
            getPayDialog();
        } else if (pledgeStatus == 3) {
            // The dialog is shown first, then given its texts and both listeners again on every
            // tap.
            getPromptDialog();
            dialog.setTitleText(R.string.app_name1);
            dialog.setMessageText("取消退还押金申请");
            dialog.setSureText("立即取消");
            dialog.setCancelText("继续申请");
            dialog.sureSetClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.cancelRefundPledge();
                }
            });
            dialog.cancelSetClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }


    }

    public void getPromptDialog() {
        // Creates the dialog lazily and reuses it on later taps.
        if (dialog == null) {
            dialog = new PromptDialog(getContext());
        }
        dialog.show();
    }


    //弹出支付方式对话框
    private void getPayDialog() {
        if (payWayDialog == null) {
            payWayDialog = new PayWayDialog(getContext(), this);
        }
        payWayDialog.show();
        // The balance option is hidden on every show. The deposit is paid through WeChat or Alipay
        // only, as onRequestPay ignores other methods.
        payWayDialog.setBalanceVisibility(View.GONE);
    }

    @Override
    public void onRequestPay(PayWay payWay) {
        if (payWay == PayWay.WechatPay) {
            object.put("payType", 1);
            mPresenter.pledgeWechatPay(object);
        } else if (payWay == PayWay.AliPay) {
            object.put("payType", 2);
            mPresenter.pledgeAliPay(object);
        }
    }

    @Override
    public void initWechactPayInfo(WechatPay data) {
        // payWayDialog was created in getPayDialog before any pay request could be made, so it is
        // non-null here.
        payWayDialog.cancel();
        CommonUtils.wechatPay(SampleApplicationLike.mContext, data);
    }

    @Override
    public void initAliPayInfo(String data) {
        payWayDialog.cancel();
        // The handler runs after the Alipay flow returns. Success closes the host activity;
        // failure only shows a toast, leaving the screen open for another attempt.
        AliPayUtil aliPay = new AliPayUtil(getActivity(), data, new AliPayUtil.ResultHandler() {
            @Override
            public void successful() {
                T.showShort(getContext(), "支付成功");
                getActivity().finish();
            }

            @Override
            public void failed() {
                T.showShort(getContext(), R.string.pay_failed);
            }
        });

        aliPay.pay();
    }

    @Override
    public void initRefundSuccess() {
        // Ends the host activity instead of refreshing the labels, so the now stale pledgeStatus
        // is never acted on again on this screen.
        T.showLong(getContext(), "申请成功");
        getActivity().finish();

    }

    @Override
    public void initCanCelRefundSuccess() {
        T.showLong(getContext(), "取消成功");
        getActivity().finish();
    }
}
