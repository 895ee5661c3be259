/*
 * Lists official rental orders in two tabs: the user's own applications (type 2) and orders
 * awaiting the user's audit (type 3). onResume, tab clicks, pull refresh and load-more all edit
 * one shared request object and ask the presenter for a page. The presenter answers through
 * initData, which resets or extends the list, shows a placeholder when nothing comes back, and
 * toggles load-more. Tapping an order opens the audit screen or a screen chosen from the order's
 * status.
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
import com.valrafen.gdtravel.business.mine.adapter.OfficialRentAdapter;
import com.valrafen.gdtravel.business.mine.contracts.OfficialRentContracts;
import com.valrafen.gdtravel.business.mine.model.OfficialRentModel;
import com.valrafen.gdtravel.business.mine.presenter.OfficialRentPresenter;
import com.valrafen.gdtravel.utils.ActivityUtils;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.UserUtils;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.NoDataView;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公务租车
 */

public class OfficialRentActivity extends CustomActivity<OfficialRentPresenter, OfficialRentModel> implements OfficialRentContracts.View, XListView.IXListViewListener {


    TitleBarView titleBar;
    RelativeLayout rentView;
    RelativeLayout auditView;
    LinearLayout menuView;
    TextView tvRentView;
    TextView tvAuditView;
    TextView rentViewLine;
    TextView auditViewLine;
    XListView orderList;
    NoDataView noData;

    /**
     * initView stores the launching intent here. onItemClick later replaces it with each detail
     * intent.
     */
    private Intent intent;
    private int comeFrom; // 2 公务租车界面 3 审核界面
    /**
     * Page requested last; it is set back to 1 on every reload, so the next result rebuilds the
     * adapter.
     */
    private int pageindex = 1;
    private String pagesize = "10";

    private OfficialRentAdapter adapter;
    /**
     * 数据类声明
     */
    private List<MineOrder.OrdersBean> orderListBeen;

