/*
 * Shows the outcome of an order payment and offers follow-up actions. On start it reads orderId,
 * carId, orderStatus and an order flag from the launching intent. The flag decides which buttons
 * show. For any carId other than "0" it asks the server whether the car is charging, and the
 * answer may change the charge button again. Taps forwarded by the view binder land in onClick,
 * which opens the order detail, the charging flow or the share screen and then closes this screen.
 * The title bar's right button goes back to the daily find or daily rent screen.
 */
package com.valrafen.gdtravel.business.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.impl.OrderDetailActivity;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.ChargeStatus;
import com.valrafen.gdtravel.business.db.util.OrderDbUtil;
import com.valrafen.gdtravel.business.mine.view.ShareActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.CarFindDailyActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.CarRentDailyActivity;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.ChargeUtils;
import com.valrafen.gdtravel.widget.TitleBarView;

public class AllPayResultActivity extends CustomActivity {
    /**
     * Set by the view binder, so these stay package-private and are null until binding has run.
     */
    TitleBarView titleBar;
    LinearLayout prompt;
    TextView lookInfo;
    TextView tvCharge;
    ImageView ivShare;

    /**
     * Holds the launching intent at first, then each outgoing intent overwrites it.
     */
    private Intent intent;
    private String orderId;
    private String carId;
    /**
     * Falls back to 9 when the caller sends no orderStatus extra; it is only passed on to
     * ChargeUtils.
     */
    private int orderStatus;
    private OrderFlagEnums flag;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_pay_success;
    }

    @Override
    public void initView() {
        // flag must be read before the title bar is set up
        init();
        initTitle();
    }

    private void initTitle() {
        // 按小时、超时租赁类型时，不显示【返回程】按钮
        if (flag == OrderFlagEnums.DailyFlag || flag == OrderFlagEnums.RenewalFlag) {
            // The values 0 and 8 equal View.VISIBLE and View.GONE. The two branches differ only in
            // the fifth value.
            titleBar.setCommonTitle(0, 8, 0, 8, 0, 8);
        } else {
            titleBar.setCommonTitle(0, 8, 0, 8, 8, 8);
        }
        titleBar.setTitleText(R.string.pay_success);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setBtnRight(R.string.return_stroke);
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only DailyFlag leads to CarFindDailyActivity. Every other flag, RenewalFlag
                // included, leads to CarRentDailyActivity.
                if (flag == OrderFlagEnums.DailyFlag) {
                    intent = new Intent(mContext, CarFindDailyActivity.class);
                } else {
                    intent = new Intent(mContext, CarRentDailyActivity.class);
                }
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                finish();
            }
        });
    }

    private void init() {
        intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        carId = intent.getStringExtra("carId");
        orderStatus = intent.getIntExtra("orderStatus", 9);
        // A missing flag extra is treated as HourlyFlag, which takes the visibleView branch below
        // and deletes the stored order.
        flag = OrderFlagEnums.forValue(intent.getIntExtra("flag", OrderFlagEnums.HourlyFlag.getValue()));
        if (flag == OrderFlagEnums.HourlyFlag || flag == OrderFlagEnums.ExceedFlag) {
            visibleView();
            // The locally stored order is deleted only for hourly and exceed payments.
            OrderDbUtil.deleteOrder();
        } else {
            goneView();
        }
        // The comparison is written this way round so a null carId does not throw. A null carId
        // still sends the request, with a null carId in the body.
        if (!"0".equals(carId)) {
            //查询车辆充电中状态
            JSONObject object = new JSONObject();
            object.put("carId", carId);
            // The response is parsed as AllEntity.ChargeStatusEntity, and onSuccess receives the
            // ChargeStatus object, hence the cast below.
            OkHttpUtils.postJSonParams(this, "m/car/status/byCarId", object, new OKHttpCallback() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    ChargeStatus chargeStatus = (ChargeStatus) o;
                    // This can undo what init chose. For example, with RenewalFlag, goneView hid
                    // tvCharge, but a charge status of 1 takes the else branch and shows it again.
                    if (1 == chargeStatus.getChargeStatus()) {
                        if (flag == OrderFlagEnums.DailyFlag) {
                            // For DailyFlag, the prompt layout is shown and the charge button is
                            // hidden.
                            prompt.setVisibility(View.VISIBLE);
                            tvCharge.setVisibility(View.GONE);
                        } else {
                            tvCharge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any charge status other than 1 hides the charge button, even after
                        // visibleView showed it.
                        tvCharge.setVisibility(View.GONE);
                    }
                }

                // These overrides only delegate to the base callback, so on a failed request the
                // visibility set in init stays as it was.
                @Override
                public void onError(String e) {
                    super.onError(e);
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
    }

    /**
     * lookInfo and tvCharge are always toggled together here; only the charge-status response
     * changes tvCharge on its own.
     */
    private void goneView() {
        lookInfo.setVisibility(View.GONE);
        tvCharge.setVisibility(View.GONE);
    }

    private void visibleView() {
        lookInfo.setVisibility(View.VISIBLE);
        tvCharge.setVisibility(View.VISIBLE);
    }

    /**
     * The binder's listeners call this with the clicked view. Every handled id opens another
     * screen and then finishes this one.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.look_info:
                intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                finish();
                break;
            case R.id.charge_gift:
               // The screen finishes as soon as the permission check call returns, whatever that
               // check goes on to do.
               ChargeUtils.checkCameraPermissionForCharge(mContext, orderId, orderStatus, carId);
               finish();
                break;
            case R.id.iv_share:
                // The share screen is started with no extras.
                intent = new Intent(AllPayResultActivity.this, ShareActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
