/*
 * Shows one violation fee record and lets the user pay it. init puts the violation id from the
 * launching intent into a shared JSON request object, and every onResume sends that object to the
 * presenter. The presenter answers through violationDetail, which fills the views and shows the
 * payment area only for an unpaid status. A pay tap adds payMethod to the same object and asks the
 * presenter for a payment order, which comes back through initWeChatPayInfo or initAliPayInfo.
 * Success leads to paySuccessCallback, either through the AliPayUtil handler or through an
 * IntEvent received from EventBus.
 */
package com.valrafen.gdtravel.business.system.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.aliPay.AliPayUtil;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.Violation;
import com.valrafen.gdtravel.business.beans.ViolationDetail;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.business.system.contracts.ViolationDetailContracts;
import com.valrafen.gdtravel.business.system.model.ViolationDetailModel;
import com.valrafen.gdtravel.business.system.presenter.ViolationDetailPresenter;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.PayWay;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Acts as the View side of ViolationDetailContracts; mPresenter and mContext are inherited from
 * CustomActivity.
 */
public class ViolationFeeActivity extends CustomActivity<ViolationDetailPresenter, ViolationDetailModel> implements ViolationDetailContracts.View {
    /**
     * These view fields are package-private and never assigned in this class, because
     * ViolationFeeActivity$$ViewBinder fills them in bind; making them private or renaming them
     * breaks that binder.
     */
    TextView tvFineNum;
    TitleBarView titleBar;
    TextView fineMoney;
    TextView payStatus;
    TextView feeRemark;
    TextView createTime;
    RelativeLayout weChatPayView;
    ImageView view3;
    RelativeLayout aliPayView;
    ImageView ivCar;
    TextView tvCarNo;
    TextView carDes;
    TextView tvCarIdentity;
    TextView tvEngineNo;
    TextView fine;
    TextView fineNum;
    TextView score;
    TextView scoreValue;
    TextView violationNo;
    TextView violationTime;
    TextView violationAddress;
    TextView violationAction;
    TextView tvTakeStation;
    TextView tvTakeTime;
    TextView tvReturnStation;
    TextView tvReturnTime;
    TextView orderNo;
    TextView rentTime;
    TextView rentMiles;
    TextView orderAmt;
    TextView payAmt;
    TextView pay;
    ImageView weChatImg;
    ImageView aliPayImg;
    LinearLayout llPayView;
    RelativeLayout rlPay;


    /**
     * Set only by violationDetail; requestPay reads its id, so a payment request depends on the
     * details having loaded.
     */
    private ViolationDetail.CarViolationBean carViolation;
    /**
     * Copied from the violation's payAmt when details load and used only in the pay button labels;
     * it stays 0.0 until then.
     */
    private double payMoney;
    /**
     * Defaults to WechatPay, and violationDetail resets it to WechatPay on every load, so an
     * earlier selection does not survive a refresh.
     */
    private PayWay selectWay = PayWay.WechatPay;
    /**
     * A single request body is shared by the detail and payment calls, so after a pay tap the
     * later onResume detail requests also carry payMethod and the string violationId.
     */
    private JSONObject object;
    private Intent intent;
    /**
     * Read from the "from" extra, defaulting to 0; the value 100 sends back navigation to
     * ViolationListActivity instead of returning a result.
     */
    private int from;

    @Override
    public void initView() {
        // Registration happens first, so an IntEvent posted at any point while the screen exists
        // reaches helloEventBus; onDestroy undoes it.
        EventBus.getDefault().register(this);

        // initTitle can run before init because its listener reads from only when clicked, after
        // init has set it.
        initTitle();
        init();
    }

