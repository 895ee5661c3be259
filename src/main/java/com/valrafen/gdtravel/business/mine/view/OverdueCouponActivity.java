/*
 * Lists expired coupons in pages of ten, with pull-to-refresh and load-more. init sets the request
 * parameters and fetches page 1. onRefresh resets pageIndex to 1 and onLoadMore advances it before
 * each fetch, and both reuse the one params object. Results come back through initCouponList. For
 * page 1 it builds a new list and adapter; for later pages it appends to the existing ones. Once
 * the list holds total items, it turns load-more off.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.Coupon;
import com.valrafen.gdtravel.business.mine.adapter.OverdueCouponAdapter;
import com.valrafen.gdtravel.business.mine.contracts.CouponContracts;
import com.valrafen.gdtravel.business.mine.model.CouponModel;
import com.valrafen.gdtravel.business.mine.presenter.CouponPresenter;
import com.valrafen.gdtravel.widget.NoDataView;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 过期优惠券
 */

public class OverdueCouponActivity extends CustomActivity<CouponPresenter, CouponModel>implements CouponContracts.View,
        XListView.IXListViewListener{

    TitleBarView titleBar;
    XListView couponListView;
    NoDataView noData;

    /**
     * This one params object is shared by every request; after init, only pageindex changes.
     */
    private HttpParams params = new HttpParams();
    private OverdueCouponAdapter adapter;
    private List<Coupon> coupons;
    /**
     * The page most recently requested; initCouponList reads it to tell a fresh first page from
     * one to append.
     */
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_overdue_coupon;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    private void init() {
        //过期优惠券
        params.put("couponState", "3");
        params.put("pagesize", "10");
        params.put("pageindex", "1");
        mPresenter.loadCouponList(params);
        couponListView.setXListViewListener(this,0);
    }

    private void initTitle(){
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE
                , View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.overdue_coupon);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initCouponList(List<Coupon> list,int total) {
        couponListView.setRefreshTime();
        // An empty page shows the no-data view, empties a list shown before a refresh, stops the
        // indicators and returns.
        if (list.size() <= 0){
            noData.setVisibility(View.VISIBLE);
            if (pageIndex == 1 && coupons != null && adapter != null){
                coupons.clear();
                adapter.notifyDataSetChanged();
            }
            couponListView.stopRefresh();
            couponListView.stopLoadMore();
            return;
        }
        noData.setVisibility(View.GONE);
        // Page 1 replaces the list with a new ArrayList and a new adapter, so items shown before a
        // refresh are dropped.
        if (pageIndex == 1){
            coupons = new ArrayList<>();
            coupons.addAll(list);
            adapter = new OverdueCouponAdapter(mContext,coupons);
            couponListView.setAdapter(adapter);
        } else {
            coupons.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // For example, with total 25, two pages of 10 give 20 < 25 and load-more stays on; a third
        // page of 5 brings the count to 25 and turns it off.
        if (coupons.size() >= total){
            couponListView.setPullLoadEnable(false);
        } else {
            couponListView.setPullLoadEnable(true);
        }
        couponListView.stopRefresh();
        couponListView.stopLoadMore();
    }

    @Override
    public void onRefresh(int id) {
        pageIndex = 1;
        // pageindex has to be updated before the request, because the presenter receives this same
        // params object.
        params.put("pageindex", pageIndex);
        mPresenter.loadCouponList(params);
    }

    @Override
    public void onLoadMore(int id) {
        // The index is advanced before the response arrives, so initCouponList sees a pageIndex
        // above 1 and appends instead of replacing.
        pageIndex = pageIndex + 1;
        params.put("pageindex", pageIndex);
        mPresenter.loadCouponList(params);
    }

    @Override
    public void exchangeSuccess() {

    }
}