    /**
     * Shared request body for every load, with pagesize, pageindex, memberId and type, all as
     * strings. Tab clicks, refresh and load-more change only type or pageindex, so they rely on
     * onResume having set memberId and pagesize.
     */
    private JSONObject object = new JSONObject();
    /**
     * Created in initView and dismissed in initData, so every load that shows it relies on the
     * presenter answering through initData.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onResume() {
        super.onResume();
        // Every key is rewritten from the current fields, so coming back to this screen reloads
        // the same tab from page 1. memberId defaults to an empty string.
        pageindex = 1;
        object.put("pagesize", pagesize);
        object.put("pageindex", pageindex + "");
        object.put("memberId", SPUtils.get(mContext,
                "memberId", ""));
        object.put("type", comeFrom + "");
        mPresenter.loadOrder(object);
        if (progressDialog != null) {
            progressDialog.show();
            progressDialog.setMessage("加载中...");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_official_rent;
    }

    @Override
    public void initView() {
        intent = getIntent();
        // Starts on the applications tab (2) unless the caller passes another value.
        comeFrom = intent.getIntExtra("comeFrom", 2);
        // Non-auditors never call setMenu here, so the tab menu keeps whatever visibility the
        // layout gives it.
        if (UserUtils.isAuditor(mContext)) {
            setMenu();
        }
        orderList.setXListViewListener(this, 0);
        orderList.setRefreshTime();
        initTitle();
        progressDialog = new CustomProgressDialog(this);
    }

    public void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE
                , View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.official_rent);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void initData(MineOrder mineOrder) {
        progressDialog.dismiss();
        orderList.setRefreshTime();
        // An empty first page clears the list. Any empty result shows the placeholder for the
        // current tab and returns before the paging state is touched.
        if (mineOrder.getOrders().size() <= 0) {
            noData.setVisibility(View.VISIBLE);
            if (pageindex == 1) {
                orderListBeen = new ArrayList<>();
                adapter = new OfficialRentAdapter(mContext, orderListBeen, comeFrom);
                orderList.setAdapter(adapter);
            }
            if (comeFrom == 2) {
                noData.setTextView("暂无申请");
                noData.setImageView(R.mipmap.icon_no_hava);
            } else {
                noData.setImageView(R.mipmap.icon_no_check);
                noData.setTextView("暂无审核");
            }
            orderList.stopRefresh();
            orderList.stopLoadMore();
            return;
        }
        noData.setVisibility(View.GONE);
        // Page 1 replaces the list and the adapter; later pages append to the same list and only
        // notify the adapter.
        if (pageindex == 1) {
            orderListBeen = new ArrayList<>();
            orderListBeen.addAll(mineOrder.getOrders());
            adapter = new OfficialRentAdapter(mContext, orderListBeen, comeFrom);
            orderList.setAdapter(adapter);
        } else {
            orderListBeen.addAll(mineOrder.getOrders());
            adapter.notifyDataSetChanged();
        }
        // Load-more stays on until the held orders reach getTotal. With total 25 and pagesize 10,
        // it is still on after page 2 (20 held) and turns off after page 3 (25 held).
        if (orderListBeen.size() >= mineOrder.getTotal()) {
            orderList.setPullLoadEnable(false);
        } else {
            orderList.setPullLoadEnable(true);
        }
        orderList.stopRefresh();
        orderList.stopLoadMore();
    }

    /**
     * Both tabs run the same steps: switch the type, restart at page 1, reload with the loading
     * dialog and repaint the tab highlight. Unlike onResume, this does not rewrite memberId or
     * pagesize.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rent_view: // 申请
                pageindex = 1;
                comeFrom = 2;
                object.put("type", comeFrom + "");
                object.put("pageindex", pageindex + "");
                mPresenter.loadOrder(object);
                if (progressDialog != null) {
                    progressDialog.show();
                    progressDialog.setMessage("加载中...");
                }
                setMenu();
                break;
            case R.id.audit_view: // 审核
                pageindex = 1;
                comeFrom = 3;
                object.put("type", comeFrom + "");
                object.put("pageindex", pageindex + "");
                mPresenter.loadOrder(object);
                if (progressDialog != null) {
                    progressDialog.show();
                    progressDialog.setMessage("加载中...");
                }
                setMenu();
                break;
        }
    }


    /**
     * Shows the tab strip and highlights the tab matching comeFrom. That tab's text turns
     * main_gray and its underline shows, while the other tab's text turns gray and its underline
     * hides. Any value other than 2 highlights the audit tab.
     */
    private void setMenu() {
        menuView.setVisibility(View.VISIBLE);
        if (comeFrom == 2) {
            tvRentView.setTextColor(getResources().getColor(R.color.main_gray));
            rentViewLine.setVisibility(View.VISIBLE);
            auditViewLine.setVisibility(View.GONE);
            tvAuditView.setTextColor(getResources().getColor(R.color.gray));
        } else {
            tvAuditView.setTextColor(getResources().getColor(R.color.main_gray));
            rentViewLine.setVisibility(View.GONE);
            auditViewLine.setVisibility(View.VISIBLE);
            tvRentView.setTextColor(getResources().getColor(R.color.gray));
        }
    }


    @Override
    public void onRefresh(int id) {
        // Keeps the current tab's type and reloads page 1, so the next result replaces the list.
        pageindex = 1;
        object.put("pageindex", pageindex + "");
        mPresenter.loadOrder(object);
        if (progressDialog != null) {
            progressDialog.show();
            progressDialog.setMessage("加载中...");
        }
    }

    @Override
    public void onLoadMore(int id) {
        // The next page is requested with the same type, and initData appends it when it arrives.
        pageindex++;
        object.put("pageindex", pageindex + "");
        mPresenter.loadOrder(object);
        if (progressDialog != null) {
            progressDialog.show();
            progressDialog.setMessage("加载中...");
        }
    }




    public void onItemClick(int position) {
        // Subtracts one so that row position 1 reads index 0 of orderListBeen.
        MineOrder.OrdersBean ordersBean = orderListBeen.get(position-1);
        if (comeFrom == 2) {
            if(ordersBean.getAuditStatus().equals("4")){ // 审核状态为 4 时进入审核详情页
                intent = new Intent(mContext, OrderAuditActivity.class);
                intent.putExtra("orderId", ordersBean.getOrderId());
                startActivity(intent);
            }else{
                // For other statuses, ActivityUtils builds the intent from the order and chooses
                // the target screen by its status.
                startActivity(ActivityUtils.checkOrderStatusAndIntentActivity(mContext,ordersBean));
            }
        } else { // 审核界面 不能进入其他界面 只能是对申请单进行操作
            intent = new Intent(mContext, OrderAuditActivity.class);
            intent.putExtra("orderId", ordersBean.getOrderId());
            startActivity(intent);
        }
    }
}