    private void init(){
        intent = getIntent();
        from = intent.getIntExtra("from", 0);

        // A serialized Violation extra takes priority; without it, the plain violationId string
        // extra is used, and if neither exists the key is stored with a null value.
        Violation violation = (Violation) intent.getSerializableExtra("violation");

        object = new JSONObject();
        if (violation != null) {
            object.put("violationId", violation.getViolationId());
        } else {
            String violationId = intent.getStringExtra("violationId");
            object.put("violationId",violationId);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means a return from another screen shows the current pay
        // status and amounts.
        mPresenter.violationDetail(object);
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.violation_fee_detail);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from == 100) {
                    intent = new Intent(mContext , ViolationListActivity.class);
                    intent.putExtra("type" , 0);
                    startActivity(intent);
                    finish();
                } else {
                    // Returns the intent field as the result, which at this point is still the
                    // launching intent unless the back handler has replaced it.
                    setResult(Activity.RESULT_OK , intent );
                    finish();
                }
            }
        });
    }

    @Override
    public void initWeChatPayInfo(WechatPay wechatPay) {
        // Success is not handled here: this method never calls paySuccessCallback, and the other
        // path to it is helloEventBus.
        CommonUtils.wechatPay(mContext , wechatPay);

        // Re-enables the pay button that onViewClicked disabled while the order request was in
        // flight.
        pay.setText("微信支付(" + payMoney + ")元");
        pay.setClickable(true);

    }

    @Override
    public void initAliPayInfo(String aliPayInfo) {
        pay.setText("支付宝支付(" + payMoney + ")元");
        pay.setClickable(true);

        AliPayUtil aliPayUtil = new AliPayUtil(this, aliPayInfo, new AliPayUtil.ResultHandler() {

            @Override
            public void successful() {
                paySuccessCallback();
            }

            @Override
            public void failed() {
                // On failure, only a short message appears; the button stays enabled so the user
                // can try again.
                T.showShort(ViolationFeeActivity.this,R.string.pay_failed);

            }
        });
        aliPayUtil.pay();
    }

    private void paySuccessCallback(){
        Intent intent = new Intent(mContext, PayResultActivity.class);
        // payStatus 0 is passed to PayResultActivity, and finish removes this screen so Back does
        // not return to a paid fee.
        intent.putExtra("payStatus", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void violationDetail(ViolationDetail violationDetail) {
        // A null result leaves every view as it was.
        if (violationDetail != null) {
            ViolationDetail.RentOrderBean rentOrder = violationDetail.getRentOrder();
            carViolation = violationDetail.getCarViolation();

            // The label adds the double directly to the text, so a payAmt of 200 shows as "200.0".
            payMoney = carViolation.getPayAmt();

            fineMoney.setText(carViolation.getPayAmt() + "");
            payStatus.setText(carViolation.getPayStatus_Text());

            // Only status 1 shows the payment controls; any other status hides both containers.
            if (1 == carViolation.getPayStatus()) {
                rlPay.setVisibility(View.VISIBLE);
                llPayView.setVisibility(View.VISIBLE);
            } else {
                rlPay.setVisibility(View.GONE);
                llPayView.setVisibility(View.GONE);
            }
            // This runs after payMoney is set, so the reset label shows the newly loaded amount
            // rather than 0.0.
            setImageResource(PayWay.WechatPay);

            createTime.setText(CommonUtils.formatLongDate(String.valueOf(carViolation.getAddTime()), "yyyy-MM-dd HH:mm"));
            feeRemark.setText(carViolation.getDescr());

            // The photo URL is API.IMAGE_URL with the car photo path appended directly.
            Glide.with(this).load(API.IMAGE_URL + carViolation.getCarPhoto()).into(ivCar);
            tvCarNo.setText(carViolation.getCarNo());
            carDes.setText(carViolation.getCarTypeName());
            tvCarIdentity.setText(carViolation.getCarVehicleID());
            tvEngineNo.setText(carViolation.getCarEngineNo());

            fineNum.setText(String.valueOf(carViolation.getViolationFine()));
            scoreValue.setText(carViolation.getViolationPoint() + "");

            violationNo.setText(carViolation.getViolationCode() + "");
            violationTime.setText(CommonUtils.formatLongDate(String.valueOf(carViolation.getVoilationTime()), "yyyy-MM-dd HH:mm"));
            violationAddress.setText(carViolation.getViolationAddr());
            violationAction.setText(carViolation.getViolationReason());

            tvTakeStation.setText(rentOrder.getFetchStationName());
            tvTakeTime.setText(CommonUtils.formatLongDate(String.valueOf(rentOrder.getFetchTime()), "yyyy-MM-dd HH:mm"));
            tvReturnStation.setText(rentOrder.getReturnStationName());
            tvReturnTime.setText(CommonUtils.formatLongDate(String.valueOf(rentOrder.getReturnTime()), "yyyy-MM-dd HH:mm"));
            orderNo.setText(rentOrder.getOrderId()+"");
            rentTime.setText(CommonUtils.formatMinute(rentOrder.getMinutes()));
            rentMiles.setText(CommonUtils.formatMileage(String.valueOf(rentOrder.getMileage())));

            orderAmt.setText(rentOrder.getOrderAmt() + "元");
            payAmt.setText(rentOrder.getPayAmt() + "元");
        }

    }

    @Override
    public void onError(String error) {
        // Every presenter error shows the same fixed message, whatever the error text says, and
        // then closes the screen.
        super.onError(error);
        T.showShort(mContext,"违章费用单已处理");
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay:
                // The request goes out first and the button is then disabled; initWeChatPayInfo or
                // initAliPayInfo re-enables it, and an error closes the activity through onError.
                requestPay(selectWay);
                pay.setText("支付中...");
                pay.setClickable(false);
                break;
            case R.id.wechat_img:
                setImageResource(PayWay.WechatPay);
                break;
            case R.id.alipay_img:
                setImageResource(PayWay.AliPay);
                break;
        }
    }

    private void setImageResource(PayWay payWay) {
        // The choice is stored before the switch, so requestPay uses it even for a PayWay value
        // that neither case handles.
        selectWay = payWay;
        // Value 1 marks weChatImg as selected and value 2 marks aliPayImg; any other value changes
        // no images or label.
        switch (payWay.getValue()) {
            case 1:
                weChatImg.setImageResource(R.mipmap.ic_common_select);
                aliPayImg.setImageResource(R.drawable.shape_unselected_round);
                pay.setText("微信支付(" + payMoney + "元)");
                break;
            case 2:
                aliPayImg.setImageResource(R.mipmap.ic_common_select);
                weChatImg.setImageResource(R.drawable.shape_unselected_round);
                pay.setText("支付宝支付(" + payMoney + "元)");
                break;
        }
    }

    private void requestPay(PayWay payWay) {
        // 1为微信支付，2为支付宝支付
        object.put("violationId",carViolation.getViolationId()+"");
        if (payWay == PayWay.WechatPay) {
            object.put("payMethod" , 1);
            mPresenter.violationWeChatPay(object);
        } else if (payWay== PayWay.AliPay) {
            object.put("payMethod" , 2);
            mPresenter.violationAliPay(object);
        }
    }

    /**
     * Any IntEvent is treated as a successful payment, because its content is never read;
     * MainThread delivery lets it start an activity safely.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(IntEvent message) {
        paySuccessCallback();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register call in initView, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same routing as the title bar's back button, except that here the result is a fresh
        // empty Intent.
        if (from == 100) {
            intent = new Intent(mContext , ViolationListActivity.class);
            intent.putExtra("type" , 0);
            startActivity(intent);
            finish();
        } else {
            intent = new Intent();
            setResult(Activity.RESULT_OK , intent);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that ViolationFeeActivity$$ViewBinder requires, or
        // binding fails.
        return R.layout.layout_activity_violation_fee_detail;
    }
}
