/*
 * Shows one traffic violation together with the rental order it belongs to. init takes the
 * violation id from the launching intent and passes a JSON request to the presenter.
 * violationDetail then copies the result into the views, and onError closes the screen. The "from"
 * extra controls where both the title-bar back button and the back key go.
 */
package com.valrafen.gdtravel.business.system.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.Violation;
import com.valrafen.gdtravel.business.beans.ViolationDetail;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.system.contracts.ViolationDetailContracts;
import com.valrafen.gdtravel.business.system.model.ViolationDetailModel;
import com.valrafen.gdtravel.business.system.presenter.ViolationDetailPresenter;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.TimeUtils;
import com.valrafen.gdtravel.widget.TitleBarView;

public class ViolationDetailActivity extends CustomActivity<ViolationDetailPresenter, ViolationDetailModel>
        implements ViolationDetailContracts.View {

    /**
     * Package-private so the binder in the same package can assign them; they stay null until that
     * binding has run.
     */
    ImageView ivPhoto;
    TextView tvCarType;
    TextView tvCarNo;
    TextView tvFineMoney;
    TextView tvScoreNum;
    TextView tvViolationNo;
    TextView tvViolationTime;
    TitleBarView titleBar;
    TextView violationAddress;
    TextView violationAction;
    TextView tvCarIdentity;
    TextView tvEngineNo;
    TextView mTvOrderNo;
    TextView mTvTakeStation;
    TextView mTvReturnStation;
    TextView mTvTakeTime;
    TextView mTvReturnTime;
    TextView mTvCostTime;
    TextView mTvCostJourney;
    TextView mTvCostMoney;
    TextView costMoneyReal;
    /**
     * Holds the incoming intent after init, then is replaced by the outgoing intent when a back
     * action runs.
     */
    private Intent intent;
    /**
     * Defaults to 0 when the extra is absent; only the value 100 changes back navigation.
     */
    private int from;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_violation_detail;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.violation_detail);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For 100 this matches onBackPressed; otherwise it finishes without calling
                // setResult, unlike the back key.
                if (from == 100) {
                    intent = new Intent(mContext, ViolationListActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    private void init() {
        intent = getIntent();
        // Null when no serialized violation was passed, which selects the plain int id fallback
        // below.
        Violation violation = (Violation) intent.getSerializableExtra("violation");
        from = intent.getIntExtra("from", 0);
        JSONObject jsonObject = new JSONObject();
        if (violation != null) {
            jsonObject.put("violationId", violation.getViolationId());

        } else {
            // If neither extra is present, violationId 0 is sent.
            jsonObject.put("violationId", intent.getIntExtra("violationId", 0));
        }
        // The result is expected back through this view's violationDetail or onError callbacks.
        mPresenter.violationDetail(jsonObject);
    }

    @Override
    public void violationDetail(ViolationDetail violationDetail) {
        // Both nested beans are dereferenced unconditionally, so a response missing either one
        // throws a NullPointerException.
        ViolationDetail.RentOrderBean rentOrderBean = violationDetail.getRentOrder();
        ViolationDetail.CarViolationBean carViolationBean = violationDetail.getCarViolation();
        // The photo path is appended to API.IMAGE_URL, so a relative path such as "a.jpg" becomes
        // IMAGE_URL + "a.jpg".
        Glide.with(ViolationDetailActivity.this).load(API.IMAGE_URL + carViolationBean.getCarPhoto()).into(ivPhoto);
        tvCarType.setText(carViolationBean.getCarTypeName());
        tvCarNo.setText(carViolationBean.getCarNo());
        tvCarIdentity.setText(carViolationBean.getCarVehicleID());
        tvEngineNo.setText(carViolationBean.getCarEngineNo());
        // The String conversions here and below stop numeric values from reaching setText's int
        // overload, which treats the number as a resource id.
        tvFineMoney.setText(carViolationBean.getViolationFine() + "");
        tvScoreNum.setText(String.valueOf(carViolationBean.getViolationPoint()));
        tvViolationNo.setText(String.valueOf(carViolationBean.getViolationCode()));
        tvViolationTime.setText(TimeUtils.formatTime(carViolationBean.getVoilationTime()));
        violationAddress.setText(carViolationBean.getViolationAddr());
        violationAction.setText(carViolationBean.getViolationReason());
        mTvOrderNo.setText(String.valueOf(rentOrderBean.getOrderId()));
        mTvTakeStation.setText(rentOrderBean.getFetchStationName());
        mTvTakeTime.setText(TimeUtils.formatTime(rentOrderBean.getFetchTime()));
        mTvReturnTime.setText(TimeUtils.formatTime(rentOrderBean.getReturnTime()));
        mTvCostTime.setText(CommonUtils.formatMinute(rentOrderBean.getMinutes()));
        mTvCostJourney.setText(CommonUtils.formatMileage(String.valueOf(rentOrderBean.getMileage())));
        // Amounts are shown with the yuan suffix appended.
        mTvCostMoney.setText(rentOrderBean.getOrderAmt() + "元");
        costMoneyReal.setText(rentOrderBean.getPayAmt() + "元");
        // Status 7 wins even if a return station name exists: status 7 with name "X" still shows
        // the cancelled text. Otherwise a null or empty name falls back to the system-return text.
        if (7 == rentOrderBean.getOrderStatus()) {
            mTvReturnStation.setText("订单取消");
        } else if (rentOrderBean.getReturnStationName() != null && !("").equals(rentOrderBean.getReturnStationName())) {
            mTvReturnStation.setText(rentOrderBean.getReturnStationName());
        } else {
            mTvReturnStation.setText("系统还车");
        }
    }

    @Override
    public void initWeChatPayInfo(WechatPay wechatPay) {

    }

    @Override
    public void initAliPayInfo(String payInfo) {

    }

    @Override
    public void onError(String message) {
        super.onError(message);
        T.showShort(mContext, "违章已处理");
        finish();
    }

    @Override
    public void onBackPressed() {
        if (from == 100) {
            intent = new Intent(ViolationDetailActivity.this, ViolationListActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        } else {
            intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
