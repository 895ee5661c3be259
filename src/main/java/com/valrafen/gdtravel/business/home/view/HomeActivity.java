/*
 * Runs the home map screen of a car rental client: it shows the stations of the current service
 * city on a map, lets the user switch between hourly and daily rental, and shows the cars or car
 * types of a tapped station with their prices. Requests go out through the presenter (stations,
 * cities, settings, car lists, ongoing order, payments) and come back into the view callbacks,
 * which draw markers and fill the bottom panels. Camera moves drive reverse geocoding, which sets
 * the global CommonContant.serverId and reloads that city's stations and settings. Rental buttons
 * run checkAuditStatus, whose server reply reaches updateUserInfo; the scenario saved in
 * checkStatusWhere then picks a deposit dialog, an official-use dialog or selectPersonal. The
 * shared fields stationMap, markerClone, isHourlyRent, useByStation and the selected car, type and
 * station must agree with each other, so marker taps, mode switches and panel hiding all update
 * them together.
 */
package com.valrafen.gdtravel.business.home.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.adlibrary.AdManager;
import com.valrafen.adlibrary.bean.AdInfo;
import com.valrafen.adlibrary.transformer.DepthPageTransformer;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.aliPay.AliPayUtil;
import com.valrafen.gdtravel.aliPay.AuthResult;
import com.valrafen.gdtravel.business.activity.StationPictureActivity;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.base.MapLocation;
import com.valrafen.gdtravel.business.beans.ActivityBean;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.BusinessCircle;
import com.valrafen.gdtravel.business.beans.CarTypePrice;
import com.valrafen.gdtravel.business.beans.CarsBean;
import com.valrafen.gdtravel.business.beans.GoingCount;
import com.valrafen.gdtravel.business.beans.MineOrder;
import com.valrafen.gdtravel.business.beans.NotificationBean;
import com.valrafen.gdtravel.business.beans.PriceSetting;
import com.valrafen.gdtravel.business.beans.StationInfo;
import com.valrafen.gdtravel.business.beans.StationListBean;
import com.valrafen.gdtravel.business.beans.StationPicBean;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.beans.UserInfo;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.db.ServerDb;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.ServerDbUtil;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.business.home.adapter.CarListAdapter;
import com.valrafen.gdtravel.business.home.adapter.CarTypeListAdapter;
import com.valrafen.gdtravel.business.home.contracts.HomeContracts;
import com.valrafen.gdtravel.business.home.model.HomeModel;
import com.valrafen.gdtravel.business.home.presenter.HomePresenter;
import com.valrafen.gdtravel.business.immediately.CarPreviewActivity;
import com.valrafen.gdtravel.business.login.view.LoginActivity;
import com.valrafen.gdtravel.business.mine.view.CreditManageActivity;
import com.valrafen.gdtravel.business.mine.view.InvoiceManageActivity;
import com.valrafen.gdtravel.business.mine.view.ShareActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.ReserveCarActivity;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.enums.PayWay;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.ActivityUtils;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.GlideUtils.GlideImageLoader;
import com.valrafen.gdtravel.utils.PermissionUtils.PermissionUtil;
import com.valrafen.gdtravel.utils.PermissionUtils.RxPermissions;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.ScreenUtil;
import com.valrafen.gdtravel.utils.SystemUtil;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.UserUtils;
import com.valrafen.gdtravel.utils.fileutils.ImageBuilder;
import com.valrafen.gdtravel.widget.CarGuideDialog;
import com.valrafen.gdtravel.widget.CityPopupView;
import com.valrafen.gdtravel.widget.InviteCodeDialog;
import com.valrafen.gdtravel.widget.OfficialCarTIpDialog;
import com.valrafen.gdtravel.widget.OpenLocalMapDialog;
import com.valrafen.gdtravel.widget.PayPledgeDialog;
import com.valrafen.gdtravel.widget.PicWayDialog;
import com.valrafen.gdtravel.widget.WebViewDialog;
import com.valrafen.gdtravel.utils.PermissionUtils.Permission;
import com.tencent.bugly.beta.Beta;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * The activity is its own listener for the map, location, reverse geocoding, the city popup and
 * the deposit dialog, so every one of those callbacks runs on this instance and reads and writes
 * the fields below directly.
 */
