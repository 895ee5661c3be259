/*
 * Shows the member's reward balance and offers three actions: open the reward record screen,
 * transfer the reward to recharge, or withdraw it to Alipay. initView first shows the balance
 * cached in SPUtils, then refreshInfo fetches member info from the server, updates the text, and
 * enables or greys out the action buttons through checkReward. Both exchange actions open a
 * RewardExchangeDialog that holds mPresenter. The presenter's initToRecharge and initToAliPay
 * callbacks dismiss that dialog and refresh again, so exchangeDialog must already have been
 * created before either callback runs.
 */
package com.valrafen.gdtravel.business.home.view;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.Credit;
import com.valrafen.gdtravel.business.beans.CreditRecord;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.mine.contracts.CreditContracts;
import com.valrafen.gdtravel.business.mine.model.CreditModel;
import com.valrafen.gdtravel.business.mine.presenter.CreditPresenter;
import com.valrafen.gdtravel.business.mine.view.AuditActivity1;
import com.valrafen.gdtravel.business.mine.view.CreditManageActivity;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.UserUtils;
import com.valrafen.gdtravel.widget.RewardExchangeDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.List;

public class MyRewardActivity extends CustomActivity<CreditPresenter, CreditModel> implements CreditContracts.View {

    TitleBarView titleBar;
    TextView rewardNum;
    TextView rewardRecord;
    TextView checkToRecharge;
    TextView checkToAliPay;
    private RewardExchangeDialog exchangeDialog;
    private String myReward;

    @Override
    public void initView() {
        // The cached value is read as a String and defaults to "0" until refreshInfo replaces it
        // with the server value.
        myReward = (String) SPUtils.get(mContext, "memberReward", "0");
        rewardNum.setText(myReward);
        initTitle();
        refreshInfo();
    }

