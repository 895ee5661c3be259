/*
 * Shows one rental order. initView reads orderId and type from the launching intent and hands a
 * JSON query to the presenter; the contract callback initOrderDetail later receives the
 * OrderDetail, keeps it, and fills the car block and then the order block. The order block
 * branches on orderType (1 for hourly, anything else for daily), and inside each branch on
 * orderStatus 7, 6 and the rest, choosing which rows are visible and which timestamps fill them.
 * carId, mFetchTime and mReturnTime pass from those fill methods to the route-map button
 * listeners. mOrderDetail gates the fee-detail dialog, so both work only after the callback has
 * run.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.adapter.OrderDetailPayAdapter;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.OrderDetail;
import com.valrafen.gdtravel.business.contracts.OrderDetailContracts;
import com.valrafen.gdtravel.business.model.OrderDetailModel;
import com.valrafen.gdtravel.business.presenter.OrderDetailPresenter;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.widget.FeeDetailDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * Field names and types must match the generated ViewBinder, which assigns these package-private
 * fields by name.
 */
public class OrderDetailActivity extends CustomActivity<OrderDetailPresenter, OrderDetailModel> implements OrderDetailContracts.View {

    TitleBarView titleBar;
    ImageView carInfoPic;
    TextView tvCarTypeName;
    TextView tvCarSites;
    TextView tvTakeStation;
    TextView tvTakeTime;
    TextView tvReturnTime;
    RelativeLayout rlReturnStation;
    TextView tvReturnStation;
    LinearLayout rlCancelOrder;
    TextView tvCancelOrderTime;
    TextView tvOrderNo;
    TextView tvCarCostTime;
    TextView tvCostMile;

    TextView tvOrderMoney;
    TextView tvPayMoney;
    TextView tvCouponMoney;
    RelativeLayout rlPayWay;
    TextView tvPayWay;
    TextView tvCarNo;
    //优惠券抵用
    LinearLayout llCouponPay;

    /**
     * Null until initOrderDetail runs; onClick checks it, so a tap on the fee-detail view before
     * the query returns does nothing.
     */
    private OrderDetail mOrderDetail;

    /**
     * These three are the extras for the route map. initHourlyView and initDailyView assign them. Each route
     * listener reads them when tapped, not when the listener is created.
     */
    private String carId;
    private String mFetchTime;
    private String mReturnTime;

    TextView payMethod;
    TextView payLine;
    RecyclerView recPayList;
    private OrderDetailPayAdapter payAdapter;

    LinearLayout llAppointTime;
    TextView appointReturnTime;
    //会员日优惠
    RelativeLayout rlMemDayDis;
    TextView memDayDis;
    TextView memDayAmt;

    /**
     * Holds the launching intent after init, but each route-map listener replaces it with the
     * PathMapActivity intent. After a tap, only getIntent() still gives the original extras.
     */
    private Intent intent;

    @Override
    public void initView() {
        // init sends the query first, then initTitle sets the hourly title as a default that
        // initOrderDetail replaces by orderType. If the result arrived before initTitle ran, a
        // daily order would end up with the hourly title.
        init();
        initTitle();
    }

    private void init() {
        intent = getIntent();
        String orderId = intent.getStringExtra("orderId");
        // type defaults to 1 when the extra is absent, and only 2 adds a type key, sent as the
        // string "2". For example, type 2 gives {orderId, type:"2"}, while 1 or 3 give just
        // {orderId}.
        int type = intent.getIntExtra("type", 1);
        JSONObject object = new JSONObject();
        object.put("orderId", orderId);
        if (type == 2) {
            object.put("type", "2");
        }
        mPresenter.queryOrderDetail(object);
    }

