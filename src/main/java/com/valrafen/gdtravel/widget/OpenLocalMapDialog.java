/*
 * Shows a bottom sheet spanning the screen width that lets the user open one of two external map
 * apps, either with a route from the user's saved location to a station or plainly. The
 * constructor keeps the station and the isNav flag; onCreate sets the layout, binds clicks through
 * ButterKnife and sizes the window. onClick checks through OpenLocalMapUtil that the chosen app is
 * installed, launches it or shows a toast, and then always dismisses.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.StationInfo;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.OpenLocalMapUtil;
import com.valrafen.gdtravel.utils.ScreenUtil;

/**
 * 选择本地地图弹框
 */
public class OpenLocalMapDialog extends AlertDialog {

    private Context context;
    private StationInfo.StationBean stationBean;
    /**
     * When true, onClick passes route start and end points; when false the map app is opened
     * without them and stationBean is not read.
     */
    private boolean isNav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_local_map);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            getWindow().setLayout(ScreenUtil.getInstance(context).getScreenWidth(), ViewGroup
                    .LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
        init();
    }

    public OpenLocalMapDialog(Context context, StationInfo.StationBean stationBean, boolean isNav) {
        super(context);
        this.stationBean = stationBean;
        this.context = context;
        this.isNav = isNav;
    }

    private void init() {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                break;
            case R.id.tv_amap:
                if (OpenLocalMapUtil.isGdMapInstalled()) {
                    if (isNav) {
                        // Start latitude and longitude come from CustomSPUtil with 0f as default,
                        // turned into text with String.valueOf, and the start address defaults to
                        // empty; the end point is the station's latitude, longitude and address.
                        OpenLocalMapUtil.openGaoDeMap(context, String.valueOf(CustomSPUtil.get
                                (context, "UserLatitude", 0f)), String.valueOf(CustomSPUtil
                                .get(context, "UserLongitude", 0f)), (String) CustomSPUtil
                                .get(context, "UserAddress", ""), stationBean.getLatitude(),
                                stationBean.getLongitude(), stationBean.getAddress());
                    } else {
                        OpenLocalMapUtil.openGaoDeMap(context);
                    }
                } else {
                    Toast.makeText(context, "未安装高德地图", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_bmap:
                if (OpenLocalMapUtil.isBaiduMapInstalled()) {
                    if (isNav) {
                        // Same inputs as the branch above, plus a trailing empty string that
                        // openBaiduMap takes.
                        OpenLocalMapUtil.openBaiduMap(context, String.valueOf(CustomSPUtil.get
                                        (context, "UserLatitude", 0f)), String.valueOf(CustomSPUtil.get
                                        (context, "UserLongitude", 0f)), (String) CustomSPUtil.get
                                        (context, "UserAddress", ""), stationBean.getLatitude(),
                                stationBean.getLongitude(), stationBean.getAddress(), "");
                    } else {
                        OpenLocalMapUtil.openBaiduMap(context);
                    }
                } else {
                    Toast.makeText(context, "百度地图未安装", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Reached after every case, including cancel and the not-installed toast, so any choice
        // closes the dialog.
        dismiss();
    }
}
