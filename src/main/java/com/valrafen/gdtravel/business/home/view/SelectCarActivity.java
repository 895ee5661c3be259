/*
 * Lists rentable cars at a nearby station and passes the chosen one to CarPreviewActivity. Startup
 * requests location permission and takes one location fix, then asks the presenter for stations
 * around coordinates read from preferences. Station results either fill the header with the first
 * station and load its cars, or, once the station popup exists, refill the popup. The flag extra
 * selects official mode, which can bring a preselected car and adds a rent-reason fragment, or
 * personal mode, which warns about low battery before opening the preview. The shared fields
 * stationId, cars and intent carry state between the presenter callbacks and the click handlers.
 */
package com.valrafen.gdtravel.business.home.view;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.base.LocationUtil;
import com.valrafen.gdtravel.business.beans.CarTypePrice;
import com.valrafen.gdtravel.business.beans.CarsBean;
import com.valrafen.gdtravel.business.beans.StationListBean;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.fragment.RentReasonFragment;
import com.valrafen.gdtravel.business.home.adapter.SelectCarListAdapter;
import com.valrafen.gdtravel.business.home.contracts.CarListContracts;
import com.valrafen.gdtravel.business.home.model.CarListModel;
import com.valrafen.gdtravel.business.home.presenter.CarListPresenter;
import com.valrafen.gdtravel.business.immediately.CarPreviewActivity;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.utils.ActivityUtils;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.PermissionUtils.PermissionUtil;
import com.valrafen.gdtravel.utils.PermissionUtils.RxPermissions;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.CustomListView;
import com.valrafen.gdtravel.widget.NoDataView;
import com.valrafen.gdtravel.widget.RentCarTIpDialog;
import com.valrafen.gdtravel.widget.StationPopupWindow;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SelectCarActivity extends CustomActivity<CarListPresenter, CarListModel> implements CarListContracts.View, StationPopupWindow.PopItemClick {

    /**
     * These fields are package-private so the binder in the same package can assign them; they are
     * null until binding has run.
     */
    TitleBarView titleBar;
    TextView stationName;
    TextView distance;
    LinearLayout stationView;
    CustomListView carListView;
    NoDataView noData;
    NoDataView noStation;
    FrameLayout rentReason;

    /**
     * Starts as the launching intent, then onItemClick replaces it with the preview intent that
     * the dialog confirm callbacks later start.
     */
    private Intent intent;
    /**
     * Stays null until a station result or popup pick sets it; onClick uses this to choose between
     * re-querying stations and reloading cars.
     */
    private String carId, stationId;
    /**
     * Request parameters that loadStation fills; onClick resends them on retry.
     */
    JSONObject object = new JSONObject();
    /**
     * Null until the title's right button is first pressed; after that, every station result goes
     * to the popup instead of the header.
     */
    private StationPopupWindow popupWindow;
    private List<StationListBean.Station> stations;

    /**
     * Row positions in the list view index this list, so it must always be the list given to the
     * adapter.
     */
    private List<CarsBean.Cars> cars = new ArrayList<CarsBean.Cars>();
    private SelectCarListAdapter adapter;
    private OrderFlagEnums orderFlagEnums;
    /**
     * Created only in official mode; onItemClick reads it only on the official branch.
     */
    RentReasonFragment fragment;
    private RentCarTIpDialog rentCarTIpDialog;
    /**
     * Preselected car from the intent; when it has an id, station results do not trigger a
     * car-list load that would replace it.
     */
    private CarsBean.Cars car;
    private SettingDb sysSetting;

    @Override
    public void initView() {
        initTitle();

        intent = getIntent();
        // A missing flag extra falls back to personal mode.
        orderFlagEnums = OrderFlagEnums.forValue(intent.getIntExtra("flag",
                OrderFlagEnums.PersonalFlag.getValue()));
        if (orderFlagEnums == OrderFlagEnums.OfficialFlag) {
            car = (CarsBean.Cars) intent.getSerializableExtra("car");
            // A preselected car with an id hides the station header and shows just that car.
            if (car != null && !CommonUtils.isEmpty(car.getCarId())) {
                stationView.setVisibility(View.GONE);
                cars.add(car);
                initCarData(cars);
            }
        }

        // Only official orders collect a rent reason, placed in the rent_reason container.
        if (fragment == null && orderFlagEnums == OrderFlagEnums.OfficialFlag) {
            fragment = RentReasonFragment.newInstance("RentReasonFragment");
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.rent_reason);
        }

        // Permission and location are asynchronous, so station loading happens after initView
        // returns.
        init();

        // With no server id set, settings fall back to the record for id 20; onItemClick later
        // reads the battery threshold and audit time from this record.
        if (CommonUtils.isEmpty(CommonContant.serverId)) {
            sysSetting = SettingDbUtil.queryByServerId(20);
        } else {
            sysSetting = SettingDbUtil.queryByServerId(Integer.valueOf(CommonContant.serverId));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_carlist;
    }

    //定位权限，获取定位信息
    private void init() {
        // Called at startup and again from the title's right button, so each press takes a fresh
        // location fix and reloads stations.
        RxPermissions.getInstance(mContext)
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // setOnceLocation(true) asks for a single fix; its callback ignores
                            // the location passed in and loads stations from the stored
                            // preferences.
                            LocationUtil.getInstance()
                                    .setOnceLocation(true)
                                    .setChangeEvent(new LocationUtil.LocationChangeEvent() {
                                        @Override
                                        public void locationChange(AMapLocation amapLocation) {
                                            loadStation();
                                        }
                                    })
                                    .startLocation();
                        } else {
                            PermissionUtil.showMissingPermissionDialog(mContext, "定位");
                        }
                    }
                });
    }

    //加载站点信息
    private void loadStation() {
        // Coordinates come from preferences with 0 as the default, so before any fix is stored the
        // request carries "0.0".
        object.put("lat", CustomSPUtil.get(mContext, "UserLatitude", 0f) + "");
        object.put("lng", CustomSPUtil.get(mContext, "UserLongitude", 0f) + "");
        object.put("distance", "3000000");
        object.put("serverId", CommonContant.serverId);

        // The presenter answers through initStationData.
        mPresenter.loadStation(object);
    }

    //刷新
    public void onClick() {
        if (CommonUtils.isEmpty(stationId)) {
            mPresenter.loadStation(object);
        } else {
            mPresenter.loadCarList(stationId);
        }
    }

    //选择车辆
    public void onItemClick(int position) {
        // This local holds the single tapped car and shadows the cars list field.
        CarsBean.Cars cars = this.cars.get(position);
        carId = cars.getCarId();
        intent = new Intent(mContext, CarPreviewActivity.class);
        intent.putExtra("carId", carId);
        // When checkAuthentication is false, no dialog or navigation happens here.
        if (CommonUtils.checkAuthentication(mContext)) {
            if (orderFlagEnums == OrderFlagEnums.OfficialFlag) {
                // An empty reason type id shows a toast and opens no dialog.
                if (CommonUtils.isEmpty(fragment.getReasonTypeId())) {
                    T.showShort(mContext, "没有用车需求，请联系管理员");
                } else {
                    getPromptDialog();
                    dialog.setTitleText(R.string.prompt);
                    dialog.setTitleVisibility(View.GONE);
                    // Battery and threshold are compared as numbers; for example "15" against a
                    // threshold of "20" adds the car type, seats, plate and range to the message,
                    // while "25" shows only the audit notice.
                    if (CommonUtils.stringToDouble(cars.getElectricQty()) < CommonUtils.stringToDouble(sysSetting.car_available_min_volage)) {
                        dialog.setMessageText("已选车辆" + cars.getCarTypeName() + " " + cars.getSeatNum_Text()
                                + " " + cars.getCarNo() + " 当前电量可行驶" + cars.getCanRange() + "公里。 \n提交申请后请及时联系审核人员，"
                                + sysSetting.rent_hour_audit_time + "分钟内未审核，系统将自动取消订单。");
                    } else {
                        dialog.setMessageText("提交申请后请及时联系审核人员，" + sysSetting.rent_hour_audit_time + "分钟内未审核，系统将自动取消订单。");
                    }
                    dialog.setRemarkText("您的审核员：" + SPUtils.get(mContext, "auditUser", ""));
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            // These extras are read when confirm is pressed, so the reason and
                            // remark entered before confirming are what get sent.
                            intent.putExtra("flag", orderFlagEnums.getValue());
                            intent.putExtra("dictId", fragment.getReasonTypeId());
                            intent.putExtra("requestDescr", fragment.getRemark());
                            startActivity(intent);
                            AllActivitys.auditActivities.add(SelectCarActivity.this);
                        }
                    });
                }
            } else {
                // Personal orders send only carId; a low battery first needs confirmation in the
                // tip dialog, otherwise the preview opens directly.
                if (CommonUtils.stringToDouble(cars.getElectricQty()) < CommonUtils.stringToDouble(sysSetting.car_available_min_volage)) {
                    rentCarTIpDialog = new RentCarTIpDialog(mContext, cars, null);
                    rentCarTIpDialog.show();
                    rentCarTIpDialog.setOnCancelClickListener(new RentCarTIpDialog.onCancelClickListener() {
                        @Override
                        public void onCancelClick() {
                            rentCarTIpDialog.cancel();
                        }
                    });
                    rentCarTIpDialog.setOnSureClickListener(new RentCarTIpDialog.onSureClickListener() {
                        @Override
                        public void onSureClick() {
                            rentCarTIpDialog.cancel();
                            startActivity(intent);
                            AllActivitys.auditActivities.add(SelectCarActivity.this);
                        }
                    });
                } else {
                    startActivity(intent);
                    AllActivitys.auditActivities.add(this);
                }
            }
        }
    }

    //初始化标题
    public void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE,
                View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
        titleBar.setTitleText(R.string.immediately_car);
        titleBar.setBtnRight(R.string.station);

        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPopupWindow();
                init();
            }
        });
    }

    @Override
    public void initStationData(List<StationListBean.Station> stations) {
        this.stations = stations;

        if (stations.size() <= 0) {
            noStation.setVisibility(View.VISIBLE);
        } else {
            if (popupWindow != null) {
                popupWindow.updateData(this.stations);
                popupWindow.showAsDropDown(titleBar);
            } else {
                stationId = stations.get(0).stationId;
                if (stations.get(0) != null) {
                    stationName.setText(stations.get(0).stationName);
                    distance.setText(CommonUtils.formatDis(Float.valueOf(stations.get(0).distance)));
                }
                if (car == null || CommonUtils.isEmpty(car.getCarId())) {
                    mPresenter.loadCarList(stations.get(0).stationId);
                }
            }
        }
    }

    @Override
    public void initCarData(List<CarsBean.Cars> carsList) {
        cars = new ArrayList<CarsBean.Cars>();

        if (carsList.size() <= 0) {
            noData.setVisibility(View.VISIBLE);
            carListView.setVisibility(View.GONE);
            noData.setTextView("抱歉，该站点暂无车辆");
        } else {
            noData.setVisibility(View.GONE);
            carListView.setVisibility(View.VISIBLE);
            cars.addAll(carsList);
            adapter = new SelectCarListAdapter(mContext, cars, orderFlagEnums.getValue());
            carListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the popup once; this activity is both its context and its item-click listener.
     */
    private void getPopupWindow() {
        if (null != popupWindow) {
            return;
        } else {
            popupWindow = new StationPopupWindow(this, this);
        }
    }

    @Override
    public void PopOnItemClick(StationListBean.Station station) {
        stationId = station.stationId;
        stationName.setText(station.stationName);
        mPresenter.loadCarList(station.stationId);

        popupWindow.dismiss();
    }

    @Override
    public void initCarTypePrice(CarTypePrice priceBean) {

    }
}
