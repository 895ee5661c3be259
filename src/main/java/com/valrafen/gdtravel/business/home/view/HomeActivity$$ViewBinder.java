/*
 * Connects HomeActivity's layout to its fields and to its click handler. bind looks up each id in
 * source and fails with a message naming the field if the view is absent. It then casts the view
 * to the declared type and stores it on target. Clickable views also get a
 * DebouncingOnClickListener that calls target.click with the tapped view. Some clickable ids are
 * stored in no field and exist only to receive that listener. unbind nulls every stored field and
 * leaves the listeners on the views.
 */
package com.valrafen.gdtravel.business.home.view;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.valrafen.gdtravel.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the local view, so a listener must be attached right after its own lookup,
   * before the next lookup overwrites view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mapview is the first lookup, so a layout without it stops bind before any other field is
    // set.
    view = finder.findRequiredView(source, R.id.mapview, "field 'mapView'");
    target.mapView = finder.<MapView>castView(view, R.id.mapview, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // Here titleBar is a plain RelativeLayout, unlike the TitleBarView on the other screens, so
    // only layout methods are available on it.
    target.titleBar = finder.<RelativeLayout>castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.layout_drawLayout, "field 'layoutDrawLayout'");
    // layoutDrawLayout is stored as a DrawerLayout and drawerView as a RelativeLayout. bind does
    // not link the two or register any drawer listener.
    target.layoutDrawLayout = finder.<DrawerLayout>castView(view, R.id.layout_drawLayout, "field 'layoutDrawLayout'");
    view = finder.findRequiredView(source, R.id.drawer_view, "field 'drawerView'");
    target.drawerView = finder.<RelativeLayout>castView(view, R.id.drawer_view, "field 'drawerView'");
    view = finder.findRequiredView(source, R.id.home_children, "field 'homeChildren'");
    // HomeChildrenView lives in this package, so it needs no import.
    target.homeChildren = finder.<HomeChildrenView>castView(view, R.id.home_children, "field 'homeChildren'");
    // The description names both the field and the click method, so an error message tells which
    // of the two needed this view.
    view = finder.findRequiredView(source, R.id.home_user_point, "field 'homeUserPoint' and method 'click'");
    target.homeUserPoint = finder.<LinearLayout>castView(view, R.id.home_user_point, "field 'homeUserPoint'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
    // reaches click only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          // The clicked view is passed as it is, so click has to tell the sources apart, for
          // example by the view's id.
          target.click(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.server_city, "field 'serverCity' and method 'click'");
    target.serverCity = finder.<TextView>castView(view, R.id.server_city, "field 'serverCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          // This uses the same forwarding as above: the handler can tell a tap on server_city from
          // one on home_user_point only through the view passed in.
          target.click(clicked);
        }
      });
    // From here to doing_order the views are stored without listeners, so any reaction to them has
    // to be set up by HomeActivity itself.
    view = finder.findRequiredView(source, R.id.car_nodata, "field 'carNoData'");
    target.carNoData = finder.<LinearLayout>castView(view, R.id.car_nodata, "field 'carNoData'");
    // Two RecyclerViews are bound here, and bind sets neither their adapters nor their layout
    // managers.
    view = finder.findRequiredView(source, R.id.rv_car_list, "field 'rvCarList'");
    target.rvCarList = finder.<RecyclerView>castView(view, R.id.rv_car_list, "field 'rvCarList'");
    view = finder.findRequiredView(source, R.id.rv_car_type_list, "field 'rvCarTypeList'");
    target.rvCarTypeList = finder.<RecyclerView>castView(view, R.id.rv_car_type_list, "field 'rvCarTypeList'");
    view = finder.findRequiredView(source, R.id.rl_car_list, "field 'rlCarList'");
    target.rlCarList = finder.<RelativeLayout>castView(view, R.id.rl_car_list, "field 'rlCarList'");
    view = finder.findRequiredView(source, R.id.line_fee_info, "field 'lineFeeInfo'");
    target.lineFeeInfo = finder.<LinearLayout>castView(view, R.id.line_fee_info, "field 'lineFeeInfo'");
    // lineCountFee takes its view from rl_count_fee but is cast to LinearLayout, so the layout
    // must declare that id as a LinearLayout or castView fails.
    view = finder.findRequiredView(source, R.id.rl_count_fee, "field 'lineCountFee'");
    target.lineCountFee = finder.<LinearLayout>castView(view, R.id.rl_count_fee, "field 'lineCountFee'");
    view = finder.findRequiredView(source, R.id.line_minute_fee, "field 'lineMinuteFee'");
    target.lineMinuteFee = finder.<LinearLayout>castView(view, R.id.line_minute_fee, "field 'lineMinuteFee'");
    view = finder.findRequiredView(source, R.id.car_list_layout, "field 'carListLayout'");
    target.carListLayout = finder.<LinearLayout>castView(view, R.id.car_list_layout, "field 'carListLayout'");
    view = finder.findRequiredView(source, R.id.doing_order, "field 'doingOrder'");
    target.doingOrder = finder.<TextView>castView(view, R.id.doing_order, "field 'doingOrder'");
    // top_order_view both fills topOrderView and forwards taps to click.
    view = finder.findRequiredView(source, R.id.top_order_view, "field 'topOrderView' and method 'click'");
    target.topOrderView = finder.<RelativeLayout>castView(view, R.id.top_order_view, "field 'topOrderView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    // locationImg only holds its view, and the tap target is location_btn further down.
    view = finder.findRequiredView(source, R.id.location_img, "field 'locationImg'");
    target.locationImg = finder.<ImageView>castView(view, R.id.location_img, "field 'locationImg'");
    // rl_refresh is the tap target, while refresh_info, bound next as ivRefresh, is stored without
    // a listener.
    view = finder.findRequiredView(source, R.id.rl_refresh, "field 'rlRefresh' and method 'click'");
    target.rlRefresh = finder.<RelativeLayout>castView(view, R.id.rl_refresh, "field 'rlRefresh'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    // ivRefresh is filled from refresh_info, and the id and the field name do not share a stem.
    view = finder.findRequiredView(source, R.id.refresh_info, "field 'ivRefresh'");
    target.ivRefresh = finder.<ImageView>castView(view, R.id.refresh_info, "field 'ivRefresh'");
    view = finder.findRequiredView(source, R.id.location_btn, "field 'locationBtn' and method 'click'");
    target.locationBtn = finder.<RelativeLayout>castView(view, R.id.location_btn, "field 'locationBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    // homeBottom is a RelativeLayout that receives taps as a whole.
    view = finder.findRequiredView(source, R.id.home_bottom, "field 'homeBottom' and method 'click'");
    target.homeBottom = finder.<RelativeLayout>castView(view, R.id.home_bottom, "field 'homeBottom'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    // ivBack is an ImageView, yet its clicks arrive through the same View-typed click method.
    target.ivBack = finder.<ImageView>castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    // llMainSwitch has no listener itself, but tv_hourly_rent and tv_daily_rent, bound after it,
    // each do, so choosing between the two happens inside click.
    view = finder.findRequiredView(source, R.id.ll_main_switch, "field 'llMainSwitch'");
    target.llMainSwitch = finder.<LinearLayout>castView(view, R.id.ll_main_switch, "field 'llMainSwitch'");
    view = finder.findRequiredView(source, R.id.tv_hourly_rent, "field 'tvHourlyRent' and method 'click'");
    target.tvHourlyRent = finder.<TextView>castView(view, R.id.tv_hourly_rent, "field 'tvHourlyRent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_daily_rent, "field 'tvDailyRent' and method 'click'");
    target.tvDailyRent = finder.<TextView>castView(view, R.id.tv_daily_rent, "field 'tvDailyRent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    // From tv_price_rule to tv_promptly_car every view is stored without a listener.
    view = finder.findRequiredView(source, R.id.tv_price_rule, "field 'tvPriceRule'");
    target.tvPriceRule = finder.<TextView>castView(view, R.id.tv_price_rule, "field 'tvPriceRule'");
    // tvPerPrice is read from tv_per and tvPRicePerDay from price_per_day, so here the field names
    // do not follow the ids.
    view = finder.findRequiredView(source, R.id.tv_per, "field 'tvPerPrice'");
    target.tvPerPrice = finder.<TextView>castView(view, R.id.tv_per, "field 'tvPerPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_minute_rule, "field 'tvPriceMinuteRule'");
    target.tvPriceMinuteRule = finder.<TextView>castView(view, R.id.tv_price_minute_rule, "field 'tvPriceMinuteRule'");
    view = finder.findRequiredView(source, R.id.price_per_day, "field 'tvPRicePerDay'");
    target.tvPRicePerDay = finder.<TextView>castView(view, R.id.price_per_day, "field 'tvPRicePerDay'");
    view = finder.findRequiredView(source, R.id.tv_fee_insurance, "field 'tvFeeInsurance'");
    target.tvFeeInsurance = finder.<TextView>castView(view, R.id.tv_fee_insurance, "field 'tvFeeInsurance'");
    view = finder.findRequiredView(source, R.id.tv_limit_day, "field 'tvLimitDay'");
    target.tvLimitDay = finder.<TextView>castView(view, R.id.tv_limit_day, "field 'tvLimitDay'");
    // home_station_info is bound from home_top_station_info and keeps its underscore name, while
    // the fields around it use camel case.
    view = finder.findRequiredView(source, R.id.home_top_station_info, "field 'home_station_info'");
    target.home_station_info = finder.<RelativeLayout>castView(view, R.id.home_top_station_info, "field 'home_station_info'");
    view = finder.findRequiredView(source, R.id.ll_street_view, "field 'llStreetView'");
    target.llStreetView = finder.<LinearLayout>castView(view, R.id.ll_street_view, "field 'llStreetView'");
    // Each of these views is looked up from source directly, not from within home_station_info, so
    // how the layout nests them does not matter to bind.
    view = finder.findRequiredView(source, R.id.tv_station_name, "field 'tvStationName'");
    target.tvStationName = finder.<TextView>castView(view, R.id.tv_station_name, "field 'tvStationName'");
    view = finder.findRequiredView(source, R.id.ll_walk_info, "field 'llWalkInfo'");
    target.llWalkInfo = finder.<LinearLayout>castView(view, R.id.ll_walk_info, "field 'llWalkInfo'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.<TextView>castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.dis_unit, "field 'tvDisUnit'");
    target.tvDisUnit = finder.<TextView>castView(view, R.id.dis_unit, "field 'tvDisUnit'");
    view = finder.findRequiredView(source, R.id.tv_time_cost, "field 'tvTimeCost'");
    target.tvTimeCost = finder.<TextView>castView(view, R.id.tv_time_cost, "field 'tvTimeCost'");
    view = finder.findRequiredView(source, R.id.time_unit, "field 'tvTimeUnit'");
    target.tvTimeUnit = finder.<TextView>castView(view, R.id.time_unit, "field 'tvTimeUnit'");
    view = finder.findRequiredView(source, R.id.tv_station_address, "field 'tvStationAddress'");
    target.tvStationAddress = finder.<TextView>castView(view, R.id.tv_station_address, "field 'tvStationAddress'");
    view = finder.findRequiredView(source, R.id.tv_promptly_car, "field 'tvPromptlyCar'");
    target.tvPromptlyCar = finder.<TextView>castView(view, R.id.tv_promptly_car, "field 'tvPromptlyCar'");
    // inviteCode is the last view stored in a field, and it is also clickable.
    view = finder.findRequiredView(source, R.id.invite_code, "field 'inviteCode' and method 'click'");
    target.inviteCode = finder.<TextView>castView(view, R.id.invite_code, "field 'inviteCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    // From here on the ids are bound only for their click listener. The description names just the
    // method and the found view is never stored, so HomeActivity has no field for them.
    view = finder.findRequiredView(source, R.id.tv_confirm_use_car, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.invoice_tool, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    // user_pic, like the ids around it, is still required, so removing it from the layout makes
    // bind throw.
    view = finder.findRequiredView(source, R.id.user_pic, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.car_guide, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.service_call, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.img_help, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    // tv_nav is the last lookup, so if any earlier id were missing, this listener would never be
    // attached.
    view = finder.findRequiredView(source, R.id.tv_nav, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.click(clicked);
        }
      });
  }

  /**
   * Only stored fields are cleared, in the same order as bind. The views keep their listeners, and
   * with them a reference to target, until the views themselves go away.
   */
  @Override public void unbind(T target) {
    target.mapView = null;
    target.titleBar = null;
    target.layoutDrawLayout = null;
    target.drawerView = null;
    target.homeChildren = null;
    target.homeUserPoint = null;
    target.serverCity = null;
    target.carNoData = null;
    target.rvCarList = null;
    target.rvCarTypeList = null;
    target.rlCarList = null;
    target.lineFeeInfo = null;
    target.lineCountFee = null;
    target.lineMinuteFee = null;
    target.carListLayout = null;
    target.doingOrder = null;
    target.topOrderView = null;
    target.locationImg = null;
    target.rlRefresh = null;
    target.ivRefresh = null;
    target.locationBtn = null;
    target.homeBottom = null;
    target.ivBack = null;
    target.llMainSwitch = null;
    target.tvHourlyRent = null;
    target.tvDailyRent = null;
    target.tvPriceRule = null;
    target.tvPerPrice = null;
    target.tvPriceMinuteRule = null;
    target.tvPRicePerDay = null;
    target.tvFeeInsurance = null;
    target.tvLimitDay = null;
    target.home_station_info = null;
    target.llStreetView = null;
    target.tvStationName = null;
    target.llWalkInfo = null;
    target.tvDistance = null;
    target.tvDisUnit = null;
    target.tvTimeCost = null;
    target.tvTimeUnit = null;
    target.tvStationAddress = null;
    target.tvPromptlyCar = null;
    target.inviteCode = null;
  }
}