    /**
     * Parses the balance as a double: any value above zero makes both buttons clickable with
     * active styling, while "0" or "0.00" makes them unclickable and grey. Because
     * setClickable(false) runs after ButterKnife set the listeners, a zero balance blocks both
     * exchange taps.
     */
    private void checkReward(String myReward) {
        if (Double.valueOf(myReward) > 0) {
            checkToAliPay.setClickable(true);
            checkToRecharge.setClickable(true);
            checkToAliPay.setTextColor(ContextCompat.getColor(mContext, R.color.ali_color));
            checkToAliPay.setBackgroundResource(R.drawable.shape_ali_btn);
            checkToRecharge.setBackgroundResource(R.drawable.shape_round_orange_20);
        } else {
            checkToRecharge.setClickable(false);
            checkToAliPay.setClickable(false);
            checkToAliPay.setTextColor(ContextCompat.getColor(mContext, R.color.cccGray));
            checkToRecharge.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            checkToAliPay.setBackgroundResource(R.drawable.shape_stroke_gray_20);
            checkToRecharge.setBackgroundResource(R.drawable.shape_round_gray_20);
        }
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.my_reward);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_my_reward;
    }

    /**
     * Dispatches on the id of the view that ButterKnife passed in. Each case matches one of the
     * three ids bound in the ViewBinder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reward_record:
                startActivity(new Intent(MyRewardActivity.this, RewardRecordActivity.class));
                break;
            case R.id.check_to_recharge:
                checkToRecharge();
                break;
            //提现到支付宝
            case R.id.check_to_alipan:
                checkToAliPay();
                break;
        }
    }

    /**
     * Withdrawal needs at least 500 in the balance. For example, "499.5" only shows a toast, while
     * "500" goes on to the audit check. The dialog in mode 2 opens only when checkAuditStatus
     * returns true.
     */
    private void checkToAliPay() {

        if (Double.valueOf(myReward) < 500) {
            T.showShort(mContext, "未满500元不可提现至支付宝");
            return;
        }
        boolean flag = checkAuditStatus();
        if (flag) {
            exchangeDialog = new RewardExchangeDialog(mContext, mPresenter, myReward, 2);
            exchangeDialog.show();
        }
    }

    /**
     * Returns true only when auditStatus is "3" and pledgeStatus and zmAuthorizeStatus are not
     * both 2. Every false result opens another screen instead. With auditStatus "3" and both
     * statuses 2, it opens CreditManageActivity with from=1. Otherwise it opens AuditActivity1,
     * with from=2 when both statuses are 2 and from=1 when they are not. With nothing stored, the
     * defaults "1", 2 and 2 lead to AuditActivity1 with from=2.
     */
    private boolean checkAuditStatus() {
        if ("3".equals(SPUtils.get(mContext, "auditStatus", "1"))) {
            if (2 == (Integer) SPUtils.get(mContext, "pledgeStatus", 2)
                    && 2 == (Integer) SPUtils.get(mContext, "zmAuthorizeStatus", 2)) {
                Intent intent = new Intent(MyRewardActivity.this, CreditManageActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                return false;
            }
            return true;
        } else {
            if (2 == (Integer) SPUtils.get(mContext, "pledgeStatus", 2)
                    && 2 == (Integer) SPUtils.get(mContext, "zmAuthorizeStatus", 2)) {
                Intent intent = new Intent(MyRewardActivity.this, AuditActivity1.class);
                intent.putExtra("from", 2);
                startActivity(intent);
                return false;
            } else {
                Intent intent = new Intent(MyRewardActivity.this, AuditActivity1.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                return false;
            }
        }
    }

    /**
     * Transfer to recharge uses mode 1 and has no minimum amount or audit check. It is gated only
     * by the clickable state that checkReward sets.
     */
    private void checkToRecharge() {
        exchangeDialog = new RewardExchangeDialog(mContext, mPresenter, myReward, 1);
        exchangeDialog.show();
    }

    /**
     * The credit list, credit record and coupon callbacks of CreditContracts.View have no use on
     * this screen and are left empty.
     */
    @Override
    public void initCreditList(List<Credit> creditList) {

    }

    @Override
    public void initCreditRecord(List<CreditRecord> myCredits, Integer number) {

    }

    @Override
    public void couponExchange() {

    }

    /**
     * Called after a successful transfer. It relies on exchangeDialog having been set by
     * checkToRecharge.
     */
    @Override
    public void initToRecharge() {
        exchangeDialog.dismiss();
        T.showShort(mContext, "转存成功");
        refreshInfo();
    }

    @Override
    public void initToAliPay() {
        exchangeDialog.dismiss();
        getPromptDialog();
        dialog.setMessageText("申请成功，工作人员将会尽快处理");
        dialog.setCloseVisibility(View.GONE);
        dialog.setLlTwoSelectsVisibility(View.GONE);
        dialog.setLlSingleVisibility(View.GONE);
        dialog.setTitleVisibility(View.GONE);
        dialog.show();
        // The success prompt closes itself after 3000 ms. The null check guards the inherited
        // dialog field when the delayed task runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        }, 3000);
        // Refreshes so that the shown balance and the button states reflect the withdrawal.
        refreshInfo();

    }

    private void refreshInfo() {

        // The response is parsed as AllEntity.UserAuditInfoEntity, and onSuccess receives it as a
        // UserAuditInfo.
        OkHttpUtils.getHttpParams(this, "m/mm/member/refresh", new OKHttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                super.onSuccess(obj);
                UserAuditInfo userAuditInfo = (UserAuditInfo) obj;
                myReward = userAuditInfo.memberReward;
                // When the server sends no memberReward, the buttons are styled as for a zero
                // balance and "0.00" is shown, but myReward itself stays null.
                if (myReward != null) {
                    rewardNum.setText(myReward);
                    checkReward(myReward);
                } else {
                    checkReward("0");
                    rewardNum.setText("0.00");
                }
                // Passes the whole refreshed record to UserUtils after the balance has been
                // handled.
                UserUtils.updateUserAudit(mContext, userAuditInfo);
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
}