    public void initTitle() {
        titleBar.setTitleText("时租订单详情");
        // Uses the same six flags as the daily cancelled branch; the route-button branches differ
        // only in setting the fifth flag VISIBLE together with setBtnRight.
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //费用详情
    public void onClick(View view) {
        if (mOrderDetail != null) {
            FeeDetailDialog dialog = new FeeDetailDialog(this, mOrderDetail.getOrder());
            dialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_order_detail;
    }

    @Override
    public void initOrderDetail(OrderDetail orderDetail) {
        mOrderDetail = orderDetail;
        // orderType 1 gets the hourly title and always hides the appointment row. For other types,
        // initDailyView decides that row from the overtime amount and the return time.
        if (1 == orderDetail.getOrder().getOrderType()) {
            titleBar.setTitleText("时租订单详情");
            //预约时间隐藏
            llAppointTime.setVisibility(View.GONE);
        } else {
            titleBar.setTitleText("日租订单详情");
        }
        initCarView(orderDetail);
        initOrderView(orderDetail);
    }


    private void initCarView(OrderDetail orderDetail) {
        OrderDetail.CarBean carBean = orderDetail.getCar();
        // The car record's photo path is appended to API.IMAGE_URL and loaded asynchronously by
        // Glide into carInfoPic.
        Glide.with(mContext).load(API.IMAGE_URL + carBean.getPhotos()).into(carInfoPic);
        // The empty-string literal is the receiver of equals, so a null car number reaches the
        // null check without throwing, and both empty and null hide the row instead of showing
        // blank text.
        if (!"".equals(carBean.getCarNo()) && null != carBean.getCarNo()) {
            tvCarNo.setText(carBean.getCarNo());
        } else {
            tvCarNo.setVisibility(View.GONE);
        }

        tvCarTypeName.setText(carBean.getCarTypeName());
        tvCarSites.setText(carBean.getSeatNum_Text());
    }

    /**
     * Uses the same orderType test as initOrderDetail, so the title and the filled layout agree.
     */
    private void initOrderView(OrderDetail orderDetail) {
        //orderType = 1表示时租
        if (1 == orderDetail.getOrder().getOrderType()) {
            initHourlyView(orderDetail);
        } else {
            initDailyView(orderDetail);
        }
    }

    //日租
    private void initDailyView(OrderDetail orderDetail) {
        OrderDetail.OrderBean orderBean = orderDetail.getOrder();
        // Stored for the route listeners; String.valueOf turns each value into the text extras
        // that PathMapActivity receives.
        carId = String.valueOf(orderBean.getCarId());
        mFetchTime = String.valueOf(orderBean.getFetchTime());
        mReturnTime = String.valueOf(orderBean.getReturnTime());
        // The payment display depends on the count. Two or more show the records heading and a
        // vertical RecyclerView list; exactly one shows its method text in tvPayWay; none shows
        // the no-information placeholder. getOrderPays() must be non-null here, since size() is
        // called on it directly.
        if (orderDetail.getOrderPays().size() > 1) {
            payMethod.setText("支付记录");
            tvPayWay.setVisibility(View.GONE);
            payLine.setVisibility(View.VISIBLE);
            recPayList.setVisibility(View.VISIBLE);

            LinearLayoutManager liManager = new LinearLayoutManager(this);
            liManager.setOrientation(LinearLayoutManager.VERTICAL);
            recPayList.setLayoutManager(liManager);
            OrderDetailPayAdapter adapter = new OrderDetailPayAdapter(this, orderDetail.getOrderPays());
            recPayList.setAdapter(adapter);
        } else if (orderDetail.getOrderPays().size() == 1) {
            tvPayWay.setVisibility(View.VISIBLE);
            payMethod.setText("支付方式");
            tvPayWay.setText(orderDetail.getOrderPays().get(0).getPayMethod_Text());
        } else {
            tvPayWay.setVisibility(View.VISIBLE);
            payMethod.setText("支付方式");
            tvPayWay.setText("暂无信息");
        }
        //优惠券抵用
        if ("0.00".equals(orderBean.getCoupAmt())) {
            llCouponPay.setVisibility(View.GONE);
        } else {
            llCouponPay.setVisibility(View.VISIBLE);
            tvCouponMoney.setText("-" + orderBean.getCoupAmt() + "元");
        }

        //会员日优惠券
        if (orderBean.getMemberDayId() == 0) {
            rlMemDayDis.setVisibility(View.GONE);
        } else {
            rlMemDayDis.setVisibility(View.VISIBLE);
            memDayDis.setText(orderBean.getMemberDayPercent());
            memDayAmt.setText(orderBean.getMemberDayAmt());
        }

        //用车时长
        tvCarCostTime.setText(CommonUtils.formatMinute(orderBean.getMinutes()));
        //计费里程
        tvCostMile.setText(CommonUtils.formatMileage(String.valueOf(orderBean.getMileage())));

        // A null station name falls back to a fixed label; an empty name is shown as empty text.
        if (orderBean.getFetchStationName() != null) {
            tvTakeStation.setText(orderBean.getFetchStationName());
        } else {
            tvTakeStation.setText("取车时间");
        }

        if (orderBean.getReturnStationName() != null) {
            tvReturnStation.setText(orderBean.getReturnStationName());
        } else {
            tvReturnStation.setText("还车时间");
        }

        //超时金额为0时
        if ("0.00".equals(orderBean.getOverTimeAmt())) {
            //预约时间
            llAppointTime.setVisibility(View.GONE);
        } else {
            //预约时间
            llAppointTime.setVisibility(View.VISIBLE);
            appointReturnTime.setText(CommonUtils.formatLongDate(String.valueOf(orderDetail.getOrder().getOrderEndTime()), "yyyy-MM-dd HH:mm"));
        }

        // Runs after the overtime check and sets the appointment row again, so this check alone
        // decides its final visibility. For example, returnTime 1000 against orderEndTime 2000
        // shows the row with orderEndTime, while 3000 hides it even when there is an overtime
        // amount.
        if (Long.valueOf(orderBean.getReturnTime()) < orderBean.getOrderEndTime()) {
            //预约时间
            llAppointTime.setVisibility(View.VISIBLE);
            appointReturnTime.setText(CommonUtils.formatLongDate(String.valueOf(orderDetail.getOrder().getOrderEndTime()), "yyyy-MM-dd HH:mm"));
        } else {
            llAppointTime.setVisibility(View.GONE);
        }


        //订单金额
        tvOrderMoney.setText(orderBean.getOrderAmt() + "元");
        tvOrderNo.setText(String.valueOf(orderBean.getOrderId()));
        //实付金额
        tvPayMoney.setText(orderBean.getPayAmt() + "元");
        // Rewrites the coupon text unconditionally, so it is set even when the coupon row was
        // hidden for "0.00".
        tvCouponMoney.setText("-" + orderBean.getCoupAmt() + "元");
        //取消订单
        if (7 == orderBean.getOrderStatus()) {

            // Status 7: the take time comes from orderStartTime, the cancel row reuses returnTime
            // as the cancel time, and the return-station text is replaced with the cancel label.
            tvTakeTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getOrderStartTime()), "yyyy-MM-dd HH:mm"));
            rlCancelOrder.setVisibility(View.VISIBLE);
            //取消时间
            tvCancelOrderTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getReturnTime()), "yyyy-MM-dd HH:mm"));
            tvReturnStation.setText("取消订单");
            titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
            //查看路径
            titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs at tap time, so it reads whatever carId, mFetchTime and mReturnTime
                    // hold then, and passes the two times as extras s and e.
                    intent = new Intent(mContext, PathMapActivity.class);
                    intent.putExtra("carId", carId);
                    intent.putExtra("s", mFetchTime);
                    intent.putExtra("e", mReturnTime);
                    startActivity(intent);
                }
            });

        } else {
            // Any status other than 7 hides the cancel row and shows the return-station row.
            rlCancelOrder.setVisibility(View.GONE);
            rlReturnStation.setVisibility(View.VISIBLE);

            //还车状态，orderStatus=9系统自动还车
            if (6 == orderBean.getOrderStatus()) {


                // Status 6 takes both times from orderStartTime and orderEndTime and registers no
                // route button, while the branches below use the actual fetchTime and returnTime.
                tvTakeTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getOrderStartTime()), "yyyy-MM-dd HH:mm"));
                tvReturnTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getOrderEndTime()), "yyyy-MM-dd HH:mm"));
                if (!"".equals(orderBean.getReturnStationName()) && null != orderBean.getReturnStationName()) {
                    //返回站点名称
                    tvReturnStation.setText(orderBean.getReturnStationName());
                } else {
                    tvReturnStation.setText("取消订单");
                    titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                }


            } else if (9 == orderBean.getOrderStatus()) {
                // Status 9 and the final else branch run the same steps: actual times, the
                // auto-return label for a missing station, and the route button.
                tvTakeTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getFetchTime()), "yyyy-MM-dd HH:mm"));
                tvReturnTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getReturnTime()), "yyyy-MM-dd HH:mm"));
                if (!"".equals(orderBean.getReturnStationName()) && null != orderBean.getReturnStationName()) {
                    //返回站点名称
                    tvReturnStation.setText(orderBean.getReturnStationName());
                } else {
                    tvReturnStation.setText("系统还车");
                }
                titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
                titleBar.setBtnRight(R.string.mine_route_path);
                //查看路径
                titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(mContext, PathMapActivity.class);
                        intent.putExtra("carId", carId);
                        intent.putExtra("s", mFetchTime);
                        intent.putExtra("e", mReturnTime);
                        startActivity(intent);
                    }
                });

            } else {
                tvTakeTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getFetchTime()), "yyyy-MM-dd HH:mm"));
                tvReturnTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getReturnTime()), "yyyy-MM-dd HH:mm"));
                if (!"".equals(orderBean.getReturnStationName()) && null != orderBean.getReturnStationName()) {
                    //返回站点名称
                    tvReturnStation.setText(orderBean.getReturnStationName());
                } else {
                    tvReturnStation.setText("系统还车");
                }
                titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
                titleBar.setBtnRight(R.string.mine_route_path);
                //查看路径
                titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(mContext, PathMapActivity.class);
                        intent.putExtra("carId", carId);
                        intent.putExtra("s", mFetchTime);
                        intent.putExtra("e", mReturnTime);
                        startActivity(intent);
                    }
                });

            }
        }


    }

    //时租
    private void initHourlyView(OrderDetail orderDetail) {
        // Null-checks the payment list and shows only the first payment's method, even when there
        // are several.
        if (orderDetail.getOrderPays() != null && orderDetail.getOrderPays().size() > 0) {
            tvPayWay.setText(orderDetail.getOrderPays().get(0).getPayMethod_Text());
        } else {
            tvPayWay.setText("暂无信息");
        }
        OrderDetail.OrderBean orderBean = orderDetail.getOrder();
        //优惠券抵用
        if ("0.00".equals(orderBean.getCoupAmt())) {
            llCouponPay.setVisibility(View.GONE);
        } else {
            llCouponPay.setVisibility(View.VISIBLE);
            tvCouponMoney.setText("-" + orderBean.getCoupAmt() + "元");
        }
        //会员日优惠券
        if (orderBean.getMemberDayId() == 0) {
            rlMemDayDis.setVisibility(View.GONE);
        } else {
            rlMemDayDis.setVisibility(View.VISIBLE);
            memDayDis.setText(orderBean.getMemberDayPercent());
            memDayAmt.setText(orderBean.getMemberDayAmt());
        }

        carId = String.valueOf(orderBean.getCarId());
        mFetchTime = String.valueOf(orderBean.getFetchTime());
        mReturnTime = String.valueOf(orderBean.getReturnTime());

        //用车时长
        tvCarCostTime.setText(CommonUtils.formatMinute(orderBean.getMinutes()));
        //计费里程
        tvCostMile.setText(CommonUtils.formatMileage(String.valueOf(orderBean.getMileage())));
        if (orderBean.getFetchStationName() != null) {
            tvTakeStation.setText(orderBean.getFetchStationName());
        } else {
            tvTakeStation.setText("取车时间");
        }

        // Provisional: outside status 7 the return-station text is set again below, where an empty
        // name also gets the auto-return label.
        if (orderBean.getReturnStationName() != null) {
            tvReturnStation.setText(orderBean.getReturnStationName());
        } else {
            tvReturnStation.setText("还车时间");
        }

        //订单金额
        tvOrderMoney.setText(orderBean.getOrderAmt() + "元");
        tvOrderNo.setText(String.valueOf(orderBean.getOrderId()));
        //实付金额
        tvPayMoney.setText(orderBean.getPayAmt() + "元");
        //查看路径
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
        // Hourly orders get the route button for every status, including cancelled ones.
        titleBar.setBtnRight(R.string.mine_route_path);
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mContext, PathMapActivity.class);
                intent.putExtra("carId", carId);
                intent.putExtra("s", mFetchTime);
                intent.putExtra("e", mReturnTime);
                startActivity(intent);
            }
        });
        //取消订单
        if (7 == orderBean.getOrderStatus()) {

            tvTakeTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getOrderStartTime()), "yyyy-MM-dd HH:mm"));
            rlCancelOrder.setVisibility(View.VISIBLE);
            //取消时间
            tvCancelOrderTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getReturnTime()), "yyyy-MM-dd HH:mm"));
            // A cancelled hourly order hides the return-station row entirely and leaves
            // tvReturnTime unset.
            rlReturnStation.setVisibility(View.GONE);


        } else {
            rlCancelOrder.setVisibility(View.GONE);
            rlReturnStation.setVisibility(View.VISIBLE);
            // Overrides the text set earlier, so a null or empty name now shows the auto-return
            // label instead of the return-time label.
            if (!"".equals(orderBean.getReturnStationName()) && null != orderBean.getReturnStationName()) {
                //返回站点名称
                tvReturnStation.setText(orderBean.getReturnStationName());
            } else {
                tvReturnStation.setText("系统还车");
            }

            //还车状态
            if (6 == orderBean.getOrderStatus()) {

                // Status 6 takes the start from orderStartTime; other statuses prefer fetchTime.
                tvTakeTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getOrderStartTime()), "yyyy-MM-dd HH:mm"));
                tvReturnTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getReturnTime()), "yyyy-MM-dd HH:mm"));

            } else {

                // fetchTime is passed straight to formatLongDate when present; when it is null,
                // orderStartTime is formatted instead.
                if (orderBean.getFetchTime() != null) {
                    tvTakeTime.setText(CommonUtils.formatLongDate(orderBean.getFetchTime(), "yyyy-MM-dd HH:mm"));
                } else {
                    tvTakeTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getOrderStartTime()), "yyyy-MM-dd HH:mm"));
                }
                tvReturnTime.setText(CommonUtils.formatLongDate(String.valueOf(orderBean.getReturnTime()), "yyyy-MM-dd HH:mm"));

            }

        }
    }


}
