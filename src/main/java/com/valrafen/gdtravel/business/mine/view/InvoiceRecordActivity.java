/*
 * Shows a paged list of the member's invoice records and opens a detail screen for a tapped one.
 * One request map carries page size, page number and member id. onResume resets it to page 1 and
 * asks the presenter to load, and onLoadMore advances the page and loads again. The presenter
 * answers through initInvoiceOrder, which rebuilds the list on page 1 and appends on later pages,
 * switching between the list and the empty-state layout.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.InvoiceBean;
import com.valrafen.gdtravel.business.beans.InvoiceDetail;
import com.valrafen.gdtravel.business.beans.InvoiceListBean;
import com.valrafen.gdtravel.business.beans.InvoiceOrderBean;
import com.valrafen.gdtravel.business.mine.adapter.InvoiceOrderAdapter;
import com.valrafen.gdtravel.business.mine.contracts.InvoiceContracts;
import com.valrafen.gdtravel.business.mine.model.InvoiceModel;
import com.valrafen.gdtravel.business.mine.presenter.InvoicePresenter;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceRecordActivity extends CustomActivity<InvoicePresenter, InvoiceModel> implements InvoiceContracts.View, XListView.IXListViewListener {
    TitleBarView titleBar;
    XListView invoiceListView;
    RelativeLayout rlNoInvoice;

    /**
     * Rows currently shown: replaced by a new list whenever page 1 arrives and extended by later
     * pages.
     */
    private List<InvoiceOrderBean.Invoices> invoiceOrders;
    private InvoiceOrderAdapter orderAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Shared request parameters. onLoadMore advances "pageindex" in this same object, and
     * onResume sets it back to the first page.
     */
    private JSONObject map = new JSONObject();
    /**
     * Page number of the last request sent. initInvoiceOrder reads it to choose between replacing
     * and appending, so it must be set before each load.
     */
    private int pageIndex = 1;

    @Override
    public void initView() {
        initTitle();
        init();
    }

    private void init() {
        // Pull-to-refresh is off, which is why onRefresh has no body; paging runs only through
        // load-more.
        invoiceListView.setPullRefreshEnable(false);
        invoiceListView.setXListViewListener(this, 0);
        if (null == mProgressDialog) {
            mProgressDialog = new CustomProgressDialog(this);
        }
        map.put("pagesize", "10");
        map.put("pageindex", pageIndex + "");
        // Falls back to an empty string when no member id is stored.
        map.put("memberId", SPUtils.get(mContext, "memberId", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page, so the list is rebuilt rather
        // than appended to.
        pageIndex = 1;
        map.put("pageindex", pageIndex + "");
        mPresenter.loadInvoiceOrder(map);
        mProgressDialog.show();
        mProgressDialog.setMessage("加载中...");
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE
                , View.GONE, View.GONE);
        titleBar.setTitleText(R.string.invoice_history);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceRecordActivity.this.finish();
            }
        });
    }

    public void onItemClick(int position) {
        Intent intent = new Intent(mContext, InvoiceDetailActivity.class);
        // The tapped position is one higher than the list index: position 1 opens
        // invoiceOrders.get(0).
        intent.putExtra("invoiceOrder", invoiceOrders.get(position - 1));
        startActivity(intent);
    }

    /**
     * Among the contract callbacks in this class, only initInvoiceOrder has a body.
     */
    @Override
    public void initInvoiceList(InvoiceBean invoiceList) {

    }

    @Override
    public void addInvoiceInfo() {

    }

    @Override
    public void initInvoiceInfo(InvoiceDetail invoiceInfo) {

    }

    @Override
    public void initLastInvoice(InvoiceDetail lastInvoice) {

    }

    @Override
    public void insertInvoiceSuccess() {

    }

    @Override
    public void initInvoiceOrderList(InvoiceOrderBean invoiceOrderBean) {

    }

    @Override
    public void initInvoiceOrder(List<InvoiceOrderBean.Invoices> invoiceOrders) {
        // Tests the field pageIndex, not the response. On page 1 a fresh list and adapter replace
        // the old ones, so an empty first page shows rlNoInvoice and hides the list.
        if (pageIndex == 1) {
            this.invoiceOrders = new ArrayList<>();
            this.invoiceOrders.addAll(invoiceOrders);
            orderAdapter = new InvoiceOrderAdapter(mContext, this.invoiceOrders);
            if (this.invoiceOrders.size() > 0) {
                rlNoInvoice.setVisibility(View.GONE);
                invoiceListView.setVisibility(View.VISIBLE);
                invoiceListView.setAdapter(orderAdapter);
            } else {
                rlNoInvoice.setVisibility(View.VISIBLE);
                invoiceListView.setVisibility(View.GONE);
            }
        } else {
            // Appends to the page-1 list that orderAdapter already wraps; a later page of 3 rows
            // turns 10 shown rows into 13.
            this.invoiceOrders.addAll(invoiceOrders);
            orderAdapter.notifyDataSetChanged();
        }
        // The parameter shadows the field here: this.invoiceOrders holds all shown rows, while
        // invoiceOrders holds only this response.
        if (this.invoiceOrders.size() <= invoiceOrders.size()) {
            invoiceListView.setPullLoadEnable(true);
        } else {
            invoiceListView.setPullLoadEnable(true);

        }
        // The dialog is dismissed and the load-more footer stopped for the first page and for
        // later pages alike.
        mProgressDialog.dismiss();
        invoiceListView.stopLoadMore();
    }

    @Override
    public void initCanInvoiceList(InvoiceListBean invoiceList, String totalPrice) {

    }

    @Override
    public void onRefresh(int id) {

    }

    @Override
    public void onLoadMore(int id) {
        pageIndex = pageIndex + 1;
        // The same map keeps pagesize and memberId from init; only pageindex changes.
        map.put("pageindex", pageIndex + "");
        mPresenter.loadInvoiceOrder(map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_invoice_record;
    }

}
