/*
 * Shows a charging screen for an order. On creation it adds itself to a shared list of charge-flow
 * activities. It then posts the order id to one of two server endpoints, chosen by the order
 * status passed in the intent, and shows any error as a toast. It plays a charging animation and,
 * when the intent carries pile data, fills in voltage, current and power. The confirm button and
 * the title bar's back button both just finish this screen.
 */
package com.valrafen.gdtravel.business.charge.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.PileStationInfo;
import com.valrafen.gdtravel.business.charge.beans.PileChargeStatusMessage;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

public class ChargingInfoActivity extends CustomActivity{
    /**
     * These view fields are assigned by ChargingInfoActivity$$ViewBinder.bind, so they are null
     * until binding runs and must keep non-private access.
     */
    TitleBarView mTitleBar;
    ImageView ivCharging;
    TextView mConfirmReturn;
    TextView voltage;
    TextView current;
    TextView power;

    private Intent intent;
    /**
     * This is null when the caller passed no "station" extra; the readings then keep the layout's
     * own text.
     */
    private PileStationInfo pileStationInfo;
    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_charging_info;
    }
    private void updateText(PileChargeStatusMessage pileChargeStatusMessage) {
        voltage.setText(pileStationInfo.getData().getVoltageUpperLimits() + "V");
        current.setText(pileStationInfo.getData().getCurrent() + "A");
        power.setText(pileStationInfo.getData().getPower() + "KW");
    }
    private void returnToStroke(){
        // Finishes every activity registered in the shared charge list, including this one, since
        // initView adds it.
        for (Activity act : AllActivitys.chargeActivityList) {
            act.finish();
        }
    }

    @Override
    public void initView() {
        // Registering here lets returnToStroke close this screen together with the rest of the
        // charge flow.
        AllActivitys.chargeActivityList.add(this);
        intent = getIntent();
        int orderId = intent.getIntExtra("orderId",0);
        // A missing orderStatus counts as 4, so a launch without it takes the else branch and
        // posts to carStartCharge. Any other value, for example 2, posts to sendCounp instead. A
        // missing orderId is sent as 0.
        int orderStatus = intent.getIntExtra("orderStatus", 4);
        if (4 != orderStatus) {
            JSONObject params = new JSONObject();
            params.put("orderId", orderId);
            // Only errors reach the user, as a short toast with the server message. The other
            // callbacks just defer to the base class, and the EmptyEntity response is never read.
            OkHttpUtils.postJSonParams(this, "m/car/charging/sendCounp", params, new OKHttpCallback() {
                        @Override
                        public void onSuccess() {
                            super.onSuccess();
                        }

                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            T.showShort(mContext, error);
                        }
                        @Override
                        public void onBefore() {
                            super.onBefore();
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();
                        }
                    }, AllEntity.EmptyEntity.class);
        } else {
            JSONObject params = new JSONObject();
            params.put("orderId", orderId);
            OkHttpUtils.postJSonParams(this, "m/car/charging/carStartCharge", params, new OKHttpCallback() {
                        @Override
                        public void onSuccess() {
                            super.onSuccess();
                        }

                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            T.showShort(mContext, error);
                        }
                        @Override
                        public void onBefore() {
                            super.onBefore();
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();
                        }
                    }, AllEntity.EmptyEntity.class);
        }

        // Only ChargingPileInfoActivity passes the pile ("station"); the other callers pass
        // chargeId and terminalId, and the pile's values are then left empty.
        pileStationInfo = (PileStationInfo)(this.intent.getSerializableExtra("station"));
        // Glide plays the charging resource as an animated gif in the image view.
        Glide.with(this).load(R.mipmap.charging).asGif().into(ivCharging);
        if (pileStationInfo != null)
            setChargingInfo(pileStationInfo);
        initTitleBar();
    }
    /**
     * Appends units to the pile's voltage upper limit, current and power, so a limit of 220 shows
     * as "220V". getData() must not return null here.
     */
    private void setChargingInfo(PileStationInfo pileStationInfo) {
        voltage.setText(pileStationInfo.getData().getVoltageUpperLimits()+"V");
        current.setText(pileStationInfo.getData().getCurrent()+ "A");
        power.setText(pileStationInfo.getData().getPower()+ "KW");
    }

    private void initTitleBar() {
        // The six flags set the visibility of the title bar's parts; only the first and third are
        // made visible.
        mTitleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        mTitleBar.setTitleText(R.string.charging);
        // The back button closes only this screen, unlike returnToStroke, which finishes the whole
        // charge list.
        mTitleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bound to the confirm_return view, this finishes only this activity and leaves the rest of
     * the charge list open.
     */
    public void onViewClicked() {
        finish();
    }
}