public class HomeActivity extends CustomActivity<HomePresenter, HomeModel>
        implements HomeContracts.View, AMap.OnMapLoadedListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener,
        LocationSource, AMapLocationListener, AMap.OnMapTouchListener, AMap.OnCameraChangeListener,
        CityPopupView.PopItemClick, GeocodeSearch.OnGeocodeSearchListener,
        PayPledgeDialog.CallbackPayWay, PayPledgeDialog.AuthFreezeCallback {


    LinearLayout lineMinuteFee;
    LinearLayout lineCountFee;
    LinearLayout lineFeeInfo;
    ImageView ivRefresh;
    LinearLayout homeUserPoint;
    RelativeLayout drawerView;
    TextView tvPriceMinuteRule;
    TextView tvPriceRule;
    TextView tvLimitDay;
    TextView tvFeeInsurance;
    TextView tvPerPrice;
    RelativeLayout home_station_info;
    TextView tvDisUnit;
    TextView tvDistance;
    HomeChildrenView homeChildren;
    DrawerLayout layoutDrawLayout;
    LinearLayout llStreetView;
    TextView inviteCode;
    ImageView ivBack;
    LinearLayout carNoData;
    RecyclerView rvCarTypeList;
    RecyclerView rvCarList;
    RelativeLayout rlCarList;
    LinearLayout carListLayout;
    RelativeLayout homeBottom;
    LinearLayout llWalkInfo;
    LinearLayout llMainSwitch;
    TextView tvPRicePerDay;
    TextView tvStationName;
    TextView tvStationAddress;
    TextView tvTimeCost;
    TextView tvHourlyRent;
    TextView tvDailyRent;
    TextView tvPromptlyCar;
    RelativeLayout rlRefresh;
    RelativeLayout topOrderView;
    TextView doingOrder;
    TextView tvTimeUnit;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; onKeyDown exits only
     * when the next press comes within 2000 ms of it.
     */
    private Long mExitTime = 0L;
    private CityPopupView cityPop;
    TextView serverCity;
    RelativeLayout titleBar;
    ImageView locationImg;
    RelativeLayout locationBtn;
    MapView mapView;
    private AMap aMap;
    private OnLocationChangedListener locationChangedListener;
    private AMapLocationClient locationClient;
    /**
     * beforeZoom, beforeLa and beforeLo hold the last camera position that onCameraChangeFinish
     * accepted. They start at 0, so the first real camera position always counts as a move.
     */
    private float beforeZoom = 0;
    private Double beforeLa = 0d;
    private Double beforeLo = 0d;
    /**
     * Set to false once the no-network screen has been opened, so later network errors only reach
     * the early return and do not open it again; refreshInfo sets it back to true.
     */
    private boolean isNoNet = true;//判断是否无网络到有网络切换
    private Intent intent;
    private CarListAdapter carListAdapter;
    private CarTypeListAdapter carTypeListAdapter;
    private GoingCount.Order goingOrder;
    /**
     * True while the ongoing-order banner is shown. Both rental buttons and selectPersonal read it
     * and refuse to start a new rental while it is set.
     */
    private boolean hasJourney = false;
    private CarGuideDialog guideDialog;//车辆指南
    private GeocodeSearch geoCoderSearch;
    private MapLocation mapLocation;//定位工具类
    private List<CarsBean.Cars> carList;//可用车辆
    private List<PriceSetting.PriceSettings> priceSettingsList;//可用车型
    /**
     * Also picks the marker icon builder (hourly or daily) and whether a marker tap loads the cars
     * of that station or the car types of the whole city.
     */
    private boolean isHourlyRent = true;//判断此时是时租还是日租
    /**
     * False forces initAllCitySite to redraw the markers and makes onRegeocodeSearched reload even
     * when the city has not changed; the marker builders set it to true after drawing.
     */
    private boolean mInitSite = false;//判断城市站点是否已初始化
    /**
     * Reused for each deposit payment request; onRequestPay overwrites its payType key on every
     * call.
     */
    private JSONObject object = new JSONObject();//定义全局JSONObject
    private PayPledgeDialog payPledgeWay;//押金选择dialog
    private SettingDb sysSetting;
    /**
     * The shown callers pass 0 (only refresh the profile), 1 (hourly rental) or 2 (daily rental).
     * updateUserInfo and selectPersonal also have branches for 3.
     */
    private int checkStatusWhere;//发起认证检查的场景
    /**
     * Only one marker is highlighted at a time; replyMarker restores its normal icon and clears
     * this field.
     */
    private Marker markerClone;//当前选中的Marker
    private LatLng userPoint;
    private List<StationListBean.Station> mSiteBean;//城市站点信息
    private List<StationListBean.Station> stations;
    /**
     * Set by setStationInfo and cleared by hideCarListView. When true, the rental flow uses the
     * car or car type already picked in the station panel instead of opening a selection screen.
     */
    private boolean useByStation = false;//是否已根据站点选车
    /**
     * Keyed by stationId, which each station marker also carries as its snippet, so a tapped
     * marker maps back to its Station. The map is rebuilt on every marker redraw.
     */
    private Map<String, StationListBean.Station> stationMap;
    private CarsBean.Cars selectedCar;
    private PriceSetting.PriceSettings selectedPriceSettings;
    private StationListBean.Station selectedStation;
    /**
     * City markers keyed by their LatLng; below zoom 8 onMarkerClick finds the tapped city by its
     * marker position.
     */
    private Map<LatLng, ServerDb> serversMap;
    /**
     * Credit score threshold, taken from the city setting in init when present. It is compared
     * with the user's score in refresh and shown in the deposit-free dialogs.
     */
    private String zmScore = "699";

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_home;
    }

    /**
     * The drawer panel is widened to the full screen width. The location permission request starts
     * before initMap registers the map listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView must get the activity's lifecycle calls itself; the matching onResume, onPause,
        // onSaveInstanceState and onDestroy calls appear below.
        mapView.onCreate(savedInstanceState);
        int widthPixels = ScreenUtil.getInstance(this).getScreenWidth();
        ViewGroup.LayoutParams layoutParams = drawerView.getLayoutParams();
        layoutParams.width = widthPixels;
        drawerView.setLayoutParams(layoutParams);
        locationWithCheck();//检查定位权限开启
        initMap();
    }

    /**
     * Each return to this screen runs refreshInfo, so stations, user audit state and the
     * ongoing-order banner are fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        refreshInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops the location helper while the screen is hidden; locationWithCheck or the location
        // button start it again.
        mapLocation.stopLocation();
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Matches the register call in initView, so IntEvent posts stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Registers for IntEvent posts, starts the initial loads and, when launched from a
     * notification, sends the user to the screen that notification maps to.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        init();
        Bundle launchBundle = getIntent().getBundleExtra("launchBundle");
        if (launchBundle != null) {
            NotificationBean launchPar = (NotificationBean) launchBundle.getSerializable("notification");
            if (launchPar != null) {
                // ActivityUtils picks a target screen for the notification. When it returns none,
                // two specific command ids instead open the drawer with a fresh profile and audit
                // check.
                intent = ActivityUtils.startActivityByNotificationId(mContext, launchPar);
                if (intent != null) {
                    startActivity(intent);
                } else {
                    //跳转到我的页面
                    if (launchPar.cmdId == 10003 || launchPar.cmdId == 10025) {
                        checkAuditStatus(0);
                        homeChildren.checkUser();
                        layoutDrawLayout.openDrawer(drawerView);
                    }
                }
            }
        }
        // Selecting the station name view lets it scroll text that is too long to fit, as a
        // marquee would.
        tvStationName.setSelected(true);
    }

    /**
     * Starts the three independent loads (car types, cities, home activities), then reads the
     * stored setting row to set the credit threshold and the city label before any location fix
     * arrives.
     */
    private void init() {
        //检查Bugly更新
        Beta.checkUpgrade(false, false);
        //获取可用车型列表
        mPresenter.loadCarTypes();
        //获取城市列表
        mPresenter.loadServers();
        //加载首页活动
        mPresenter.loadHomeActivity();
        serversMap = new ArrayMap<>();
        SettingDb queryFirst;
        // An empty serverId means no city is chosen yet, so the first stored setting row is used
        // instead of the row for that city.
        if (!"".equals(CommonContant.serverId)) {
            queryFirst = SettingDbUtil.queryByServerId(Integer.valueOf(CommonContant.serverId));
        } else {
            queryFirst = SettingDbUtil.queryFirst();
        }
        if (queryFirst != null && queryFirst.zm_credit_limit_amt != null) {
            zmScore = queryFirst.zm_credit_limit_amt;
        }
        // Shows the city saved by the last location fix; without one the label says the location
        // is being found until onLocationChanged writes the real city.
        if (!CommonUtils.isEmpty((String) CustomSPUtil.get(mContext, "UserCity", ""))) {
            serverCity.setText((String) CustomSPUtil.get(mContext, "UserCity", ""));
        } else {
            serverCity.setText("定位中");
        }

        // Both lists scroll sideways: rvCarList holds station cars for hourly rental and
        // rvCarTypeList holds car types for daily rental.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCarList.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCarTypeList.setLayoutManager(linearLayoutManager1);
    }

    /**
     * Wires every map callback to this activity and styles the location dot. MapLocation and
     * GeocodeSearch are created here, so later calls to mapLocation and geoCoderSearch depend on
     * this method having run.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setLocationSource(this);// 设置定位监听 必须调用 不然不会请求经纬度
        aMap.setOnMapTouchListener(this);
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        aMap.setOnCameraChangeListener(this);
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(getBitmapDes());
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.parseColor("#26048af7"));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.parseColor("#26048af7"));
        // 定位蓝点的展示模式
        myLocationStyle.myLocationType(2);
        aMap.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false); //设置是否显示缩放按钮
        //设置logo距离底部的距离
        uiSettings.setLogoBottomMargin(-50);
        uiSettings.setTiltGesturesEnabled(false); //设置地图是否可以倾斜
        uiSettings.setRotateGesturesEnabled(false);//设置地图是否可以手动旋转
        mapLocation = MapLocation.getInstance(this, this);//工具类初始化
        //构造 GeocodeSearch 对象，并设置监听
        geoCoderSearch = new GeocodeSearch(this);
        geoCoderSearch.setOnGeocodeSearchListener(this);

    }


    private BitmapDescriptor getBitmapDes() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.ic_mylocation);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * A saved latitude of exactly 0 is read as "no saved fix"; otherwise the camera jumps to the
     * saved point at zoom 16 before a new fix arrives.
     */
    @Override
    public void onMapLoaded() {
        if ((float) CustomSPUtil.get(mContext, "UserLatitude", 0f) != 0f) {
            float latitude = (float) CustomSPUtil.get(mContext, "UserLatitude", (float) 0);
            float longitude = (float) CustomSPUtil.get(mContext, "UserLongitude", (float) 0);
            userPoint = new LatLng(latitude, longitude);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(userPoint));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        }
    }

    /**
     * Rounds to the nearest pixel: at density 2.0, 80 dp gives 80 * 2.0 + 0.5 = 160.5, which
     * becomes 160.
     */
    public int dp2px(Context context, float dipValue) {
        float m = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * m + 0.5f);
    }


    /**
     * Below zoom 8 only city markers are on the map, so a tap moves the camera into that city. At
     * closer zoom the previous highlight is undone, the tapped marker is matched to a station, the
     * panel is filled and the station's cars (hourly) or the city's car types (daily) are
     * requested. Returning true consumes the tap so the map's default marker behaviour does not
     * run.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (aMap != null) {
            if (aMap.getCameraPosition() != null) {
                if (aMap.getCameraPosition().zoom < 8) {
                    moveCamera(serversMap.get(marker.getPosition()));
                    return true;
                }
            }
        }
        if (markerClone != null) {
            //手动回复之前点击的Marker
            replyMarker();
        }
        markerClone = marker;
        // The snippet is the stationId set in initMarkers or initDailyMarkers. A marker without a
        // matching station, such as a city marker seen at close zoom, triggers a station reload
        // and returns false.
        final StationListBean.Station station = stationMap.get(marker.getSnippet());
        if (CommonUtils.isEmpty(station)) {
            JSONObject object = new JSONObject();
            object.put("serverId", CommonContant.serverId);
            mPresenter.loadSitesByServerId(object);
            return false;
        }
        home_station_info.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.home_station_info_in);
        home_station_info.setAnimation(animation);
        //加载街景照片
        llStreetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpParams params = new HttpParams();
                params.put("id", station.stationId);
                OkHttpUtils.getHttpParams(mContext, "m/pile/station/byId", params, new OKHttpCallback() {
                    @Override
                    public void onSuccess(Object stations) {
                        super.onSuccess(stations);
                        StationPicBean data = (StationPicBean) stations;
                        if (!CommonUtils.isEmpty(data.photos)) {
                            intent = new Intent(mContext, StationPictureActivity.class);
                            intent.putExtra("stationName", station.stationName);
                            intent.putExtra("stationId", station.stationId);
                            startActivity(intent);
                        } else {
                            T.showShort(mContext, "该站点暂无街景");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);

                    }

                    @Override
                    public void onBefore() {
                        super.onBefore();

                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();

                    }
                }, AllEntity.StationPicEntity.class);
            }
        });
        // markerClone is the marker just tapped, so the panel describes that station.
        setStationInfo(markerClone);
        //根据当前选择的租车形式切换marker的背景图
        if (isHourlyRent) {
            // Passing true builds the highlighted icon; replyMarker later rebuilds the normal one
            // with false.
            marker.setIcon(CommonUtils.makeHourlyDescriptor(mContext, station, true));
        } else {
            marker.setIcon(CommonUtils.makeDailyDescriptor(mContext, station, true));
        }
        //根据站点精确查询站点车辆
        if (isHourlyRent) {
            JSONObject object = new JSONObject();
            object.put("stationId", station.stationId);
            mPresenter.loadCarList(object);
        } else {
            JSONObject object = new JSONObject();
            object.put("serverId", CommonContant.serverId);
            mPresenter.loadCarTypeList(object);
        }
        return true;
    }

    /**
     * Fills the station panel and marks the rental as started from a station. Distance and walk
     * time need userPoint, from the saved location or a live fix, and are hidden without it.
     */
    private void setStationInfo(Marker marker) {
        // Set before the null check, so the rental flow treats the selection as station-based even
        // when distance cannot be shown.
        useByStation = true;
        StationListBean.Station station = stationMap.get(marker.getSnippet());
        selectedStation = station;
        if (userPoint == null) {
            tvStationName.setText(station.stationName);
            llWalkInfo.setVisibility(View.GONE);
            tvStationAddress.setText(station.address);
            return;
        }
        LatLng myLocation = new LatLng(userPoint.latitude, userPoint.longitude);
        LatLng stationLocation = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
        float distance = AMapUtils.calculateLineDistance(myLocation, stationLocation);//单位：米
        tvStationName.setText(station.stationName);
        // Example: 1234.5 m shows "1.23" km with the walking row visible; 6000 m shows "6.00" km
        // and hides the walking row; 350 m shows "350" m.
        if (distance > 1000) {
            tvDistance.setText(new DecimalFormat("0.00").format(distance / 1000));
            tvDisUnit.setText("公里");
            if (distance > 5000) {
                llWalkInfo.setVisibility(View.GONE);
            } else {
                llWalkInfo.setVisibility(View.VISIBLE);
            }
        } else {
            llWalkInfo.setVisibility(View.VISIBLE);
            tvDistance.setText(new DecimalFormat("0").format(distance));
            tvDisUnit.setText("米");
        }
        // getWalkTime returns a string; when it rounds to "0" the panel shows 1 instead.
        if ("0".equals(CommonUtils.getWalkTime(distance))) {
            tvTimeCost.setText("1");
        } else {
            tvTimeCost.setText(CommonUtils.getWalkTime(distance));
        }
        tvStationAddress.setText(station.address);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        hideStationInfo();
    }

    /**
     * Does nothing when no marker is selected, so a map tap with the panel closed keeps the bottom
     * bar as it is.
     */
    private void hideStationInfo() {
        if (markerClone != null) {
            hideCarListView();
            //手动回复之前点击的Marker
            replyMarker();
        }
    }

    /**
     * Takes a fix only while the map's listener is still attached and the error code is 0. It
     * draws the location dot, saves the position and address parts to preferences, stops the
     * client after this one fix and centers the map at zoom 16.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // locationChangedListener is cleared by onTouch, deactivate and moveCamera, so a fix
        // arriving after the user has moved the map is dropped instead of pulling the camera back.
        if (locationChangedListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                // 显示系统箭头（定位成功回调）
                locationChangedListener.onLocationChanged(amapLocation);
                //保存用户定位
                userPoint = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // These preference keys are what onMapLoaded and init read on the next launch to
                // place the camera and label the city before a new fix.
                CustomSPUtil.put(mContext, "UserLatitude", (float) amapLocation.getLatitude());
                CustomSPUtil.put(mContext, "UserLongitude", (float) amapLocation.getLongitude());
                CustomSPUtil.put(mContext, "UserProvince", amapLocation.getProvince());
                CustomSPUtil.put(mContext, "UserCity", amapLocation.getCity());
                CustomSPUtil.put(mContext, "UserDistrict", amapLocation.getDistrict());
                CustomSPUtil.put(mContext, "UserStreet", amapLocation.getStreet());
                CustomSPUtil.put(mContext, "UserStreetNum", amapLocation.getStreetNum());
                CustomSPUtil.put(mContext, "UserCityCode", amapLocation.getCityCode());
                CustomSPUtil.put(mContext, "UserAdCode", amapLocation.getAdCode());
                CustomSPUtil.put(mContext, "LocationDetail", amapLocation.getLocationDetail());
                CustomSPUtil.put(mContext, "UserAddress", amapLocation.getAddress());
                LatLng userPoint = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // The client stops after one successful fix; the location button calls
                // startLocation to ask for another.
                locationClient.stopLocation();
                serverCity.setText(amapLocation.getCity());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(amapLocation.getLatitude(),
                        amapLocation.getLongitude()), 16));
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.i("定位失败---AmapErr", errText);
            }
        }
    }

    /**
     * Any touch on the map detaches the listener so a later fix no longer recenters the camera on
     * the user.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        locationChangedListener = null;
    }

    /**
     * Called by the map once setMyLocationEnabled(true) is set. It stores the map's listener every
     * time but creates and starts the high-accuracy client only on the first call.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(locationOption);
            // 开启定位
            locationClient.startLocation();
        }
    }

    /**
     * Stops and releases the client and clears the reference, so a later activate builds a new
     * one.
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Ignores moves under 0.005 degrees in both latitude and longitude. Otherwise, zooming out
     * below 8 from 8 or more clears the map and draws the current city marker, and any view at
     * zoom 8 or more reverse-geocodes the center to find its city. Example: last zoom 12 and new
     * zoom 7 clears and draws the city; another zoom 7 move after that changes nothing.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        if (Math.abs(beforeLa - position.target.latitude) < 0.005 && Math.abs(beforeLo - position.target.longitude) < 0.005) {
            return;
        }
        if (position.zoom < 8) {
            if (beforeZoom >= 8) {
                // Clearing the map removes the station markers, so mInitSite is reset so the next
                // station reply draws them again.
                mInitSite = false;
                aMap.clear();
                addCityMarker(ServerDbUtil.queryById(CommonContant.serverId));
            }
        } else {
            // The geocoder reply arrives later in onRegeocodeSearched, which may switch the city
            // and reload its stations.
            geoCoderSearch(position);
        }
        // Saved only after a move that passed the filter, so several small moves in a row can add
        // up to one that passes.
        beforeLa = position.target.latitude;
        beforeLo = position.target.longitude;
        beforeZoom = position.zoom;
    }


    /**
     * Stores the city in serversMap under the same LatLng as its marker, so onMarkerClick can find
     * the city from a tapped marker's position.
     */
    private void addCityMarker(ServerDb serverDb) {
        if (serverDb != null) {
            LatLng latLng = new LatLng(serverDb.latitude, serverDb.longitude);
            serversMap.put(latLng, serverDb);
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            options.icon(getBitmapDes(serverDb));
            options.anchor(0.5f, 0.5f);
            aMap.addMarker(options);
        }
    }


    private void geoCoderSearch(CameraPosition position) {
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        LatLonPoint latLonPoint = new LatLonPoint(position.target.latitude, position.target.longitude);
        // Searches within a 200 m radius of the camera center; the result comes back through
        // onRegeocodeSearched on this activity.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        //异步查询
        geoCoderSearch.getFromLocationAsyn(query);
    }

    /**
     * Builds an 80 dp square label with the city name over the city background image and turns
     * that view into a marker icon.
     */
    private BitmapDescriptor getBitmapDes(ServerDb serverDb) {
        TextView textView = new TextView(mContext);
        textView.setWidth(dp2px(this, 80));//宽
        textView.setHeight(dp2px(this, 80));//高

        textView.setText(serverDb.serverName);
        //文字对其方式
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(this, R.color.main_gray));
        textView.setPadding(0, 0, 0, ScreenUtil.dp2px(this, 8));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setBackgroundResource(R.mipmap.ic_city);

        // 生成一个图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(textView);
        return bitmap;
    }

    /**
     * Names of five or more characters are split after the fourth: "ABCDEF" with 3 cars becomes
     * "ABCD", "EF" and "3辆" on three lines. Shorter names use two lines.
     */
    private BitmapDescriptor getBitmapDes(BusinessCircle busi) {
        TextView textView = new TextView(mContext);
        textView.setWidth(dp2px(this, 80));//宽
        textView.setHeight(dp2px(this, 80));//高
        String myPlaceName = busi.getAreaName();
        if (myPlaceName.length() >= 5) {
            textView.setText(myPlaceName.substring(0, 4) + "\n" + myPlaceName.substring(4, myPlaceName.length()) + "\n"
                    + busi.getCarCount() + "辆");
        } else {
            textView.setText(myPlaceName + "\n" + busi.getCarCount() + "辆");
        }

        textView.setGravity(Gravity.CENTER);
        textView.setLineSpacing(1, 1);
        textView.setTextColor(getResources().getColor(R.color.circle_text));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setBackgroundResource(R.mipmap.circle_district);
        // 生成一个图标
        return BitmapDescriptorFactory.fromView(textView);
    }

    /**
     * Back first closes a selected station. With nothing selected, a second press within 2000 ms
     * exits: presses at t and t+1500 exit, while t+2500 only shows the hint again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (markerClone != null) {
                hideCarListView();
                //手动回复之前点击的Marker
                replyMarker();
            } else {
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    T.showShort(mContext, "再按一次退出程序");
                    mExitTime = System.currentTimeMillis();
                } else {
                    //退出程序
                    CommonUtils.signOutApp();
                }
            }
            // Returning true stops the default back action, which would otherwise finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Click handler for the layout's views, switched on view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.service_call:
                getPromptDialog();
                dialog.setTitleText(R.string.call);
                dialog.setMessageText(R.string.server_phone_no);
                dialog.setSureText(R.string.confirm);
                dialog.setCancelText(R.string.cancel);
                dialog.sureSetClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The call permission is requested only after the user confirms. The
                        // dialog is closed right away, and the call is placed only if permission
                        // is granted.
                        RxPermissions.getInstance(mContext).request("android.permission.CALL_PHONE").subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    CommonUtils.callPhone(mContext, mContext.getResources().getString(R.string.server_phone_no));
                                }
                            }
                        });
                        dialog.cancel();
                    }
                });
                break;
            case R.id.img_help://计费规则说明
                new WebViewDialog(mContext, CommonContant.feeRule_id).show();
                break;
            case R.id.car_guide:
                if (guideDialog == null) {
                    guideDialog = new CarGuideDialog(mContext, R.style.CarGuide_dialog);
                }
                guideDialog.show();
                break;
            // Switching to hourly rental closes any open station panel and redraws every cached
            // station with hourly icons.
            case R.id.tv_hourly_rent:
                llMainSwitch.setBackgroundResource(R.drawable.main_switch_normal);
                isHourlyRent = true;
                tvHourlyRent.setTextColor(ContextCompat.getColor(this, R.color.main_color_yellow));
                tvDailyRent.setTextColor(ContextCompat.getColor(this, R.color.main_gray));
                tvPromptlyCar.setText(R.string.immediately_car);
                hideCarListView();
                initMarkers(mSiteBean);
                break;
            // Daily rental draws only stations flagged isPreOrder, so some hourly stations
            // disappear from the map.
            case R.id.tv_daily_rent:
                llMainSwitch.setBackgroundResource(R.drawable.main_switch_select);
                isHourlyRent = false;
                tvHourlyRent.setTextColor(ContextCompat.getColor(this, R.color.main_gray));
                tvDailyRent.setTextColor(ContextCompat.getColor(this, R.color.main_color_yellow));
                tvPromptlyCar.setText(R.string.reservation_car);
                hideCarListView();
                initDailyMarkers(mSiteBean);
                break;
            // The bottom bar rents without a station choice, so the selected car, type and station
            // are cleared first; the audit reply then routes to the general selection or
            // reservation screens.
            case R.id.home_bottom:
                selectedCar = null;
                selectedPriceSettings = null;
                selectedStation = null;
                if (isHourlyRent) {
                    if (hasJourney) {
                        T.showShort(mContext, "您当前有未结束的行程订单，订单完成后才可以再次租用车辆");
                        return;
                    }
                    // Hourly rental also needs a chosen city; daily rental runs the check without
                    // one.
                    if (CommonUtils.checkLogin(mContext)) {
                        if (CommonUtils.isEmpty(CommonContant.serverId)) {
                            T.showShort(mContext, R.string.now_no_station);
                            return;
                        }
                        checkAuditStatus(1);
                    }
                } else {
                    if (hasJourney) {
                        T.showShort(mContext, "您当前有未结束的行程订单，订单完成后才可以再次租用车辆");
                        return;
                    }
                    if (CommonUtils.checkLogin(mContext)) {
                        checkAuditStatus(2);
                    }
                }
                break;
            // The station panel's confirm button runs the same checks as the bottom bar but keeps
            // the car, type and station picked in the panel, so the flow can go straight to that
            // car.
            case R.id.tv_confirm_use_car:
                if (isHourlyRent) {
                    if (hasJourney) {
                        T.showShort(mContext, "您当前有未结束的行程订单，订单完成后才可以再次租用车辆");
                        return;
                    }
                    if (CommonUtils.checkLogin(mContext)) {
                        if (CommonUtils.isEmpty(CommonContant.serverId)) {
                            T.showShort(mContext, R.string.now_no_station);
                            return;
                        }
                        checkAuditStatus(1);
                    }
                } else {
                    if (hasJourney) {
                        T.showShort(mContext, "您当前有未结束的行程订单，订单完成后才可以再次租用车辆");
                        return;
                    }
                    if (CommonUtils.checkLogin(mContext)) {
                        checkAuditStatus(2);
                    }
                }
                break;
            case R.id.tv_nav:
                StationInfo.StationBean bean = new StationInfo.StationBean();
                // Uses the station from the last setStationInfo; the station panel holding this
                // button is only visible after a marker tap.
                bean.setLatitude(Double.parseDouble(selectedStation.latitude));
                bean.setLongitude(Double.parseDouble(selectedStation.longitude));
                bean.setAddress(selectedStation.address);
                new OpenLocalMapDialog(mContext, bean, true).show();
                break;
            case R.id.user_pic:
                if (CommonUtils.checkLogin(mContext)) {
                    RxPermissions.getInstance(mContext).request(android.Manifest.permission.CAMERA,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    if (aBoolean) {
                                        getPhoto();
                                    }
                                }
                            });
                }
                break;
            case R.id.iv_back:
                layoutDrawLayout.closeDrawer(GravityCompat.END);
                break;
            // The audit check runs only for logged-in users, but the drawer opens and checkUser
            // runs either way.
            case R.id.home_user_point:
                if ((boolean) SPUtils.get(this, "loginFlag", false)) {
                    checkAuditStatus(0);
                }
                homeChildren.checkUser();
                layoutDrawLayout.openDrawer(drawerView);
                break;
            case R.id.invoice_tool://发票工具
                if (CommonUtils.checkLogin(mContext)) {
                    intent = new Intent(mContext, InvoiceManageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.invite_code:
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    InviteCodeDialog inviteCodeDialog = new InviteCodeDialog(mContext);
                                    inviteCodeDialog.show();
                                }
                            }
                        });
                break;

            // Clearing mInitSite makes the next geocode reply reload the stations. startLocation
            // only restarts a client that activate has already created.
            case R.id.location_btn:
                mInitSite = false;
                aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
                startLocation();
                break;
            case R.id.server_city:
                if (cityPop != null) {
                    cityPop.showAsDropDown(titleBar);
                }
                break;
            // Copies the ongoing order's status, ids and type into an order bean so ActivityUtils
            // can pick the screen for that order state.
            case R.id.top_order_view:
                MineOrder.OrdersBean go = new MineOrder.OrdersBean();
                go.setOrderStatus(goingOrder.getOrderStatus());
                go.setOrderId(goingOrder.getOrderId());
                go.setCarId(goingOrder.getCarId());
                go.setOrderType(goingOrder.getOrderType());
                Intent clickIntent = ActivityUtils.checkOrderStatusAndIntentActivity(mContext, go);
                startActivity(clickIntent);
                break;
            // Does nothing until a city is chosen. Otherwise it forces a station redraw for the
            // current city and spins the refresh icon.
            case R.id.rl_refresh:
                if (!"".equals(CommonContant.serverId)) {
                    mInitSite = false;//强制刷新站点信息
                    updateServerId(CommonContant.serverId);
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.round_rotate);
                    LinearInterpolator lin = new LinearInterpolator();
                    animation.setInterpolator(lin);
                    ivRefresh.startAnimation(animation);
                }
                break;

        }
    }

    private void startLocation() {
        if (null != locationClient) {
            locationClient.startLocation();
        }
    }

    /**
     * 获取选择押金方式dialog
     **/
    private void getPayWayDialog() {
        // The dialog is built once and reused. Its amount comes from the first stored setting row,
        // not the current city's row.
        if (payPledgeWay == null) {
            payPledgeWay = new PayPledgeDialog(this, this, this);
        }
        payPledgeWay.show();
        SettingDb s = SettingDbUtil.queryFirst();
        if (!CommonUtils.isEmpty(s)) {
            payPledgeWay.setPayNum(s.pledge_amt);
        }
    }

    //重写onActivityResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 0 returns from the permission settings screen, 1 from the gallery and 2 from the
        // camera; a cancelled pick or photo returns early without uploading.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                //在跳转到开启权限界面后，再去获取权限
                locationWithCheck();
                break;
            case 1://相册返回的数据
                if (resultCode == RESULT_CANCELED) {
                    return;
                } else if (data != null) {
                    setPicToView(new File(CommonUtils.getRealFilePath(mContext, data.getData())));
                }
                break;
            case 2://拍照返回的数据
                if (resultCode == RESULT_CANCELED) {
                    return;
                } else {
                    // The camera result is read from a fixed temp.jpg in external storage rather
                    // than from the returned intent.
                    setPicToView(new File(Environment.getExternalStorageDirectory() + "/temp.jpg"));
                }
                break;
        }
    }

    /**
     * 请求城市下所有站点返回（初始化城市所有站点返回结果）
     **/
    @Override
    public void initAllCitySite(List<StationListBean.Station> stationList) {
        // The list is always cached so the mode switch buttons can redraw from it. Markers are
        // redrawn only when mInitSite is false, so a reply arriving while markers are already
        // drawn leaves the current selection in place.
        mSiteBean = stationList;
        if (!mInitSite) {
            if (!isHourlyRent) {
                initDailyMarkers(mSiteBean);
            } else {
                initMarkers(mSiteBean);
            }
        }
    }

    /**
     * 请求站点下车辆信息返回（时租点击站点根据站点id精确查询可用车）
     **/
    @Override
    public void initCarList(List<CarsBean.Cars> cars) {
        // Shows the car panel in place of the bottom bar. With cars, the first one is selected and
        // its type's price is requested at once; with none, only the no-data view shows.
        carList = new ArrayList<>();
        //设置底部弹出动画
        carListLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.home_bottom_car_info_in));
        carListLayout.setVisibility(View.VISIBLE);
        homeBottom.setVisibility(View.GONE);
        if (cars.size() > 0) {
            carList = cars;
            carNoData.setVisibility(View.GONE);
            rlCarList.setVisibility(View.VISIBLE);
            tvPerPrice.setText("元/公里");
            selectedCar = carList.get(0);
            //默认选中第一辆车
            if (carListAdapter == null) {
                // The adapter and its click listener are created once. Later replies only call
                // updateData, and the listener reads the carList field, so taps use the newest
                // list.
                carListAdapter = new CarListAdapter(this, carList);
                rvCarList.setAdapter(carListAdapter);
                carListAdapter.notifyDataSetChanged();
                carListAdapter.setOnItemClickListener(new CarListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Selecting a car requests the price of its car type; the reply fills the
                        // fee rows in initCarTypePrice.
                        selectedCar = carList.get(position);
                        //根据当前车型请求价格信息展示
                        HttpParams params = new HttpParams();
                        params.put("serverId", CommonContant.serverId);
                        params.put("carTypeId", carList.get(position).getCarTypeId());
                        mPresenter.carTypePrice(params);
                    }
                });
            } else {
                carListAdapter.updateData(carList);
            }
            rvCarTypeList.setVisibility(View.GONE);
            rvCarList.setVisibility(View.VISIBLE);
            lineFeeInfo.setVisibility(View.VISIBLE);
            HttpParams params = new HttpParams();
            params.put("serverId", CommonContant.serverId);
            params.put("carTypeId", selectedCar.getCarTypeId());
            mPresenter.carTypePrice(params);
        } else {
            rvCarList.setVisibility(View.GONE);
            rvCarTypeList.setVisibility(View.GONE);
            lineFeeInfo.setVisibility(View.GONE);
            rlCarList.setVisibility(View.GONE);
            carNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 城市列表返回
     **/
    @Override
    public void initServerData(List<ServerDb> severList) {
        // Fills the city popup with the list, then loads the setting for the current city, or for
        // city id "20" when none is chosen.
        getPopupWindow();
        cityPop.setData(severList);
        if (!"".equals(CommonContant.serverId)) {
            mPresenter.loadSysSetting(CommonContant.serverId);
        } else {
            mPresenter.loadSysSetting("20");
        }
    }

    /**
     * Shows the banner and sets hasJourney only when the banner was hidden. A reply without an
     * order id hides it and clears hasJourney. refreshInfo hides the banner before asking, so each
     * refresh sets both again from this reply.
     */
    @Override
    public void initOnGoingOrder(GoingCount goingCount) {
        if (goingCount != null) {
            if (goingCount.getOrder() != null) {
                if (!CommonUtils.isEmpty(goingCount.getOrder().getOrderId())) {
                    goingOrder = goingCount.getOrder();
                    if (topOrderView != null) {
                        int visibility = topOrderView.getVisibility();
                        if (visibility == View.GONE) {
                            topOrderView.setVisibility(View.VISIBLE);
                            hasJourney = true;
                        }
                        return;
                    }
                }
            }
        }
        //无进行中订单时隐藏
        if (topOrderView != null) {
            int visibility2 = topOrderView.getVisibility();
            if (visibility2 == View.VISIBLE) {
                topOrderView.setVisibility(View.GONE);
                hasJourney = false;
            }
        }
    }

    @Override
    public void updateUserPhoto() {
        homeChildren.initMine();
    }

    @Override
    public void initAuditStatusData(UserAuditInfo data) {
        updateUserInfo(data);
    }

    /**
     * Stores the audit data, then routes by checkStatusWhere: 0 only refreshes the drawer profile.
     * For a rental, an authenticated user with pledge and credit statuses both 2 gets the deposit
     * dialog, a non-office user goes to selectPersonal, and an office user gets an
     * official-or-personal choice. An unauthenticated user gets no further step here.
     */
    private void updateUserInfo(UserAuditInfo data) {
        UserUtils.updateUserAudit(mContext, data);
        if (checkStatusWhere == 0) {
            if (homeChildren != null) {
                homeChildren.initMine();
            }
            return;
        }
        if (CommonUtils.checkAuthentication(mContext)) {
            // A missing preference counts as 2, so a user with neither status stored is offered
            // the deposit dialog.
            if (2 == (int) SPUtils.get(mContext, "pledgeStatus", 2) &&
                    2 == (int) SPUtils.get(mContext, "zmAuthorizeStatus", 2)) {
                getPayWayDialog();
            } else if (!UserUtils.isOfficeUser(mContext)) {
                selectPersonal();
            } else {
                // An office user who picked a car from a station panel in hourly mode gets a tip
                // dialog for that car: confirm applies for official use of it, cancel rents it
                // personally.
                if (useByStation && isHourlyRent) {
                    OfficialCarTIpDialog officialCarTIpDialog = new OfficialCarTIpDialog(this, selectedCar, null);
                    officialCarTIpDialog.show();
                    officialCarTIpDialog.setOnCancelClickListener(new OfficialCarTIpDialog.onCancelClickListener() {
                        @Override
                        public void onCancelClick() {
                            selectPersonal();
                        }
                    });

                    officialCarTIpDialog.setOnSureClickListener(new OfficialCarTIpDialog.onSureClickListener() {
                        @Override
                        public void onSureClick() {
                            hideStationInfo();
                            intent = new Intent(mContext, OfficalCarApplyActivity.class);
                            intent.putExtra("carId", selectedCar.getCarId());
                            startActivity(intent);
                        }
                    });
                    return;
                } else if (useByStation) {
                    if (checkStatusWhere == 2) {
                        OfficialCarTIpDialog officialCarTIpDialog = new OfficialCarTIpDialog(this, null, selectedPriceSettings);
                        officialCarTIpDialog.show();
                        officialCarTIpDialog.setOnCancelClickListener(new OfficialCarTIpDialog.onCancelClickListener() {
                            @Override
                            public void onCancelClick() {
                                selectPersonal();
                            }
                        });
                        officialCarTIpDialog.setOnSureClickListener(new OfficialCarTIpDialog.onSureClickListener() {
                            @Override
                            public void onSureClick() {
                                hideStationInfo();
                                intent = new Intent(mContext, ReserveCarActivity.class);
                                intent.putExtra("flag", OrderFlagEnums.OfficialFlag.getValue());
                                intent.putExtra("station", selectedStation);
                                intent.putExtra("carType", selectedPriceSettings);
                                startActivity(intent);
                            }
                        });
                    }
                    return;
                }
                // Office users without a station choice choose between official and personal
                // rental in a two-button prompt.
                getPromptDialog();
                dialog.setTitleText(R.string.app_name1);
                dialog.setSureText(R.string.official_rent);
                dialog.setCancelText(R.string.personal_rent);
                dialog.setCancelTextColor(R.color.money_orange);
                dialog.sureSetClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        // Scenario 1 opens official car selection with an empty car, 3 with the
                        // selected car, and 2 opens an official reservation without station or
                        // type.
                        if (checkStatusWhere == 1) {
                            intent = new Intent(mContext, SelectCarActivity.class);
                            intent.putExtra("flag", OrderFlagEnums.OfficialFlag.getValue());
                            intent.putExtra("car", new CarsBean.Cars());
                            startActivity(intent);
                        }
                        if (checkStatusWhere == 3) {
                            intent = new Intent(mContext, SelectCarActivity.class);
                            intent.putExtra("flag", OrderFlagEnums.OfficialFlag.getValue());
                            intent.putExtra("car", selectedCar);
                            startActivity(intent);
                        }
                        if (checkStatusWhere == 2) {
                            intent = new Intent(mContext, ReserveCarActivity.class);
                            intent.putExtra("flag", OrderFlagEnums.OfficialFlag.getValue());
                            startActivity(intent);
                        }
                        hideStationInfo();
                    }
                });
                dialog.cancelSetClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        selectPersonal();
                    }
                });
            }
        }
    }

    /**
     * 选择自用
     **/
    public void selectPersonal() {
        //时租跳转个人车辆选择
        if (checkStatusWhere == 1) {
            // Hourly: with a car already chosen at a station, it goes straight to that car's fee
            // preview; otherwise it opens personal car selection.
            if (useByStation) {//已选车辆直接跳转预览费率
                useCarBySelect(selectedCar);
            } else {
                intent = new Intent(mContext, SelectCarActivity.class);
                intent.putExtra("flag", OrderFlagEnums.PersonalFlag.getValue());
                startActivity(intent);
            }
        }
        // Daily: opens a personal reservation with the chosen station and car type. Both are null
        // when the flow started from the bottom bar.
        if (checkStatusWhere == 2) {
            hideStationInfo();
            //日租跳转个人预约用车
            intent = new Intent(mContext, ReserveCarActivity.class);
            intent.putExtra("flag", OrderFlagEnums.PersonalFlag.getValue());
            intent.putExtra("station", selectedStation);
            intent.putExtra("carType", selectedPriceSettings);
            startActivity(intent);
        }
        // Scenario 3 checks for an ongoing order again, since it can be reached from dialogs as
        // well as from the rental buttons.
        if (checkStatusWhere == 3) {
            if (hasJourney) {
                T.showShort(mContext, "您当前有未结束的行程订单，订单完成后才可以再次租用车辆");
                return;
            }
            hideStationInfo();
            //直接跳转费率预览
            Intent intentC = new Intent(mContext, CarPreviewActivity.class);
            // When the car's battery value is below the city setting's minimum (e.g. 15 against
            // 20), a warning with the car's range is shown first and the preview opens on confirm.
            // Otherwise the preview opens at once.
            intentC.putExtra("carId", selectedCar.getCarId());
            //当剩余电量不足以续航时，提示续航不足展示
            if (CommonUtils.stringToDouble(selectedCar.getElectricQty()) <
                    CommonUtils.stringToDouble(sysSetting.car_available_min_volage)) {
                getPromptDialog();
                dialog.setMessageText("当前车辆电量" + CommonUtils.stringToDouble(selectedCar.getElectricQty()) +
                        "%，预计可续航里程＜" + selectedCar.getCanRange() + "km，请综合行程距离选择车辆!");
                dialog.sureSetClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        hideCarListView();
                        startActivity(intentC);
                    }
                });
            } else {
                startActivity(intentC);
            }
        }
    }

    @Override
    public void initHomeActivities(List<ActivityBean> activityBeanList) {
        // An empty list shows no dialog at all.
        if (activityBeanList.size() <= 0) {
            //无活动时不显示
            return;
        }
        // Each activity becomes an ad page; image paths are relative and are prefixed with the
        // image host.
        List<AdInfo> infos = new ArrayList<>();
        for (ActivityBean adBean : activityBeanList) {
            AdInfo info = new AdInfo();
            info.setTitle(adBean.activityName);
            info.setAdId(adBean.activityId);
            info.setUrl(adBean.contentUrl);
            info.setContentAbstract(adBean.content);
            info.setActivityImg(API.IMAGE_URL + adBean.homePhoto);
            infos.add(info);
        }
        AdManager adManager = new AdManager(this, infos);
        //effectiveWidth/effectiveHeight=widthPerHeight
        adManager.setWidthPerHeight(0.75f);
        adManager.setOverScreen(true)
                .setPageTransformer(new DepthPageTransformer())
                .setImageLoader(new GlideImageLoader())
                .setOnImageClickListener(new AdManager.OnImageClickListener() {
                    @Override
                    public void onImageClick(View view, AdInfo adInfo) {
                        // One fixed invite-page address opens the share screen; every other ad
                        // opens the detail screen with its id, link, title and summary.
                        if ("http://www.mobility.example/share/InviteFriends/index.html".equals(adInfo.getUrl())) {
                            intent = new Intent(mContext, ShareActivity.class);
                            intent.putExtra("titleName", adInfo.getTitle());
                            startActivity(intent);
                        } else {
                            intent = new Intent(mContext, PublicMsgDetailActivity.class);
                            intent.putExtra("activityId", adInfo.getAdId());
                            intent.putExtra("contentUrl", adInfo.getUrl());
                            intent.putExtra("activityName", adInfo.getTitle());
                            intent.putExtra("content", adInfo.getContentAbstract());
                            startActivity(intent);
                        }
                    }
                })
                .showAdDialog(-12);

    }

    @Override
    public void initSysSetting(SettingDb settingDb) {
        // The credit threshold is also saved to preferences, and the setting is kept for the
        // battery check in selectPersonal.
        SPUtils.put(mContext, "zm_credit_limit_amt", settingDb.zm_credit_limit_amt);
        sysSetting = settingDb;
    }

    @Override
    public void onError(String msg) {
        // Only messages ending with the no-network marker open the no-network screen, and only
        // once until refreshInfo resets isNoNet; other errors appear as a toast.
        if (msg.endsWith(CommonContant.MSG_NO_NET_WORK)) {
            if (isNoNet) {
                T.showShort(this, "无网络连接");
                startActivity(new Intent(this, NoNetActivity.class));
                isNoNet = false;
            }
        } else {
            T.showShort(mContext, msg);
        }
    }

    @Override
    public void initWeChatPayInfo(WechatPay wechatPay) {
        // The deposit dialog is closed before the payment app takes over.
        if (payPledgeWay != null) {
            payPledgeWay.cancel();
        }
        CommonUtils.wechatPay(mContext, wechatPay);
    }

    /**
     * Runs on the main thread because both branches touch views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(IntEvent intEvent) {
        if (-12 == intEvent.getResultCode()) {//押金支付成功
            paySuccessCallback();
        } else {
            // Any other result code reloads the whole screen state.
            refreshInfo();
        }
    }

    /**
     * Forces the stations of the current city to reload and redraw, refreshes the audit state for
     * logged-in users, reloads the drawer profile and hides the order banner before asking the
     * server again, so the banner and hasJourney match the new reply.
     */
    private void refreshInfo() {
        if (!"".equals(CommonContant.serverId)) {
            mInitSite = false;//强制刷新站点信息
            updateServerId(CommonContant.serverId);
        }
        if ((boolean) SPUtils.get(this, "loginFlag", false)) {
            checkAuditStatus(0);
        }
        isNoNet = true;
        homeChildren.initMine();
        topOrderView.setVisibility(View.GONE);
        hasJourney = false;
        getGoingCount();
        updateServerId(CommonContant.serverId);
    }

    //刷新用户信息
    private void refresh() {
        // Runs only while the "showDialog" flag and the login flag are both set. If the refreshed
        // credit score meets the threshold and the pledge status is 2, it asks the user to
        // re-authorize. Either the button or cancelling the dialog clears "showDialog", so the
        // notice appears once. Example: score 700 against threshold "699" shows it.
        if ((boolean) SPUtils.get(mContext, "showDialog", false) &&
                (boolean) SPUtils.get(mContext, "loginFlag", false)) {
            OkHttpUtils.getHttpParams(this, "m/mm/member/refresh", new OKHttpCallback() {
                @Override
                public void onSuccess(Object data) {
                    super.onSuccess(data);
                    UserAuditInfo mineData = (UserAuditInfo) data;
                    UserUtils.updateUserAudit(mContext, mineData);
                    if (Integer.valueOf(mineData.zmScore) >= Integer.valueOf(zmScore) &&
                            2 == (int) SPUtils.get(mContext, "pledgeStatus", 2)) {
                        //显示信用引起的提示对话框
                        getPromptDialog();
                        dialog.setTitleText("通知");
                        dialog.setMessageText("由于支付宝信用产品升级，对原有的免押金功能产生了部分影响，现在需要您重新授权支付宝，使用免押金用车功能");
                        dialog.setLlTwoSelectsVisibility(View.GONE);
                        dialog.setLlSingleVisibility(View.VISIBLE);
                        dialog.setKnowText("重新授权免押");
                        dialog.knowSetClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                                SPUtils.put(mContext, "showDialog", false);
                                intent = new Intent(mContext, CreditManageActivity.class);
                                startActivity(intent);
                            }
                        });
                        dialog.setOnCancelListenner(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                SPUtils.put(mContext, "showDialog", false);
                            }
                        });
                    }
                }

                @Override
                public void onError(String message) {
                    super.onError(message);

                }

                @Override
                public void onBefore() {
                    super.onBefore();

                }

                @Override
                public void onAfter() {
                    super.onAfter();
                }
            }, AllEntity.UserAuditInfoEntity.class);
        }
    }

    /**
     * Re-runs the audit check in profile-only mode so the drawer shows the new deposit state.
     */
    private void paySuccessCallback() {
        T.showShort(this, "支付成功");
        checkAuditStatus(0);
    }


    @Override
    public void initAliPayInfo(String aliPay) {
        // The deposit dialog is closed first; the payment helper then reports success or failure
        // through the handler below.
        payPledgeWay.cancel();
        new AliPayUtil(this, aliPay, new AliPayUtil.ResultHandler() {
            @Override
            public void successful() {
                paySuccessCallback();
            }

            @Override
            public void failed() {
                T.showShort(HomeActivity.this, R.string.pay_failed);
            }
        }).pay();
    }

    @Override
    public void onRequestPay(PayWay payWay) {
        // payType 1 requests a WeChat payment and 2 an Alipay payment; other PayWay values send
        // nothing.
        if (payWay == PayWay.WechatPay) {
            object.put("payType", 1);
            mPresenter.pledgeWeChatPay(object);
        } else if (payWay == PayWay.AliPay) {
            object.put("payType", 2);
            mPresenter.pledgeAliPay(object);
        }
    }


    /**
     * 回调站点车型及其对应租赁价格（点击车辆信息调用）
     **/
    @Override
    public void initCarTypePrice(CarTypePrice carTypePrice) {
        // Fills the hourly fee rows with the mileage price, minute price, daily cap and insurance,
        // and sets the cap unit label. A null reply leaves the rows as they were.
        if (carTypePrice != null) {
            lineMinuteFee.setVisibility(View.VISIBLE);
            lineCountFee.setVisibility(View.VISIBLE);
            tvPriceRule.setText(String.valueOf(carTypePrice.getMileagePrice()));
            tvPriceMinuteRule.setText(String.valueOf(carTypePrice.getMinutePrice()));
            tvPRicePerDay.setText(String.valueOf(carTypePrice.getDayMaxPrice()));
            tvFeeInsurance.setText(String.valueOf(carTypePrice.getPremiumLimit()));
            tvLimitDay.setText("元/天封顶");
        }

    }

    @Override
    public void initAuthFreeze(AuthFreeze authFreeze) {
        // The returned order string is the signed request that authZmCert hands to the Alipay auth
        // SDK.
        if (authFreeze != null) {
            authZmCert(authFreeze.getOrderStr());
        }
    }

    @Override
    public void initAuthFreezeCallBack() {
        // Explains a failed or cancelled deposit-free authorization and names the score threshold;
        // the single button only closes the dialog.
        getPromptDialog();
        dialog.setTitleVisibility(View.GONE);
        dialog.setLlTwoSelectsVisibility(View.GONE);
        dialog.setLlSingleVisibility(View.VISIBLE);
        dialog.setMessageText("授权失败，暂无法“免押金”用车，\n原因：信用不足" + zmScore + "分/手动取消授权");
        dialog.setKnowText("知道了");
        dialog.knowSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }


    /**
     * 芝麻认证
     */
    private void authZmCert(final String signS) {
        // authV2 blocks until the user finishes the Alipay flow, so it runs on a new thread. Its
        // result map is posted to mHandler, which processes it on the thread that created the
        // handler.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(HomeActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(signS, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Marks messages that carry an auth result, so handleMessage ignores any other what value.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Built when the activity is constructed. A success status refreshes the screen state; any
     * other status reports the refusal to the server with the member id.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        refreshInfo();
                    } else {
                        //免密拒绝操作
                        JSONObject object = new JSONObject();
                        object.put("memberId", SPUtils.get(mContext, "memberId", ""));
                        mPresenter.authFreezeCallback(object);
                    }
                    break;
                }
            }
        }
    };

    /**
     * 回调车辆类型（日租点击站点查询，返回所有可用车型）
     **/
    @Override
    public void initCarTypeList(List<PriceSetting.PriceSettings> priceList) {
        // Shows the car type list for daily rental, selects the first type and shows its daily
        // price, minute price and insurance, with the hourly-only rows hidden. An empty list shows
        // the no-data view and hides the fee rows and the bottom bar.
        priceSettingsList = priceList;
        if (priceSettingsList.size() > 0) {
            rlCarList.setVisibility(View.VISIBLE);
            selectedPriceSettings = priceSettingsList.get(0);
            if (carTypeListAdapter == null) {
                carTypeListAdapter = new CarTypeListAdapter(mContext, priceSettingsList);
                rvCarTypeList.setAdapter(carTypeListAdapter);
                carTypeListAdapter.notifyDataSetChanged();
            } else {
                carTypeListAdapter.updateData(priceSettingsList);
            }
            // The click listener is set again on every reply so it reads the current
            // priceSettingsList. A tap only changes the selection and the price labels.
            carTypeListAdapter.setOnItemClickListener(new CarTypeListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //根据当前车型展示价格信息
                    selectedPriceSettings = priceSettingsList.get(position);
                    tvPerPrice.setText("元/天");
                    tvPriceRule.setText(String.valueOf(selectedPriceSettings.getDayPrice()));
                    tvPriceMinuteRule.setText(String.valueOf(selectedPriceSettings.getMinutePrice()));
                    tvFeeInsurance.setText(String.valueOf(selectedPriceSettings.getPremiumPerDay()));
                    tvLimitDay.setText("元/天");
                }
            });
            //设置默认初始化
            tvPerPrice.setText("元/天");
            tvPriceRule.setText(String.valueOf(selectedPriceSettings.getDayPrice()));
            tvPriceMinuteRule.setText(String.valueOf(selectedPriceSettings.getMinutePrice()));
            tvFeeInsurance.setText(String.valueOf(selectedPriceSettings.getPremiumPerDay()));
            tvLimitDay.setText("元/天");
            //设置底部弹出动画
            carListLayout.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.home_bottom_car_info_in));
            carListLayout.setVisibility(View.VISIBLE);
            lineMinuteFee.setVisibility(View.GONE);
            lineCountFee.setVisibility(View.GONE);
            carNoData.setVisibility(View.GONE);
            homeBottom.setVisibility(View.GONE);
            rvCarList.setVisibility(View.GONE);
            rvCarTypeList.setVisibility(View.VISIBLE);
            lineFeeInfo.setVisibility(View.VISIBLE);
            lineFeeInfo.setVisibility(View.VISIBLE);
            carListLayout.setVisibility(View.VISIBLE);
        } else {
            carNoData.setVisibility(View.VISIBLE);
            lineFeeInfo.setVisibility(View.GONE);
            homeBottom.setVisibility(View.GONE);
        }
    }

    private void initMarkers() {
    }

    private void initMarkers(List<StationListBean.Station> siteBean) {
        // Below zoom 8 the map shows city markers instead, so station drawing is skipped and
        // mInitSite stays false until a later call at closer zoom.
        if (aMap != null && aMap.getCameraPosition() != null) {
            if (aMap.getCameraPosition().zoom < 8) {
                return;
            }
        }
        if (aMap != null) {
            aMap.clear(true);
        }
        // stationMap is rebuilt from scratch with the markers, so a marker kept from an earlier
        // draw finds no station and replyMarker just forgets it.
        stationMap = new ArrayMap<>();
        if (siteBean != null) {
            stations = siteBean;
            for (int i = 0; i < stations.size(); i++) {
                LatLng latLng = new LatLng(CommonUtils.stringToDouble(stations.get(i).latitude),
                        CommonUtils.stringToDouble(stations.get(i).longitude));
                stationMap.put(stations.get(i).stationId, stations.get(i));
                MarkerOptions options = new MarkerOptions();
                options.position(latLng);
                BitmapDescriptor descriptor = CommonUtils.makeHourlyDescriptor(mContext, stations.get(i),
                        false);
                // A missing or zero-size icon is not set, so the marker keeps the map's default
                // icon rather than failing.
                if (descriptor != null && descriptor.getHeight() != 0 && descriptor.getWidth() != 0) {
                    options.icon(descriptor);
                }
                options.title(stations.get(i).stationName);
                options.snippet(stations.get(i).stationId);
                aMap.addMarker(options);
            }
            // Set even for an empty list; only a null list leaves it false.
            mInitSite = true;
        }
    }

    /**
     * Same drawing as initMarkers but with daily icons and only for stations flagged isPreOrder.
     * mInitSite is set inside the loop, so it becomes true only when the list has at least one
     * station.
     */
    private void initDailyMarkers(List<StationListBean.Station> siteBean) {
        if (aMap != null && aMap.getCameraPosition() != null) {
            if (aMap.getCameraPosition().zoom < 8) {
                return;
            }
        }
        if (aMap != null) {
            aMap.clear(true);
        }
        stationMap = new ArrayMap<>();
        if (siteBean != null) {
            stations = siteBean;
            for (int i = 0; i < stations.size(); i++) {
                if (stations.get(i).isPreOrder) {
                    LatLng latLng = new LatLng(CommonUtils.stringToDouble(stations.get(i).latitude),
                            CommonUtils.stringToDouble(stations.get(i).longitude));
                    stationMap.put(stations.get(i).stationId, stations.get(i));
                    MarkerOptions options = new MarkerOptions();
                    options.position(latLng);
                    BitmapDescriptor descriptor = CommonUtils.makeDailyDescriptor(mContext, stations.get(i),
                            false);
                    if (descriptor != null && descriptor.getHeight() != 0 && descriptor.getWidth() != 0) {
                        options.icon(descriptor);
                    }
                    options.title(stations.get(i).stationName);
                    options.snippet(stations.get(i).stationId);
                    aMap.addMarker(options);
                }
                mInitSite = true;
            }
        }
    }

    private void initBusinessCircle(String serverId) {
    }

    @Override
    public void initBusinessCircle(List<BusinessCircle> circles) {
    }

    private void render(Marker marker, View convertView) {
    }

    private void locationWithCheck() {
        // Each location permission is reported on its own; each grant starts the location helper,
        // and each denial shows the missing-permission dialog whether or not a rationale is
        // expected.
        CommonUtils.initGPS(this);
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Subscriber<Permission>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            //获取定位点
                            mapLocation.startLocation();
                        } else {
                            if (permission.shouldShowRequestPermissionRationale) {
                                PermissionUtil.showMissingPermissionDialog(mContext, "定位");
                            } else {
                                PermissionUtil.showMissingPermissionDialog(mContext, "定位");
                            }
                        }
                    }
                });
    }

    //获取进行中订单
    private void getGoingCount() {
        // An empty member id means no one is logged in, so the banner is hidden without asking the
        // server. A null value leaves the banner unchanged.
        String memberId = (String) SPUtils.get(mContext, "memberId", "");
        if (memberId != null) {
            if (!memberId.isEmpty()) {
                mPresenter.loadGoingOrderCount();
            } else {
                topOrderView.setVisibility(View.GONE);
                hasJourney = false;
            }
        }
    }

    /**
     * 回复成初始状态
     */
    private void replyMarker() {
        // Rebuilds the unselected icon for the current rental mode and clears markerClone. If the
        // station is no longer in stationMap after a redraw, the marker is just forgotten.
        if (markerClone != null && stationMap != null) {
            //手动回复之前点击的Marker
            StationListBean.Station station = stationMap.get(markerClone.getSnippet());
            if (station == null) {
                markerClone = null;
                return;
            }
            if (isHourlyRent) {
                BitmapDescriptor descriptor = CommonUtils.makeHourlyDescriptor(mContext, station, false);
                markerClone.setIcon(descriptor);
            } else {
                BitmapDescriptor descriptor = CommonUtils.makeDailyDescriptor(mContext, station, false);
                markerClone.setIcon(descriptor);
            }
            markerClone = null;
        }
    }


    /**
     * 判断用户状态，是否需要再进行认证
     **/
    public void checkAuditStatus(int where) {
        // The scenario is stored before the request because the server reply reaches
        // updateUserInfo later and reads it from the field. The device id lets the server detect
        // logins on another device.
        this.checkStatusWhere = where;
        if (CommonUtils.checkLogin(mContext)) {
            //告知服务端其账号在手机端的唯一标识符，用于判断账号是否被多处登录使用
            HttpParams params = new HttpParams();
            //获取手机唯一标识符
            params.put("deviceNo", SystemUtil.getUniqueID());
            OkGo.get(API.HOST_URL_NEW + "m/mm/member/refresh").tag(this)
                    .params(params)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            UserInfo userInfo = JSON.parseObject(s, UserInfo.class);
                            if (userInfo != null) {
                                // Code -1 shows the server message, 0 carries the audit data, and
                                // -6 means the account logged in elsewhere; other codes are
                                // ignored.
                                if (userInfo.code == -1) {
                                    if (userInfo.errmsg != null) {
                                        T.showShort(mContext, userInfo.errmsg);
                                    }
                                } else if (userInfo.code == 0) {
                                    UserAuditInfo minfo = userInfo.data.toJavaObject(UserAuditInfo.class);
                                    updateUserInfo(minfo);
                                } else if (userInfo.code == -6) {//异地登录退出当前账号
                                    showSignOut();
                                }
                            }
                        }
                    });
        }
    }

    private void showSignOut() {
        // Clears all stored preferences before the dialog, so the user is logged out locally
        // whatever they choose.
        SPUtils.clear(mContext);
        SPUtils.put(mContext, "loginFlag", false);
        CommonUtils.deleteAlias(mContext, 10);
        JPushInterface.clearAllNotifications(mContext);
        SPUtils.put(mContext, "signOut", false);
        getPromptDialog();
        dialog.setTitleText(R.string.prompt);
        dialog.setMessageText("该账号已在其他终端登录，您已被迫退出");
        dialog.setSureText(R.string.relogin);
        // The dialog cannot be dismissed by back or outside taps. Re-login opens the login screen;
        // cancel refreshes the screen as a guest.
        dialog.setCancelable(false);
        dialog.sureSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            }
        });
        dialog.cancelSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                refreshInfo();
            }
        });
    }

    /**
     * 获取相机权限或相册
     **/
    private void getPhoto() {
        // The dialog offers camera or gallery, which return through onActivityResult with request
        // codes 2 and 1.
        PicWayDialog picWayDialog = new PicWayDialog(mContext);
        picWayDialog.show();
    }

    /**
     * 拿到图片进行图片压缩处理，然后保存进本地，上传到服务器
     **/
    private void setPicToView(File file) {
        // Compresses the picked image to at most 400 by 400 into a file named by the member id,
        // then uploads it for that member.
        File file2 = ImageBuilder.compressToFile(mContext, file,
                (String) SPUtils.get(mContext, "memberId", ""), 400, 400);
        Map<String, Object> map = new ArrayMap<>();
        map.put("memberId", SPUtils.get(mContext, "memberId", ""));
        mPresenter.updatePhoto(map, file2);
    }


    /**
     * 站点改变时进程服务器修改，serverId及地图，站点坐标
     **/
    private void updateServerId(String serverId) {
        // An empty id or one missing from the local city table changes nothing. Otherwise the
        // global city id and name and the title label are updated, and the stations and settings
        // of that city are requested, arriving in initAllCitySite and initSysSetting.
        if (CommonUtils.isEmpty(serverId)) {
            return;
        }
        //获取对应的城市站点
        ServerDb serverDb = ServerDbUtil.queryById(serverId);
        if (serverDb != null) {
            CommonContant.serverId = serverDb.serverId;
            CommonContant.serverName = serverDb.serverName;
            serverCity.setText(serverDb.serverName);
            JSONObject object = new JSONObject();
            object.put("serverId", CommonContant.serverId);
            mPresenter.loadSitesByServerId(object);
            mPresenter.loadSysSetting(serverDb.serverId);
        }
    }

    private void moveCamera(ServerDb serverDb) {
        if (serverDb == null) {
            return;
        }
        // Centers on the city and uses that city's stored zoom. Clearing the location listener
        // stops a pending fix from pulling the camera back to the user.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(serverDb.latitude, serverDb.longitude)));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(serverDb.zoom));
        locationChangedListener = null;
    }

    private void moveCamera(BusinessCircle businessCircle) {
        if (businessCircle == null) {
            return;
        }
        // Centers on the area's latitude and longitude strings at a fixed zoom of 12 and also
        // drops the location listener.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.valueOf(businessCircle.getAreaLat())
                , Double.valueOf(businessCircle.getAreaLng()))));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        locationChangedListener = null;
    }

    private void getPopupWindow() {
        // The popup is created once and gets its city list in initServerData; until then the city
        // label click does nothing.
        if (cityPop == null) {
            cityPop = new CityPopupView(this, this);
        }
    }

    private void hideCarListView() {
        // Clearing useByStation here ends the station-based rental choice whenever the panels
        // close. The close animations only play when the car panel is showing, and the bottom bar
        // is always restored.
        useByStation = false;
        if (carListLayout.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.home_bottom_car_info_out);
            carListLayout.setAnimation(animation);
            carListLayout.setVisibility(View.GONE);
            Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.home_station_info_out);
            home_station_info.setAnimation(animation1);
            home_station_info.setVisibility(View.GONE);
        }
        if (homeBottom.getVisibility() == View.GONE) {
            homeBottom.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void PopOnItemClick(ServerDb serverDb) {
        //先请求网络更改所在城市站点
        updateServerId(serverDb.serverId);
        // Setting beforeZoom to the city's zoom makes the next camera-finish check compare against
        // the new city view, and clearing mInitSite forces that city's stations to be drawn.
        beforeZoom = serverDb.zoom;
        mInitSite = false;
        moveCamera(ServerDbUtil.queryById(serverDb.serverId));
        hideCarListView();
        cityPop.dismiss();
    }

    /**
     * 根据坐标值请求城市编码serverId
     *
     * @param result     返回结果
     * @param resultCode 返回编码
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int resultCode) {
        // Only resultCode 1000 with a non-empty city code is handled. The code is parsed as an
        // integer, so leading zeros are dropped ("0755" becomes "755") before it is used as the
        // server id. Stations reload when the city differs or markers have not been drawn.
        if (resultCode == 1000) {
            if (null == result) {
                return;
            }
            String city = result.getRegeocodeAddress().getCityCode();
            if (TextUtils.isEmpty(city)) {
                return;
            }
            String serverId = String.valueOf(Integer.parseInt(city));
            if (!CommonContant.serverId.equals(serverId) || !mInitSite) {
                //请求数据
                updateServerId(serverId);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    private Bitmap drawCircle(int radius, int color) {
        // Draws a filled circle of the given color on a transparent square: radius 10 gives a 20
        // by 20 pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }


    /**
     * 直接跳转所选车辆的费率预览
     **/
    private void useCarBySelect(CarsBean.Cars car) {
        // Opens the fee preview for the chosen car, then closes the station panel and clears the
        // selection.
        intent = new Intent(mContext, CarPreviewActivity.class);
        intent.putExtra("carId", car.getCarId());
        startActivity(intent);
        hideStationInfo();
    }

    @Override
    public void onAuthFreezeCall() {
        // Explains the deposit-free terms with the current score threshold. The button requests
        // the auth order, whose reply reaches initAuthFreeze and then the Alipay auth thread.
        getPromptDialog();
        dialog.setTitleText("免押须知");
        dialog.setLlTwoSelectsVisibility(View.GONE);
        dialog.setLlSingleVisibility(View.VISIBLE);
        dialog.setMessageText("1、满足支付宝信用评分" + zmScore + "及以上，可获得免押资格 \n 2、授权成功后，若取消授权，您将失去免押金资格，需缴纳押金或重新授权获得免押金资格方可用车。\n3、规范用车履约行为将有助于你的信用积累，恶意破坏违约将会影响信用记录。");
        dialog.setKnowText("开启免押用车");
        dialog.knowSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                //请求接口获取免押地址
                JSONObject object = new JSONObject();
                object.put("memberId", SPUtils.get(mContext, "memberId", ""));
                mPresenter.authFreeze(object);
            }
        });
    }
}
