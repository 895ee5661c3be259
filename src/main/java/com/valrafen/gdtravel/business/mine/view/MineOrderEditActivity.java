/*
 * Lets the member select orders from a paged list and delete them in one request. Selection
 * toggles arrive as IntEvent posts on EventBus whose result code is a row index. Each one flips
 * that order's clicked flag and records or removes its id in idMaps. The right title button joins
 * the recorded ids into a comma-separated orderIds value for RentPresenter.deleteOrder. Page 1
 * rebuilds the list and clears the selection, later pages append, and a successful delete reloads
 * from page 1.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.app.ProgressDialog;
import android.support.v4.util.ArrayMap;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.MineOrder;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.business.mine.adapter.MineOrderEditAdapter;
import com.valrafen.gdtravel.business.mine.contracts.RentContracts;
import com.valrafen.gdtravel.business.mine.model.RentModel;
import com.valrafen.gdtravel.business.mine.presenter.RentPresenter;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 行程Activity
 *
 */

public class MineOrderEditActivity extends CustomActivity<RentPresenter, RentModel> implements RentContracts.View, XListView.IXListViewListener {

    // views are bound by MineOrderEditActivity$$ViewBinder
    TitleBarView titleBar;
    XListView orderList;
    private ProgressDialog mProgressDialog;
    private MineOrderEditAdapter adapter;
    private List<MineOrder.OrdersBean> orderListBeen;
    private JSONObject map = new JSONObject();
    private int pageindex = 1;
    private int pageSize = 10;
    /**
     * Selected orders, keyed by index in orderListBeen and holding the order id. The map is
     * cleared whenever the list is rebuilt, because the old indexes would no longer match.
     */
    private Map<Integer, String> idMaps = new ArrayMap<>();

    @Override
    public void initView() {

        initTitle();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        // Registered here and unregistered in onDestroy, so IntEvent posts are received only while
        // this activity exists.
        EventBus.getDefault().register(this);
        pageindex = 1;
        // Unlike the order center, no type parameter is set, and the edit list endpoint is used.
        map.put("memberId", (String) SPUtils.get(mContext, "memberId", "memberId"));
        map.put("pageindex", pageindex + "");
        map.put("pagesize", (pageSize) + "");
        mPresenter.loadOrderEditList(map);
        orderList.setXListViewListener(this, 0);

        initLoading();
    }

    private void initLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog(this);
        }
        mProgressDialog.show();
    }

    /**
     * Delivered on the main thread, so changing the list and notifying the adapter happen on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(IntEvent event) {
        updateOneDate(event.getResultCode());
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
        titleBar.setTitleText(R.string.order_edit);
        titleBar.setBtnRight(R.string.delete_confirm);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check also ensures the builder below ends in a comma for substring to
                // remove.
                if (idMaps.isEmpty()) {
                    T.showShort(mContext, "请选择需要删除的行程");
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (Integer key : idMaps.keySet()) {
                    stringBuilder.append(idMaps.get(key)).append(",");
                }
                JSONObject map = new JSONObject();
                // Example: idMaps {2→a, 5→b} builds "a,b,", and dropping the last character sends
                // "a,b".
                map.put("orderIds", stringBuilder.substring(0, stringBuilder.length() - 1));
                mPresenter.deleteOrder(map);
            }
        });
    }


    private void updateOneDate(int position) {
        // Toggles the row: a selected row is cleared and its id is dropped, and an unselected row
        // is marked and its order id is recorded under its index.
        if (orderListBeen.get(position).getClicked()) {
            orderListBeen.get(position).setClicked(false);
            idMaps.remove(position);
        } else {
            orderListBeen.get(position).setClicked(true);
            idMaps.put(position, orderListBeen.get(position).getOrderId());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(int type) {
        pageindex = 1;
        map.put("pageindex", pageindex + "");
        mPresenter.loadOrderEditList(map);
        // Unlike the order center, the dialog is also shown for pull-to-refresh and load-more.
        mProgressDialog.show();
    }

    @Override
    public void onLoadMore(int type) {
        pageindex = pageindex + 1;
        map.put("pageindex", pageindex + "");
        mPresenter.loadOrderEditList(map);
        mProgressDialog.show();
    }

    @Override
    public void initOrderList(MineOrder order) {

    }

    @Override
    public void initOrderEditList(MineOrder order) {
        orderList.setRefreshTime();
        mProgressDialog.dismiss();
        // On page 1 the selection is cleared before the list is replaced, so no old index refers
        // to a new row.
        if (pageindex == 1) {
            // the rebuilt list starts with no row selected
            idMaps.clear();
            orderListBeen = new ArrayList<>();
            orderListBeen.addAll(order.getOrders());
            adapter = new MineOrderEditAdapter(mContext, orderListBeen);
            orderList.setAdapter(adapter);
        } else {
            orderListBeen.addAll(order.getOrders());
            adapter.notifyDataSetChanged();
        }

        // Same rule as the order center: load-more stays on only while the held count is below the
        // reported total.
        if (orderListBeen.size() >= order.getTotal()) {
            orderList.setPullLoadEnable(false);
        } else {
            orderList.setPullLoadEnable(true);
        }
        orderList.stopRefresh();
        orderList.stopLoadMore();
    }

    @Override
    public void deleteSuccess() {
        T.showShort(this, "删除成功");
        // the deleted orders are no longer selected
        idMaps.clear();
        // Reloads page 1 so the deleted orders leave the list. initOrderEditList then rebuilds it.
        pageindex = 1;
        map.put("pageindex", pageindex + "");
        mPresenter.loadOrderEditList(map);
        mProgressDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_order_edit;
    }
}
