/*
 * Shows the state of the user's credit-based pre-authorization (the deposit-free mode) and lets
 * the user pay a pledge, cancel the pre-authorization, or withdraw a cancel request. initView
 * picks an initial layout from the "from" extra, then refreshInfo fetches the member's audit info.
 * checkState may then override that layout by freeze status, and queryAuthDetail loads violation
 * and loss counts into initAuthDetail. Presenter results return through the contract callbacks. A
 * successful payment, whether from AliPayUtil or from any IntEvent on the event bus, ends in
 * paySuccessCallback. The event bus registration made in initView is released in onDestroy.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.aliPay.AliPayUtil;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.AuthDetail;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.CancelAuth;
import com.valrafen.gdtravel.business.beans.PledgeRecord;
import com.valrafen.gdtravel.business.beans.RefundPledge;
import com.valrafen.gdtravel.business.beans.RefundPledgeDetail;
import com.valrafen.gdtravel.business.beans.RewardRecord;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.business.mine.contracts.PledgeContracts;
import com.valrafen.gdtravel.business.mine.contracts.TradeRecordContracts;
import com.valrafen.gdtravel.business.mine.model.TradeRecordModel;
import com.valrafen.gdtravel.business.mine.presenter.TradeRecordPresenter;
import com.valrafen.gdtravel.business.system.view.LossListActivity;
import com.valrafen.gdtravel.business.system.view.ViolationListActivity;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.PayWay;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.TimeUtils;
import com.valrafen.gdtravel.utils.UserUtils;
import com.valrafen.gdtravel.widget.PayDialog;
import com.valrafen.gdtravel.widget.PromptDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

/*
* 信用授权*/
public class ZmCertActivity extends CustomActivity<TradeRecordPresenter, TradeRecordModel> implements TradeRecordContracts.View
        , PledgeContracts.View, PayDialog.CallbackPayWay {
    /**
     * These fields are filled by ZmCertActivity$$ViewBinder and are only valid between bind and
     * unbind.
     */
    @Bind(R.id.title_bar)
    TitleBarView titleBar;
    @Bind(R.id.use_car_now)
    TextView useCarNow;
    @Bind(R.id.pay_pledge)
    TextView payPledge;
    @Bind(R.id.auth_state)
    TextView authTitle;
    @Bind(R.id.cancel_freeze)
    TextView cancelFreeze;
    @Bind(R.id.cancel_apply)
    TextView cancelApply;
    @Bind(R.id.rl_auth_title)
    RelativeLayout rlAuthTitle;
    @Bind(R.id.apply_cancel_time)
    TextView applyCancelTime;
    @Bind(R.id.sv_cancel_state)
    ScrollView svCancelState;
    @Bind(R.id.ll_violate_info)
    LinearLayout llViolateInfo;
    @Bind(R.id.rl_violations)
    RelativeLayout rlViolations;
    @Bind(R.id.violation_divider)
    TextView violationDivider;
    @Bind(R.id.num_of_violate)
    TextView numViolate;
    @Bind(R.id.ll_broken)
    LinearLayout rlBroken;
    @Bind(R.id.num_broken)
    TextView tvNumBroken;
    @Bind(R.id.broken_divider)
    TextView brokenDivider;

    /**
     * Created on first use by getPayDialog and then reused, so the callbacks that close it check
     * it for null.
     */
    private PayDialog payDialog;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_zm_cert;
    }

    @Override
    public void initView() {
        // Registration must happen before any IntEvent is posted for helloEventBus to receive it.
        // It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initTitle();
        // the visible parts depend on the entry point passed in "from"
        int from = getIntent().getIntExtra("from", 0);
        // A missing extra gives 0. A value with no case leaves the layout's own visibilities until
        // checkState runs.
        switch (from) {
            // Case 0 shows the good-credit banner with an underlined cancel link and hides the
            // rent-now button.
            case 0:
                authTitle.setText("您的支付宝信用良好，正在免押金用车！");
                cancelFreeze.setVisibility(View.VISIBLE);
                cancelFreeze.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                cancelFreeze.getPaint().setAntiAlias(true);

                rlAuthTitle.setVisibility(View.VISIBLE);
                useCarNow.setVisibility(View.GONE);

                break;
            // Case 1 sets cancelFreeze to GONE and later to VISIBLE. The last call wins, so the
            // cancel link ends up shown, next to the rent-now button.
            case 1:
                authTitle.setText("您的支付宝信用良好，正在免押金用车！");
                useCarNow.setVisibility(View.VISIBLE);

                cancelFreeze.setVisibility(View.GONE);
                svCancelState.setVisibility(View.GONE);
                rlAuthTitle.setVisibility(View.VISIBLE);
                cancelFreeze.setVisibility(View.VISIBLE);
                payPledge.setVisibility(View.GONE);
                cancelApply.setVisibility(View.GONE);
                break;
            // Cases 11 and 31 give the same result as case 1, except that useCarNow stays hidden.
            case 11:
                payPledge.setVisibility(View.GONE);
                authTitle.setText("您的支付宝信用良好，正在免押金用车！");
                useCarNow.setVisibility(View.GONE);

                cancelFreeze.setVisibility(View.GONE);
                svCancelState.setVisibility(View.GONE);
                rlAuthTitle.setVisibility(View.VISIBLE);
                cancelFreeze.setVisibility(View.VISIBLE);
                payPledge.setVisibility(View.GONE);
                cancelApply.setVisibility(View.GONE);
                break;
            case 31:
                payPledge.setVisibility(View.GONE);
                authTitle.setText("您的支付宝信用良好，正在免押金用车！");
                useCarNow.setVisibility(View.GONE);

                cancelFreeze.setVisibility(View.GONE);
                svCancelState.setVisibility(View.GONE);
                rlAuthTitle.setVisibility(View.VISIBLE);
                cancelFreeze.setVisibility(View.VISIBLE);
                payPledge.setVisibility(View.GONE);
                cancelApply.setVisibility(View.GONE);
                break;
            // Cases 34, 4 and 14 show the cancel-pending panel and fetch the scheduled unfreeze
            // time and the violation and loss counts.
            case 34:
                payPledge.setVisibility(View.GONE);
                queryAuthDetail();

                svCancelState.setVisibility(View.VISIBLE);
                rlAuthTitle.setVisibility(View.GONE);
                cancelFreeze.setVisibility(View.GONE);
                cancelApply.setVisibility(View.VISIBLE);
                break;
            case 4:
                queryAuthDetail();
                // When no pledgeStatus is stored, the default of 2 is used, which keeps the pay
                // button visible. Only the value 3 hides it.
                int payStatus = (int) SPUtils.get(mContext, "pledgeStatus", 2);
                if (payStatus == 3) {
                    payPledge.setVisibility(View.GONE);
                } else {
                    payPledge.setVisibility(View.VISIBLE);
                }
                svCancelState.setVisibility(View.VISIBLE);
                rlAuthTitle.setVisibility(View.GONE);
                cancelFreeze.setVisibility(View.GONE);
                cancelApply.setVisibility(View.VISIBLE);
                break;
            case 14:
                payPledge.setVisibility(View.GONE);
                queryAuthDetail();

                svCancelState.setVisibility(View.VISIBLE);
                rlAuthTitle.setVisibility(View.GONE);
                cancelFreeze.setVisibility(View.GONE);
                cancelApply.setVisibility(View.VISIBLE);

                break;
        }

        // This runs on every entry after the switch. Its asynchronous result can replace the
        // layout chosen above.
        refreshInfo();

        // Requests the first page of up to 50 records. The result arrives in initTradeRecords,
        // which decides whether to show the record button.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageindex", 1);
        jsonObject.put("pagesize", 50);
        mPresenter.queryTradeRecord(jsonObject);

    }

    private void queryAuthDetail() {
        // Falls back to "0" when no member ID is stored. cancelApply and cancelFreeze fall back to
        // an empty string instead.
        String memberId = (String) SPUtils.get(mContext, "memberId", "0");
        HttpParams params = new HttpParams();
        params.put("id", memberId);
        mPresenter.authDetail(params);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(IntEvent message) {
        paySuccessCallback();
    }

    private void refreshInfo() {
        // The response is parsed as AllEntity.UserAuditInfoEntity, and onSuccess casts the data it
        // receives to UserAuditInfo.
        OkHttpUtils.getHttpParams(this, "m/mm/member/refresh", new OKHttpCallback() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                UserAuditInfo info = (UserAuditInfo) data;
                // The fresh audit info is stored before the layout is updated from it.
                UserUtils.updateUserAudit(mContext, info);
                checkState(info);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);

            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        }, AllEntity.UserAuditInfoEntity.class);
    }

    // switches the layout according to the freeze status
    private void checkState(UserAuditInfo info) {
        // Status 4 switches to the cancel-pending panel and reloads the details. For example,
        // after a successful cancelApply, refreshInfo can land here again with fresh data.
        if (4 == info.freezeStatus) {
            svCancelState.setVisibility(View.VISIBLE);
            rlAuthTitle.setVisibility(View.GONE);
            cancelFreeze.setVisibility(View.GONE);
            cancelApply.setVisibility(View.VISIBLE);
            queryAuthDetail();
        } else if (1 == info.freezeStatus) {
            authTitle.setText("您的支付宝信用良好，正在免押金用车！");

            useCarNow.setVisibility(View.GONE);
            cancelFreeze.setVisibility(View.GONE);
            svCancelState.setVisibility(View.GONE);
            rlAuthTitle.setVisibility(View.VISIBLE);
            cancelFreeze.setVisibility(View.VISIBLE);
            cancelApply.setVisibility(View.GONE);
        }
    }


    private void initTitle() {
        // The right-hand button starts hidden. It is enabled only in initTitle(List) once records
        // are known to exist.
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE,
                View.GONE, View.GONE);
        titleBar.setTitleText("支付宝信用授权");

    }


    private void initTitle(List<PledgeRecord> list) {
        // The list must be non-null. An empty list keeps the right-hand button hidden.
        if (list.size() > 0) {
            titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE,
                    View.VISIBLE, View.GONE);

            titleBar.setBtnRight(R.string.pledge_record);

            titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ZmCertActivity.this, TradeRecordActivity.class);
                    startActivity(intent);
                }
            });
        }
        // The back handler is set whether or not any records exist.
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getPromptDialog() {
        // The dialog field is shared through the base class. It is built once and shown again on
        // later calls.
        if (dialog == null) {
            dialog = new PromptDialog(this);
        }
        dialog.show();
    }

    @OnClick({R.id.use_car_now, R.id.pay_pledge, R.id.cancel_freeze, R.id.cancel_apply
            , R.id.rl_violations, R.id.ll_broken})
    public void onViewClicked(View view) {
        // Every branch matches one of the six IDs in the @OnClick list and in the binder's
        // listeners.
        switch (view.getId()) {
            case R.id.use_car_now:  //立即租车,关闭页面
                finish();
                break;
            case R.id.pay_pledge:
                getPayDialog();
                break;
            case R.id.cancel_freeze:
                cancelFreeze();
                break;
            case R.id.cancel_apply:   // 取消申请
                cancelApply();
                break;
            case R.id.rl_violations: // 查看违章信息
                startActivity(new Intent(mContext, ViolationListActivity.class));
                break;
            case R.id.ll_broken: //查看定损信息
                startActivity(new Intent(mContext, LossListActivity.class));
                break;
        }
    }

    //取消申请
    private void cancelApply() {
        // An empty string is sent when no member ID is stored. The result returns through
        // initCancelApply.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("memberId", SPUtils.get(mContext, "memberId", ""));
        mPresenter.cancelApply(jsonObject);
    }

    //取消支付宝预授权
    private void cancelFreeze() {

        // This shows the dialog first. The texts and the confirm action are set on it afterwards.
        getPromptDialog();
        dialog.setTitleText("确认要取消支付宝预授权吗");
        dialog.setSureText(R.string.sure);
        dialog.setCancelText(R.string.cancel);
        dialog.sureSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is sent, so its result arrives in
                // initCancelAuthFreeze(CancelAuth) with no prompt on screen.
                dialog.cancel();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("memberId", SPUtils.get(mContext, "memberId", ""));
                mPresenter.cancelAuthFreeze(jsonObject);
            }
        });
    }

    private void getPayDialog() {
        if (payDialog == null) {
            payDialog = new PayDialog(this, this);
        }
        payDialog.show();

        // The amount comes from the first stored settings row. If there is none, the dialog opens
        // without an amount set.
        SettingDb settingDb = SettingDbUtil.queryFirst();
        if (!CommonUtils.isEmpty(settingDb)) {
            payDialog.setPayNum(settingDb.pledge_amt);
        }
    }


    @Override
    public void initTradeRecords(List<PledgeRecord> dataList) {
        initTitle(dataList);
    }

    /**
     * Left empty. These callbacks from the shared contracts have no effect on this screen.
     */
    @Override
    public void initRewardRecord(List<RewardRecord> dataList, int status) {

    }

    @Override
    public void initRefundPledgeDetail(RefundPledgeDetail data) {

    }

    @Override
    public void initCancelAuthFreeze(CancelAuth data) {
        // Refreshing lets checkState re-read the freeze status and switch the layout.
        refreshInfo();
        T.showShort(mContext, "取消成功");
    }

    @Override
    public void initAuthFreeze(AuthFreeze data) {

    }

    @Override
    public void initAuthFreezeCallBack() {

    }

    @Override
    public void initCancelAuthApply() {

    }

    @Override
    public void initRefundSuccess(RefundPledge data) {

    }

    @Override
    public void initCanCelRefundSuccess() {

    }

    @Override
    public void initCancelAuthFreeze() {

    }

    @Override
    public void initWeChatPayInfo(WechatPay payInfo) {
        // The pay dialog is closed before control passes to the payment app.
        if (payDialog != null) {
            payDialog.cancel();
        }
        CommonUtils.wechatPay(mContext, payInfo);
    }

    @Override
    public void initAliPayInfo(String orderString) {
        if (payDialog != null) {
            payDialog.cancel();
        }
        // On success this screen moves to CreditManageActivity through paySuccessCallback. On
        // failure the user stays here.
        AliPayUtil alipayUtil = new AliPayUtil(ZmCertActivity.this, orderString, new AliPayUtil.ResultHandler() {
            @Override
            public void successful() {
                paySuccessCallback();
            }

            @Override
            public void failed() {
                T.showShort(ZmCertActivity.this, R.string.pay_failed);
            }
        });
        alipayUtil.pay();
    }

    @Override
    public void initAuthDetail(AuthDetail data) {
        // A null result leaves the panel as it was.
        if (data != null) {
            applyCancelTime.setText(TimeUtils.formatTime(data.getPreUnFreezeTime()));
            // The counts pick which rows appear. For example, 0 violations and 2 losses hide the
            // violation row and show the loss row with "2", and 0 and 0 hide the whole block.
            if (data.getViolationCount() == 0 && data.getLossAssessmentCount() == 0) {
                llViolateInfo.setVisibility(View.GONE);
            } else if (data.getViolationCount() == 0 && data.getLossAssessmentCount() > 0) {
                llViolateInfo.setVisibility(View.VISIBLE);
                rlViolations.setVisibility(View.GONE);
                violationDivider.setVisibility(View.GONE);

                rlBroken.setVisibility(View.VISIBLE);
                brokenDivider.setVisibility(View.VISIBLE);
                tvNumBroken.setText(String.valueOf(data.getLossAssessmentCount()));

            } else if (data.getLossAssessmentCount() == 0 && data.getViolationCount() > 0) {
                llViolateInfo.setVisibility(View.VISIBLE);
                rlBroken.setVisibility(View.GONE);
                brokenDivider.setVisibility(View.GONE);

                rlViolations.setVisibility(View.VISIBLE);
                violationDivider.setVisibility(View.VISIBLE);
                numViolate.setText(String.valueOf(data.getViolationCount()));

            } else {
                // This branch covers both counts being non-zero, so it fills both rows.
                llViolateInfo.setVisibility(View.VISIBLE);
                rlBroken.setVisibility(View.VISIBLE);
                brokenDivider.setVisibility(View.VISIBLE);
                rlViolations.setVisibility(View.VISIBLE);
                violationDivider.setVisibility(View.VISIBLE);
                numViolate.setText(String.valueOf(data.getViolationCount()));
                tvNumBroken.setText(String.valueOf(data.getLossAssessmentCount()));
            }

        }
    }

    private void paySuccessCallback() {
        // Reached from the Ali payment success handler and from any IntEvent.
        T.showShort(this, "支付成功");
        Intent intent = new Intent(this, CreditManageActivity.class);
        // Passes from=1 to the next screen.
        intent.putExtra("from", 1);
        startActivity(intent);
        // Finishing keeps this screen out of the back stack after payment.
        finish();
    }

    @Override
    public void initCancelApply() {
        // Refreshing lets checkState redraw the layout for the new freeze status.
        T.showShort(mContext, "取消成功");
        refreshInfo();
    }

    @Override
    public void onRequestPay(PayWay payWay) {
        JSONObject jsonObject = new JSONObject();

        // WechatPay sends payType 1 and AliPay sends payType 2. Any other PayWay sends no request,
        // and the dialog stays open.
        if (payWay == PayWay.WechatPay) {
            jsonObject.put("payType", 1);
            mPresenter.pledgeWeChatPay(jsonObject);
        } else if (payWay == PayWay.AliPay) {  //Ali支付
            jsonObject.put("payType", 2);
            mPresenter.pledgeAliPay(jsonObject);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this call, the event bus would keep a reference to the destroyed activity and
        // still call helloEventBus on it.
        EventBus.getDefault().unregister(this);
    }
}
