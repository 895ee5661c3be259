/*
 * Shows the member's paged order list under two tabs. Pages are loaded through RentPresenter, and
 * the results are drawn when the presenter calls back into initOrderList or onError. Every load
 * reuses one JSONObject of request parameters. updateOrder resets it to page 1 and fills in the
 * member id, page size and type, while onRefresh and onLoadMore change only pageindex. Page 1
 * replaces the list and its adapter, later pages append to it, and pull-to-load stays enabled
 * while fewer orders than the reported total are held.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.MineOrder;
import com.valrafen.gdtravel.business.mine.adapter.MineOrderAdapter;
import com.valrafen.gdtravel.business.mine.contracts.RentContracts;
import com.valrafen.gdtravel.business.mine.model.RentModel;
import com.valrafen.gdtravel.business.mine.presenter.RentPresenter;
import com.valrafen.gdtravel.utils.ActivityUtils;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.NoDataView;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程Activity
 *
 */

public class MineOrderCenterActivity extends CustomActivity<RentPresenter, RentModel> implements RentContracts.View, XListView.IXListViewListener {

    // views are bound by MineOrderCenterActivity$$ViewBinder
    TitleBarView titleBar;
    XListView orderList;
    NoDataView noData;
    TextView tvHourlyOrder;
    TextView hourlyView;
    RelativeLayout rlHourly;
    TextView tvDailyOrder;
    TextView dailyOrderView;
    RelativeLayout rlDaily;
    LinearLayout llOrderTab;


