/*
 * Lets the user enter a charging-pile number and look it up. The confirm button turns green once
 * any text is present, and pressing it posts a signed JSON request directly with OkGo rather than
 * through ChargePresenter. A reply with code 0 opens ChargingPileInfoActivity with the launch-time
 * order details and the returned station data. Other codes show the reply's message, and both
 * paths close this screen.
 */
package com.valrafen.gdtravel.business.charge.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.impl.ContentActivity;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.PileStationInfo;
import com.valrafen.gdtravel.business.charge.model.ChargeModel;
import com.valrafen.gdtravel.business.charge.presenter.ChargePresenter;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.Sha1Utils;
import com.valrafen.gdtravel.utils.TimeUtils;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ChargeByCodeActivity extends CustomActivity<ChargePresenter, ChargeModel> {
    TitleBarView titleBar;
    EditText inputChargeNo;
    TextView sure;
    private Intent intent;
    private int orderId;
    private int carId;
    private int orderStatus;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_charging_by_inputno;
    }

    @Override
    public void initView() {
        AllActivitys.chargeActivityList.add(this);
        initTitle();
        init();
    }

    private void init() {
        intent = getIntent();
        // Launch extras are copied into fields here, so later reuse of the intent field for
        // outgoing intents does not lose them. Missing extras default to 0 for the ids and 4 for
        // orderStatus.
        orderId = intent.getIntExtra("orderId", 0);
        carId = intent.getIntExtra("carId", 0);
        orderStatus = intent.getIntExtra("orderStatus", 4);
    }

    public void onTextChanged(CharSequence s) {
        // This changes only the styling: an empty field turns the button gray but does not disable
        // it. A single space counts as text here, although onClick trims it away.
        if (s.length() >= 1) {
            sure.setBackgroundResource(R.drawable.shape_round_green5);
        } else {
            sure.setBackgroundResource(R.drawable.shape_round_gray_20);
        }
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
        titleBar.setTitleText(R.string.electricize);
        titleBar.setImgBtnLeftOnclickListener(v -> finish());
        titleBar.setBtnRight(R.string.charge_promise);
        titleBar.setBtnRightOnclickListener(v -> {
            intent = new Intent(mContext, ContentActivity.class);
            intent.putExtra("position", CommonContant.chargeRule_id);
            intent.putExtra("name", CommonContant.chargeRule_name);
            startActivity(intent);
        });
    }

    public void onClick() {
        String inputno = inputChargeNo.getText().toString().trim();
        String timestamp = TimeUtils.getCurrentTime();
        // The map is signed before the signature entry is added, so the signature covers action,
        // appkey, timestamp, qrcode and fromSystem but not itself. The same map, now with six
        // entries, becomes the JSON body.
        Map<String, String> signature = new HashMap<>();
        signature.put("action", "getTerminal");
        signature.put("appkey", CommonContant.appKey);
        signature.put("timestamp", timestamp);
        // The pile number is appended to a fixed URL prefix to form the qrcode value, and the
        // identical string is forwarded as the qrCode extra on success.
        signature.put("qrcode", "http://api.charge-qr.example/" + inputno);
        signature.put("fromSystem", String.valueOf(2));
        String signString = Sha1Utils.signatureWithParamsOnly(signature, CommonContant.appsecret);
        signature.put("signature", signString);
        String s = JSON.toJSONString(signature);
        PostRequest requestQueryPiles = (PostRequest) OkGo.post(API.BASE + "pile/charger/chargingpile").upJson(s);
        requestQueryPiles.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                PileStationInfo pileStationInfo = JSON.parseObject(s, PileStationInfo.class);
                // Only code 0 opens the pile-info screen. Any other code shows the returned msg
                // and closes this screen as well.
                if (pileStationInfo.getCode() == 0) {
                    intent = new Intent(mContext, ChargingPileInfoActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("orderStatus", orderStatus);
                    intent.putExtra("carId", carId);
                    intent.putExtra("qrCode", "http://api.charge-qr.example/" + inputno);
                    // PileStationInfo is put as an extra directly, which requires it to be
                    // Serializable or Parcelable.
                    intent.putExtra("station", pileStationInfo);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(mContext, pileStationInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On a network failure this screen stays open, so the user can press confirm
                // again.
                super.onError(call, response, e);
                Toast.makeText(mContext, "网络错误，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
