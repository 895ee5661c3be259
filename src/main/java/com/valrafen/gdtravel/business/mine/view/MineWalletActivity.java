/*
 * Drives a wallet screen that shows the cash balance, a grid of recharge cards and a custom amount
 * field, and starts a WeChat or Alipay payment through the presenter. The choice is held in
 * rechargePolicyId: a card tap sets it, typing an amount resets it to zero, and getReq sends the
 * card's id when it is non-zero and the typed amount otherwise. The presenter answers through
 * initRechargeCardListData, refresh, onRequestPay and the two pay-info callbacks. Success arrives
 * either from the Alipay result handler or as an EventBus IntEvent, and both paths end in
 * payCallBack, which closes the screen. A link carrying policyId and payType query parameters can
 * start payment at once during init.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.aliPay.AliPayUtil;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.RechargeBean;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.business.mine.adapter.RechargeCardAdapter;
import com.valrafen.gdtravel.business.mine.contracts.RechargeContracts;
import com.valrafen.gdtravel.business.mine.model.RechargeModel;
import com.valrafen.gdtravel.business.mine.presenter.RechargePresenter;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.PayWay;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.PayWayView;
import com.valrafen.gdtravel.widget.TitleBarView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class MineWalletActivity extends CustomActivity<RechargePresenter, RechargeModel> implements PayWayView.CallbackPayWay, RechargeContracts.View {

    TextView balances;
    TitleBarView titleBar;
    GridView rechargeCardGrid;
    PayWayView payWayView;
    TextView conformRecharge;
    EditText customRecharge;
    TextView gitAmt;


    /**
     * Reused for every intent this screen reads or starts, including the incoming one in init.
     */
    private Intent intent;
    private RechargeCardAdapter adapter;
    /**
     * Null until the presenter delivers the card list, so the card handlers depend on that load
     * having finished.
     */
    private List<RechargeBean> recharges;
    /**
     * Raw text of the custom field, kept unparsed until getReq checks it.
     */
    private String rechargeAmt;
    /**
     * Request body shared by every payment call. getReq clears it before filling, so card and
     * amount keys never mix.
     */
    private JSONObject object = new JSONObject();
    /**
     * Set from the link's payType or by onRequestPay. requestPay reads it to choose the payment
     * channel.
     */
    private PayWay payWay;
    private boolean fromAd;
    /**
     * Zero means no card is chosen, and getReq then falls back to the custom amount.
     */
    private int rechargePolicyId = 0;


    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_wallet;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so payment-result events reach
        // helloEventBus only while the activity exists.
        EventBus.getDefault().register(this);
        initTitle();
        init();
        // Asynchronous. The list arrives later in initRechargeCardListData.
        mPresenter.loadRechargeCardList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // requestPay disables the button and changes its text, so coming back to the screen, for
        // example from a payment app, makes it usable again.
        conformRecharge.setText(R.string.confirm_recharge);
        conformRecharge.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE,
                View.VISIBLE, View.GONE);
        titleBar.setTitleText(R.string.member_wallet);
        titleBar.setBtnRight(R.string.set_password);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mContext, PayManageActivity.class);
                startActivity(intent);
            }
        });
    }

    private void init() {
        intent = getIntent();
        Uri uri = intent.getData();
        // Only a link with a non-empty query is parsed. A missing or unparsable policyId is taken
        // to leave the id at zero.
        if (uri != null && !CommonUtils.isEmpty(uri.getQuery())) {
            rechargePolicyId = CommonUtils.stringToInteger(uri.getQueryParameter("policyId"));
            String payType = uri.getQueryParameter("payType");
            // Both a card id and a pay type are needed to pay straight away. Otherwise the link
            // only preselects the card whose id matches once the list loads.
            if (rechargePolicyId != 0 && !CommonUtils.isEmpty(payType)) {
                payWay = PayWay.forValue(payType);
                payWayView.initPayView(this, PayWay.forValue(payType), View.GONE, null, View.GONE);
                getReq();
            }
        }
        fromAd = intent.getBooleanExtra("fromAd", false);
        payWayView.initPayView(this, PayWay.WechatPay, View.GONE, null, View.GONE);
        // New input is rejected once the current text holds a dot or more than six characters.
        // Typing one character at a time therefore stops at seven, and nothing can follow a dot.
        // Deletions still work because their replacement is already empty.
        customRecharge.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (dest.toString().contains(".")) {
                    return "";
                }

                if (dest.length() > 6) {
                    return "";
                }
                // Null tells Android to accept the input unchanged.
                return null;
            }
        }});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen. The presenter's answer updates the balance through
        // refresh.
        mPresenter.refresh();
    }

    @SuppressWarnings("unused")
    public void onClick(View v) {
        // Shared by the confirm button and the trade-record entry, which the view binder both
        // route here.
        switch (v.getId()) {
            case R.id.conform_recharge:
                getReq();
                break;
            case R.id.trade_record:
                intent = new Intent(this, RechargeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @SuppressWarnings("unused")
    public void onItemClick(int position) {
        // Only one card is ever marked. Clearing the custom text afterwards fires
        // customRechargeChange with empty text, which empties rechargeAmt and the bonus label but
        // leaves the new card id in place.
        for (RechargeBean bean : recharges) {
            bean.setClick(false);
        }
        recharges.get(position).setClick(true);
        rechargePolicyId = recharges.get(position).getRechargePolicyId();
        adapter.notifyDataSetChanged();
        customRecharge.setText("");
    }

    @SuppressWarnings("unused")
    public void customRechargeChange(CharSequence text) {
        rechargeAmt = text.toString();
        // A non-empty typed amount deselects every card and zeroes the card id, so the typed
        // amount wins in getReq. Empty text changes no selection.
        if (text.length() > 0 && !CommonUtils.isEmpty(recharges) && recharges.size() > 0) {
            for (RechargeBean bean : recharges) {
                bean.setClick(false);
            }
            rechargePolicyId = 0;
            adapter.notifyDataSetChanged();
        }
        setGitAmt(text.toString());
    }

    /**
     * Every card whose payAmount is at or below the amount overwrites the bonus text, so the last
     * match in list order wins. With cards of 100 and 200 in that order, an amount of 250 shows
     * the bonus of the 200 card. If no card matches, the text is cleared.
     */
    private void setGitAmt(String text) {
        if (CommonUtils.isEmpty(text) || ".".equals(text)) {
            gitAmt.setText("");
        } else if (!CommonUtils.isEmpty(recharges)) {
            gitAmt.setText("");
            // Truncates toward zero, so "150.9" is compared as 150. A lone "." never gets here
            // because it is filtered above.
            int amt = Double.valueOf(text).intValue();
            for (RechargeBean bean : recharges) {
                if (amt >= bean.getPayAmount()) {
                    // The bonus is shown as a whole number, so a bonus of 20.5 shows as 20.
                    gitAmt.setText("赠送" + Double.valueOf(bean.getGitAmout()).intValue() + "元");
                }
            }
        }
    }

    private void getReq() {
        // A chosen card takes precedence over any typed amount.
        if (rechargePolicyId != 0) {
            object.clear();
            object.put("rechargePolicyId", rechargePolicyId);
            requestPay();
        } else if (!CommonUtils.isEmpty(rechargeAmt) && !".".equals(rechargeAmt)) {
            // Converts yuan to fen to check the minimum. For "0.5" this gives 50, which is
            // rejected. For "1" it gives 100, which is accepted.
            Double d = Double.valueOf(Double.valueOf(rechargeAmt) * 100);
            if (d < 100) {
                T.showShort(mContext, "自定义充值最小金额为1元");
            } else {
                object.clear();
                // Sends the typed text as entered, not the converted fen value.
                object.put("rechargeAmt", rechargeAmt);
                requestPay();
            }
        } else {
            T.showShort(mContext, "请选择充值卡或自定义充值");
        }
    }

    /**
     * Locks the confirm button until onStart or an Alipay failure restores it, so a request in
     * flight cannot be repeated.
     */
    private void requestPay() {
        conformRecharge.setText("正在充值...");
        conformRecharge.setClickable(false);
        object.put("payType", payWay.getValue() + "");
        // The two checks are separate statements, but payWay can match only one value, so at most
        // one request goes out.
        if (payWay == PayWay.WechatPay) {
            mPresenter.requestWechatPay(object);
        } if (payWay == PayWay.AliPay) {
            mPresenter.requestAliPay(object);
        }
    }

    @Override
    public void onRequestPay(PayWay payWay) {
        this.payWay = payWay;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(IntEvent message) {
        if (-12 == message.getResultCode()) {
            payCallBack();
        }
    }

    private void payCallBack() {
        // Writes false under the "isCharge" key before closing the screen.
        SPUtils.put(mContext, "isCharge", false);
        T.showShort(mContext, "支付成功");
        finish();
    }

    @Override
    public void refresh(UserAuditInfo userAuditInfo) {
        balances.setText(userAuditInfo.cashBalance);
    }

    @Override
    public void initRechargeCardListData(List<RechargeBean> recharges) {
        this.recharges = recharges;
        // An empty list leaves the adapter unset and the grid without items, so no card can be
        // tapped.
        if (this.recharges.size() > 0) {
            // Marks the card whose id matches one already set, for example from an incoming link,
            // before the adapter is built.
            if (rechargePolicyId != 0) {
                for (RechargeBean bean : this.recharges) {
                    if (bean.getRechargePolicyId() == rechargePolicyId) {
                        bean.setClick(true);
                    }
                }
            }

            // A new adapter is built for each load over the same list that the click handlers
            // change.
            adapter = new RechargeCardAdapter(mContext, this.recharges);
            rechargeCardGrid.setAdapter(adapter);
            // When no policy id is set yet, the first card is marked and its id becomes the
            // selection.
            if (rechargePolicyId == 0) {
                this.recharges.get(0).setClick(true);
                rechargePolicyId = this.recharges.get(0).getRechargePolicyId();
            }
            adapter.notifyDataSetChanged();
            // Clearing the text fires customRechargeChange, which resets rechargeAmt and the bonus
            // label to match the card selection.
            customRecharge.setText("");
        }
    }

    @Override
    public void initWechatPayInfo(WechatPay info) {
        // Only hands the order to CommonUtils.wechatPay and does not wait here for a result.
        CommonUtils.wechatPay(mContext, info);
    }

    @Override
    public void initAliPayInfo(String info) {
        // Success goes through payCallBack. Failure undoes the button lock that requestPay set and
        // shows a failure toast.
        new AliPayUtil(this, info, new AliPayUtil.ResultHandler() {
            @Override
            public void successful() {
                payCallBack();
            }

            @Override
            public void failed() {
                conformRecharge.setText(R.string.confirm_recharge);
                conformRecharge.setClickable(true);
                T.showShort(mContext, R.string.pay_failed);
            }
        }).pay();
    }

    @Override
    public void onBackPressed() {
        // When the activity was started with the fromAd extra set to true, back opens HomeActivity
        // and closes this screen instead of returning to the previous one.
        if (fromAd) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