    /**
     * Tab selectors passed to updateOrder. Any value other than HOURLY takes the daily branch.
     */
    private static final int HOURLY = 0;
    private static final int DAILY = 1;
    private ProgressDialog mProgressDialog;
    private MineOrderAdapter adapter;
    /**
     * Backing list shared with the adapter. It is null until a non-empty first page arrives.
     */
    private List<MineOrder.OrdersBean> orderListBeen;
    /**
     * Kept across requests, so refresh and load-more inherit the memberId, pagesize and type that
     * updateOrder last set.
     */
    private JSONObject map = new JSONObject();
    /**
     * 1-based number of the last requested page. onError rolls it back when a later page fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private Intent intent;

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the hourly tab from page 1, including a return from the edit
        // screen. This drops any pages that were appended before.
        updateOrder(HOURLY);
    }

    @Override
    public void initView() {

        initTitle();
        // The dialog is created only once, so repeated initView calls reuse it.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog(this);
            mProgressDialog.setCancelable(true);
        }
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
        titleBar.setTitleText(R.string.member_journey);
        titleBar.setBtnRight(R.string.delete);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete button only opens the edit screen; the orders are deleted there.
                intent = new Intent(mContext, MineOrderEditActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onRefresh(int type) {
        // A refresh restarts at page 1 and keeps the other parameters. initOrderList then replaces
        // the list.
        pageIndex = 1;
        map.put("pageindex", pageIndex + "");
        mPresenter.loadOrderList(map);
    }

    @Override
    public void onLoadMore(int type) {
        // Example: with pages 1 and 2 loaded, pageIndex becomes 3 and the request asks for orders
        // 21–30 at page size 10.
        pageIndex = pageIndex + 1;
        map.put("pageindex", pageIndex + "");
        mPresenter.loadOrderList(map);

    }

    public void onItemClick(int position) {
        // List positions are one ahead of orderListBeen indexes, so the click at position 3 opens
        // element 2.
        MineOrder.OrdersBean ordersBean = orderListBeen.get(position - 1);
        startActivity(ActivityUtils.checkOrderStatusAndIntentActivity(mContext, ordersBean));
    }

    @Override
    public void initOrderList(MineOrder order) {
        // Dismissed first, because this callback ends the load that updateOrder started.
        mProgressDialog.dismiss();
        orderList.setRefreshTime();
        // An empty page shows the no-data view and relabels the right button. On page 1 the list
        // is cleared as well.
        if (order.getOrders().size() <= 0) {
            noData.setVisibility(View.VISIBLE);
            titleBar.setBtnRight(R.string.nothing);
            // orderListBeen is null if no page with orders has loaded yet, and then there is no
            // adapter to clear. An empty later page leaves the rows already shown.
            if (pageIndex == 1 && orderListBeen != null) {
                orderListBeen.clear();
                adapter.notifyDataSetChanged();
            }
            // An empty page means there is nothing further to pull, so load-more is turned off and
            // both spinners stop.
            orderList.setPullLoadEnable(false);
            orderList.stopRefresh();
            orderList.stopLoadMore();
            return;
        } else {
            noData.setVisibility(View.GONE);
            titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intent = new Intent(mContext, MineOrderEditActivity.class);
                    startActivity(intent);
                }
            });
        }
        // Page 1 builds a new list and adapter, which discards the rows of the previous tab or
        // refresh. Later pages append to the same list and only notify the adapter.
        if (pageIndex == 1) {
            orderListBeen = new ArrayList<>();
            orderListBeen.addAll(order.getOrders());
            adapter = new MineOrderAdapter(mContext, orderListBeen);
            orderList.setAdapter(adapter);
        } else {
            orderListBeen.addAll(order.getOrders());
            adapter.notifyDataSetChanged();
        }

        // Example: total 25 at page size 10. After page 3 the list holds 25 orders, 25 ≥ 25, so
        // pull-to-load is switched off.
        if (orderListBeen.size() >= order.getTotal()) {
            orderList.setPullLoadEnable(false);
        } else {
            orderList.setPullLoadEnable(true);
        }
        orderList.stopRefresh();
        orderList.stopLoadMore();
    }

    @Override
    public void initOrderEditList(MineOrder order) {

    }

    @Override
    public void onError(String message) {
        super.onError(message);
        mProgressDialog.dismiss();
        // A failed later page rolls pageIndex back. If page 3 fails, pageIndex returns to 2 and
        // the next load-more asks for page 3 again. Page 1 is never rolled back.
        if (pageIndex > 1) {
            pageIndex = pageIndex - 1;
        }
        orderList.stopRefresh();
        orderList.stopLoadMore();
    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_mine_stroke;
    }

    public void onViewClicked(View view) {
        // Ids other than the two tab layouts are ignored.
        switch (view.getId()) {
            case R.id.rl_daily:
                updateOrder(DAILY);
                break;
            case R.id.rl_hourly:
                updateOrder(HOURLY);
                break;
        }
    }


    /**
     * Highlights the chosen tab's indicator and label, restarts paging at page 1, starts a load
     * and shows the loading dialog. initOrderList or onError dismisses the dialog.
     */
    private void updateOrder(int tabType) {
        if (tabType == HOURLY) {
            hourlyView.setVisibility(View.VISIBLE);
            dailyOrderView.setVisibility(View.GONE);
            tvHourlyOrder.setTextColor(getResources().getColor(R.color.main_gray));
            tvDailyOrder.setTextColor(getResources().getColor(R.color.gray));
            pageIndex = 1;
            map.put("memberId", SPUtils.get(mContext, "memberId", "memberId"));
            map.put("pageindex", pageIndex + "");
            map.put("pagesize", pageSize + "");
            map.put("type", "1");
            mPresenter.loadOrderList(map);
            // Registers this activity for pull-to-refresh and load-more callbacks, with type 0 for
            // both tabs.
            orderList.setXListViewListener(this, 0);

            mProgressDialog.show();
            mProgressDialog.setMessage("加载中...");
            return;
        } else {
            hourlyView.setVisibility(View.GONE);
            dailyOrderView.setVisibility(View.VISIBLE);
            tvHourlyOrder.setTextColor(getResources().getColor(R.color.gray));
            tvDailyOrder.setTextColor(getResources().getColor(R.color.main_gray));
            pageIndex = 1;
            map.put("memberId", SPUtils.get(mContext, "memberId", "memberId"));
            map.put("pageindex", pageIndex + "");
            map.put("pagesize", pageSize + "");
            map.put("type", "1");
            mPresenter.loadOrderList(map);
            orderList.setXListViewListener(this, 0);

            mProgressDialog.show();
            mProgressDialog.setMessage("加载中...");
            return;
        }

    }
}
