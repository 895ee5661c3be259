/*
 * Lets the user pick a car type for a service: it posts the serverId extra to the price-setting
 * query, shows the returned PriceSettings list through CarTypeAdapter, and hands the tapped entry
 * back to the caller as the "carType" extra with result code 2. carTypes and the adapter exist
 * only after the request succeeds, so a tap on the list relies on that response having arrived.
 */
package com.valrafen.gdtravel.business.reserve.view.impl;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.PriceSetting;
import com.valrafen.gdtravel.business.reserve.adapter.CarTypeAdapter;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.List;

public class CarTypeActivity extends CustomActivity {

    TitleBarView titleBar;
    ListView carTypeList;
    private CarTypeAdapter adapter;
    /**
     * Filled in the success callback; the same list backs the adapter and the position lookup in
     * onItemClick.
     */
    private List<PriceSetting.PriceSettings> carTypes;
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_select_cartype;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    private void init() {
        intent = getIntent();
        String serverId = intent.getStringExtra("serverId");
        JSONObject params = new JSONObject();
        params.put("serverId", serverId);
        // onSuccess casts the delivered object straight to List<PriceSetting.PriceSettings>, so
        // whatever the callback builds from the class passed as the last argument must be that
        // list.
        OkHttpUtils.postJSonParams(this, "m/rent/priceSetting/queryByServerIdAndCarTypeNew", params, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                carTypes = (List<PriceSetting.PriceSettings>) o;
                adapter = new CarTypeAdapter(mContext, carTypes);
                carTypeList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                // On failure the error text is shown and the list stays empty.
                T.showShort(mContext, error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // initDialog runs before the request starts; onAfter adds nothing beyond the base
                // class.
                initDialog();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        }, AllEntity.PriceSettingListEntity.class);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        titleBar.setCommonTitle(0, 8, 0, 8, 8, 8);
        titleBar.setTitleText(R.string.select_car_type);

        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * pos indexes carTypes, the same list the adapter shows; putExtra accepts the entry only
     * because PriceSettings is Serializable or Parcelable.
     */
    public void onItemClick(int pos) {
        intent = new Intent();
        intent.putExtra("carType", carTypes.get(pos));
        // The caller reads the chosen entry from the "carType" extra when the result code is 2.
        setResult(2, intent);
        finish();
    }
}
