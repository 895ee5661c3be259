/*
 * Shows the screen after a car is returned: a main button that either closes the screen or moves
 * on to order payment, and a rating bar whose grade is sent as an evaluation. initView reads the
 * flag, carId and orderId extras, labels the button, builds the order request and starts a car
 * status query. onResume then asks the presenter for the order each time the screen comes to the
 * front. Results come back through the ReturnCarContracts.View callbacks; only initOrderInfo and
 * initSubmitEvaluation act on them here.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.ChargeStatus;
import com.valrafen.gdtravel.business.beans.ChargingInfoBean;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.OrderFeeBean;
import com.valrafen.gdtravel.business.beans.OrderStatusBean;
import com.valrafen.gdtravel.business.contracts.ReturnCarContracts;
import com.valrafen.gdtravel.business.model.ReturnCarModel;
import com.valrafen.gdtravel.business.presenter.ReturnCarPresenter;
import com.valrafen.gdtravel.business.reserve.view.OrderPreviewActivity;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

public class ReturnSuccessActivity extends CustomActivity<ReturnCarPresenter, ReturnCarModel> implements ReturnCarContracts.View {

    // bound by ReturnSuccessActivity$$ViewBinder
    TitleBarView titleBar;
    TextView payOrder;
    RatingBar rating;
    TextView submitEvaluation;
    LinearLayout llSubmit;

    private String carId;
    private String orderId;
    /**
     * Request body holding only orderId; it is built once in initView and resent by every
     * onResume.
     */
    private JSONObject object;
    private OrderBean.Order mOrder;
    private int flag;
    /**
     * Whole-star grade taken from the rating bar at submit time. initSubmitEvaluation redraws the
     * bar with this value, so it must be set before the presenter answers.
     */
    private int numStars = 0;


    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_return_success;
    }

    @Override
    public void initView() {
        // A daily flag (2) turns the main button into "back to home", which only closes this screen.
        // Any other value, including a missing extra (0), leads to payment.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == OrderFlagEnums.DailyFlag.getValue()){
            payOrder.setText("返回首页");
        }else {
            payOrder.setText("支付订单");
        }
        carId = getIntent().getStringExtra("carId");
        orderId = getIntent().getStringExtra("orderId");
        // Stored in the field rather than a local, so onResume can send the same orderId request
        // later.
        object = new JSONObject();
        object.put("orderId", orderId);
        initTitle();
        init(carId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the order is reloaded after coming back from
        // another screen. It depends on initView having already filled object.
        mPresenter.loadOrderInfo(object);
    }

    private void init(String carId) {

        // This local shadows the field object, so the car status request carries only carId and
        // the field keeps only orderId.
        JSONObject object = new JSONObject();
        object.put("carId", carId);

        // Puts the rating bar and submit button into their editable state; initSubmitEvaluation is
        // the step that locks them again.
        rating.setIsIndicator(false);
        submitEvaluation.setText("提交评价");
        submitEvaluation.setClickable(true);
        submitEvaluation.setBackgroundResource(R.drawable.shape_round_orange_20);

        OkHttpUtils.postJSonParams(this, "m/car/status/byCarId", object, new OKHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                ChargeStatus status = (ChargeStatus) response;

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                T.showShort(ReturnSuccessActivity.this.mContext, msg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        }, AllEntity.ChargeStatusEntity.class);

    }

    @Override
    public void updateOrder(OrderBean.Order order) {

    }

    @Override
    public void initOrderInfo(OrderBean.Order order) {
        // Keeps the order the presenter delivers after loadOrderInfo; each onResume can replace
        // it.
        mOrder = order;
    }

    @Override
    public void initConsumeInfo(OrderFeeBean.OrderFee orderFee) {

    }

    @Override
    public void initChargingStatus(ChargingInfoBean chargingInfoBean) {

    }

    @Override
    public void initReturnCarResult(OrderStatusBean orderStatusBean) {

    }

    @Override
    public void initReturnCarError() {

    }

    @Override
    public void initSubmitEvaluation() {
        T.showShort(mContext, "提交成功");
        // Redraws the bar with the truncated grade that was sent, so a 3.5 rating shows 3 stars
        // afterwards. It then makes the bar read-only and the button unclickable, so no second
        // grade can be sent from this screen.
        rating.setRating(numStars);
        rating.setIsIndicator(true);
        submitEvaluation.setText("已评价");
        submitEvaluation.setClickable(false);
        submitEvaluation.setBackgroundResource(R.drawable.shape_stroke_yellow_20);
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.return_success);
        titleBar.setImgBtnLeftOnclickListener(view -> finish());
    }

    public void onViewClicked(View view) {
        // Both bound buttons share this handler, so the view id decides the action.
        switch (view.getId()) {
            case R.id.pay_order:
                if (flag == OrderFlagEnums.DailyFlag.getValue()){
                    finish();
                }else {
                    Intent intent = new Intent(this, OrderPreviewActivity.class);
                    intent.putExtra("flag", this.flag);
                    intent.putExtra("orderId", orderId);
                    // Passes the same flag and orderId on to the preview, then finish removes this
                    // screen so Back from the preview does not return here.
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.submit_evaluation:
                submitEvaluation();
                break;
        }
    }

    private void submitEvaluation() {
        // The cast drops any half star, e.g. 4.5 becomes 4, and that integer is sent as carGrade
        // together with orderId.
        numStars = (int) rating.getRating();
        JSONObject object = new JSONObject();
        object.put("orderId", orderId);
        object.put("carGrade", numStars);
        mPresenter.submitEvaluation(object);
    }
}
