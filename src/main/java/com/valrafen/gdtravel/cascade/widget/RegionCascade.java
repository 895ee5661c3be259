/*
 * Presents a bottom-anchored, non-cancelable dialog with three linked wheels for picking a
 * province, a city in it and a district in that city. The data comes from the inherited
 * initProvinceDatas. The constructor builds the dialog once and wires its two buttons. Each show
 * overload rebuilds the wheels through iniData, optionally preselecting a province and city by
 * name. Wheel listeners only store the scrolled-to names, and the select button reports the
 * non-null ones.
 */
package com.valrafen.gdtravel.cascade.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.cascade.InitCascadeData;
import com.valrafen.gdtravel.utils.ScreenUtil;
import com.valrafen.gdtravel.widget.wheelview.adapter.ArrayWheelAdapter;
import com.valrafen.gdtravel.widget.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区联动 三级联动
 */

public class RegionCascade extends InitCascadeData {

    private WheelView provinceView;
    private WheelView cityView;
    private WheelView districtView;

    private Dialog cascadeDialog;

    //结果回调
    private ResultHandler handler;

    //滚动中的选择，点击确定后才回调
    private String pendingProvince;
    private String pendingCity;
    private String pendingDistrict;

    /**
     * Called in the order province, city, district. A level whose wheel recorded nothing since the
     * last show is skipped.
     */
    public interface ResultHandler {
        public void province(String province);

        public void city(String city);

        public void district(String district);
    }

    private Context mContext;

    /**
     * initDialog must run first, because initView looks up the buttons and wheels in the dialog's
     * content view.
     */
    public RegionCascade(Context context, ResultHandler handler) {
        this.mContext = context;
        this.handler = handler;
        initDialog();
        initView();
    }

    public void show() {
        iniData(0, 0);
        cascadeDialog.show();
    }

    public void show(String province) {
        iniData(getProvinceItem(province), 0);
        cascadeDialog.show();
    }

    public void show(String province, String city) {
        // The province index is found first because the city name is searched only among that
        // province's cities. For example, a province at index 3 whose list holds the city second
        // opens the wheels at 3 and 1.
        int provinceItem = getProvinceItem(province);
        iniData(provinceItem, getCityItem(provinceItem, city));
        cascadeDialog.show();
    }

    private void initDialog() {
        if (cascadeDialog == null) {
            cascadeDialog = new Dialog(mContext, R.style.time_dialog);
            // With cancelable off, the back key and outside touches leave the dialog open; only
            // the two buttons close it.
            cascadeDialog.setCancelable(false);
            cascadeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题栏
            cascadeDialog.setContentView(R.layout.layout_region_cascade);
            Window win = cascadeDialog.getWindow();
            win.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = ScreenUtil.getInstance(mContext).getScreenWidth();
            win.setAttributes(lp);
        }
    }

    private void initView() {
        TextView cancleBtn = (TextView) cascadeDialog.findViewById(R.id.tv_cancle);
        TextView selectBtn = (TextView) cascadeDialog.findViewById(R.id.tv_select);
        provinceView = (WheelView) cascadeDialog.findViewById(R.id.id_province);
        cityView = (WheelView) cascadeDialog.findViewById(R.id.id_city);
        districtView = (WheelView) cascadeDialog.findViewById(R.id.id_district);

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without calling the handler; the pending names stay until the next
                // show clears them.
                cascadeDialog.dismiss();
            }
        });
        selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel listeners only record the choice; it reaches the handler here.
                if (pendingProvince != null) {
                    handler.province(pendingProvince);
                }
                if (pendingCity != null) {
                    handler.city(pendingCity);
                }
                if (pendingDistrict != null) {
                    handler.district(pendingDistrict);
                }
                cascadeDialog.dismiss();
            }
        });
    }

    private void iniData(int provinceInitSel, int cityInitSel) {
        // Clearing the pending names keeps a choice scrolled in an earlier, cancelled showing from
        // being reported.
        pendingProvince = null;
        pendingCity = null;
        pendingDistrict = null;
        // Must run before the wheels below read mProvinceDatas and the two maps.
        initProvinceDatas(mContext);

        /*三级联动*/
        provinceView.setWheelAdapter(new ArrayWheelAdapter(mContext)); // 文本数据源
        provinceView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        provinceView.setWheelData(mProvinceDatas); // 数据集合
        provinceView.setSelection(provinceInitSel);
        provinceView.setLoop(false);
        provinceView.setWheelClickable(true);
        WheelView.WheelViewStyle style4 = new WheelView.WheelViewStyle();
        // This style object is shared by all three wheels.
        style4.selectedTextSize = 20;
        style4.textSize = 16;
        provinceView.setStyle(style4);
        provinceView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                String province = (String)o;
                pendingProvince = province;
            }
        });

        cityView.setWheelAdapter(new ArrayWheelAdapter(mContext)); // 文本数据源
        cityView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        // The city list is looked up by the name of the province now selected, so it matches
        // provinceInitSel; cityInitSel then indexes into that list.
        cityView.setWheelData(mCitiesDatasMap.get(mProvinceDatas.get(provinceView.getSelection())));
        cityView.setStyle(style4);
        cityView.setLoop(false);
        cityView.setSelection(cityInitSel);

        // 指定父子关系
        provinceView.join(cityView);
        provinceView.joinDatas(mCitiesDatasMap);

        cityView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                String city = (String)o;
                pendingCity = city;
            }
        });

        districtView.setWheelAdapter(new ArrayWheelAdapter(mContext)); // 文本数据源
        districtView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        // Chained lookups take the selected province name to its cities, then the selected city
        // name to its districts. No district is preselected by name.
        districtView.setWheelData(mDistrictDatasMap.get(mCitiesDatasMap.get(mProvinceDatas.get(provinceView.getSelection())).get(cityView.getSelection())));
        districtView.setStyle(style4);
        districtView.setLoop(false);

        // 指定父子关系
        cityView.join(districtView);
        cityView.joinDatas(mDistrictDatasMap);

        districtView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                String district = (String)o;
                pendingDistrict = district;
            }
        });
    }

    private int getProvinceItem(String province) {
        // Stays 0, the first province, when nothing matches, including a null name, since
        // equals(null) is false.
        int index = 0;
        for (int i = 0; i < mProvinceDatas.size(); i++) {
            if (mProvinceDatas.get(i).equals(province)) {
                index = i;
                break;
            }
        }
        return index;
    }

    private int getCityItem(int provinceItem, String city) {
        int before = provinceItem;
        // Also sets the inherited mCurrentProvinceName as a side effect; an unmatched city gives
        // 0, as in getProvinceItem.
        mCurrentProvinceName = mProvinceDatas.get(before);
        int index = 0;
        List<String> cities = mCitiesDatasMap.get(mCurrentProvinceName);
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).equals(city)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Reads the cities of the province now selected on the wheel and records that province in
     * mCurrentProvinceName.
     */
    private List<String> updateCities() {
        int pCurrent = provinceView.getSelection();
        mCurrentProvinceName = mProvinceDatas.get(pCurrent);
        List<String> cities = mCitiesDatasMap.get(mCurrentProvinceName);
        if (cities.size() == 0 || cities.isEmpty()) {
            cities = new ArrayList<>();
        }
        return cities;
    }

    private void updateDistrict() {
        int pCurrent = cityView.getSelection();
        mCurrentCityName = mCitiesDatasMap.get(mCurrentProvinceName).get(pCurrent);

        List<String> districtList = mDistrictDatasMap.get(mCurrentCityName);
        if (districtList == null) {
            districtList = new ArrayList<>();
        }
    }
}
