/*
 * Lists a member's trip orders that can be invoiced, lets the user select them and totals their
 * amounts, and can switch the same list to a paged history of requested invoices. invoiceFlag
 * selects the mode. loadData builds the paging request and asks the presenter for either list, and
 * the presenter answers through initCanInvoiceList or initInvoiceOrder, which replace the data on
 * page 1 and append on later pages. Selection lives on each order item. The select-all icon and
 * EventBus item events both end in calculateTotalAmt, and the next button passes the selected
 * order ids and total to MineInvoiceEditActivity.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.InvoiceBean;
import com.valrafen.gdtravel.business.beans.InvoiceDetail;
import com.valrafen.gdtravel.business.beans.InvoiceListBean;
import com.valrafen.gdtravel.business.beans.InvoiceOrderBean;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.business.mine.adapter.InvoiceListAdapter;
import com.valrafen.gdtravel.business.mine.adapter.InvoiceOrderAdapter;
import com.valrafen.gdtravel.business.mine.contracts.InvoiceContracts;
import com.valrafen.gdtravel.business.mine.model.InvoiceModel;
import com.valrafen.gdtravel.business.mine.presenter.InvoicePresenter;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.AllActivitys;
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
 * 开发票 已开发票
 */
public class MineInvoiceListActivity extends CustomActivity<InvoicePresenter, InvoiceModel>
        implements InvoiceContracts.View, XListView.IXListViewListener {


    /**
     * Assigned by MineInvoiceListActivity$$ViewBinder, so these stay package-visible; they are
     * null before bind and after unbind.
     */
    TitleBarView titleBar;
    XListView billList;
    TextView totalBill;
    TextView tvTotalMoney;
    TextView next;
    RelativeLayout totalView;
    LinearLayout mLlCanInvoice;
    RelativeLayout mRlNoInvoice;
    TextView mTvNoInvoice;
    TextView tvCanInvoice;

    /**
     * 行程订单数据集合
     */
    private List<InvoiceBean.Invoices> invoices = new ArrayList<>();
    /**
     * 选择全部行程订单列表
     */
    ImageView selectAll;
    TextView textAll;

    /**
     * Selected sum as a two-decimal string written by calculateTotalAmt; onClick compares it
     * numerically with mInvoiceLimit and passes it on as the invoice extra.
     */
    private String invoiceTotal;
    /**
     * History rows, replaced on page 1 and extended on later pages by initInvoiceOrder;
     * onItemClick indexes into it.
     */
    private List<InvoiceOrderBean.Invoices> invoiceOrders;
    /**
     * 行程订单适配器
     */
    private InvoiceListAdapter adapter;
    private InvoiceOrderAdapter orderAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * The request bodies are kept between calls so onLoadMore only has to bump pageindex; map is
     * sent for history and object for the can-invoice list.
     */
    private JSONObject map = new JSONObject();
    private JSONObject object = new JSONObject();
    /**
     * 分页开始页
     */
    private int pageIndex = 1;
    /**
     * 用户选择标志
     */
    private boolean isChecked = false;
    /**
     * 开发票标志
     */
    private boolean invoiceFlag = false;
    /**
     * Settings row picked in init; when present it supplies the postFree extra for the edit
     * screen.
     */
    private SettingDb bean;
    private Intent intent;
    /**
     * 当前用户开票上限
     */
    private String mInvoiceLimit;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_member_invoice;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    /**
     * The left button behaves like system back through finishView. The right button switches to
     * history mode, and that title setup differs from the normal one only in the fifth visibility
     * flag.
     */
    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE,
                View.GONE, View.VISIBLE, View.GONE);
        titleBar.setTitleText(R.string.can_invoice);
        titleBar.setBtnRight(R.string.invoice_history);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishView();
            }
        });
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE,
                        View.GONE, View.GONE, View.GONE);
                invoiceFlag = true;
                // The list stays hidden until initInvoiceOrder shows it again, which happens only
                // when history rows arrive.
                totalView.setVisibility(View.GONE);
                billList.setVisibility(View.GONE);
                mLlCanInvoice.setVisibility(View.GONE);
                pageIndex = 1;
                loadData();
                titleBar.setTitleText(R.string.invoice_history);
            }
        });
    }

    /**
     * Registration lets helloEventBus receive item toggles until onDestroy unregisters. A
     * non-empty CommonContant.serverId must parse as an integer; otherwise the first settings row
     * is used. Pull-to-refresh is off, so paging happens only through load-more.
     */
    private void init() {
        EventBus.getDefault().register(this);
        billList.setXListViewListener(this, 0);
        if (!"".equals(CommonContant.serverId)) {
            bean = SettingDbUtil.queryByServerId(Integer.valueOf(CommonContant.serverId));
        } else {
            bean = SettingDbUtil.queryFirst();
        }
        billList.setPullRefreshEnable(false);
        loadData();
    }

    /**
     * 加载可开发票列表或开票历史
     */
    private void loadData() {
        // The dialog is created once and reused; the two result callbacks dismiss it.
        if (null == mProgressDialog) {
            mProgressDialog = new CustomProgressDialog(this);
        }
        mProgressDialog.show();
        mProgressDialog.setMessage("加载中...");
        Map<String, Object> map2 = new ArrayMap<>();
        // Can-invoice orders sort by addTime and history by requestTime, both descending.
        if (!invoiceFlag) {
            map2.put("field", "addTime");
        } else {
            map2.put("field", "requestTime");
        }
        map2.put("value", "DESC");
        JSONObject object1 = new JSONObject(map2);
        // Both bodies get page size 10, the page index as a string (page 2 gives "pageindex":"2"),
        // the stored memberId or "" if none, and a one-element order array.
        map.put("pagesize", "10");
        map.put("pageindex", "" + pageIndex);
        //会员id
        map.put("memberId", SPUtils.get(mContext, "memberId", ""));
        map.put("order", new Object[]{object1});

        object.put("pagesize", "10");
        object.put("pageindex", "" + pageIndex);
        //会员id
        object.put("memberId", SPUtils.get(mContext, "memberId", ""));
        object.put("order", new Object[]{object1});

        if (invoiceFlag) {
            mPresenter.loadInvoiceOrder(map);
        } else {
            mPresenter.loadCanInvoiceList(object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; the event's result code is used as a position in invoices.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(IntEvent message) {
        updateOneDate(message.getResultCode());
    }

    /**
     * The next button checks, in order, for a non-empty list, at least one selected order, and a
     * total within the limit. For example, a total of "120.00" against a limit of "100" shows
     * beyond_the_limit and stops.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                if (invoices.size() <= 0) {
                    T.showShort(mContext, R.string.no_inivoiceOrder);
                    return;
                }
                StringBuilder orderIds = new StringBuilder();
                //循环遍历选中项得到字符串集合
                for (InvoiceBean.Invoices invoices : invoices) {
                    if (invoices.getClicked()) {
                        // Selected ids 12 and 15 build "12,15,"; the trailing comma is cut before
                        // the extra is set, giving "12,15".
                        orderIds.append(invoices.getOrderId()).append(",");
                    }
                }
                if (orderIds.length() == 0) {
                    T.showShort(mContext, R.string.please_select_order);
                    return;
                }
                if (Double.valueOf(invoiceTotal) > Double.valueOf(mInvoiceLimit)) {
                    T.showShort(mContext, R.string.beyond_the_limit);
                    return;
                }
                intent = new Intent(mContext, MineInvoiceEditActivity.class);
                intent.putExtra("invoice", invoiceTotal);
                intent.putExtra("orderIds", orderIds.substring(0, orderIds.length() - 1));
                if (null != bean) {
                    intent.putExtra("postFree", bean.invoice_FreeMailAmt_MinAmt);
                }
                startActivity(intent);
                AllActivitys.auditActivities.add(this);
                break;
            case R.id.select_all:
                // The icon is set before updateData, so it toggles even when the list is empty;
                // isChecked still flips.
                if (isChecked) {
                    selectAll.setImageResource(R.drawable.shape_unselected_round);
                    updateData(false);
                } else {
                    selectAll.setImageResource(R.mipmap.ic_common_select);
                    updateData(true);
                }
                break;
        }
    }

    /**
     * Only history mode reacts here. The position is reduced by one before indexing, so position 1
     * opens the first history row.
     */
    public void onItemClick(int i) {
        if (invoiceFlag) {
            intent = new Intent(mContext, InvoiceDetailActivity.class);
            InvoiceOrderBean.Invoices invoiceOrder = invoiceOrders.get(i - 1);
            intent.putExtra("invoiceOrder", invoiceOrder);
            startActivity(intent);
        }
    }

    /**
     * Left empty because init turns pull-to-refresh off.
     */
    @Override
    public void onRefresh(int i) {

    }

    /**
     * Reuses the stored bodies with the next page index; the callbacks then append, because
     * pageIndex is above 1.
     */
    @Override
    public void onLoadMore(int i) {
        pageIndex++;
        map.put("pageindex", "" + pageIndex);
        object.put("pageindex", "" + pageIndex);
        if (!invoiceFlag) {
            mPresenter.loadCanInvoiceList(object);
        } else {
            mPresenter.loadInvoiceOrder(map);
        }
    }

    /**
     * isChecked is recorded before the empty check, so an empty list still remembers the choice;
     * otherwise every item is marked, the adapter redrawn and totals recomputed.
     */
    private void updateData(boolean type) {
        isChecked = type;
        if (invoices.size() <= 0) {
            return;
        }
        for (int i = 0; i < invoices.size(); i++) {
            invoices.get(i).setClicked(type);
        }
        adapter.notifyDataSetChanged();
        calculateTotalAmt();
    }

    /**
     * 点击更新列表数据
     *
     * @param i 被点击信息位置
     */
    private void updateOneDate(int i) {
        // Toggles the selection of the item at position i.
        if (invoices.get(i).getClicked()) {
            invoices.get(i).setClicked(false);
        } else {
            invoices.get(i).setClicked(true);
        }
        //若选择的总数等于list的长度,显示全选.
        int isSelectedCount = 0;
        // Counting stops at the first unselected item, so the count reaches the list size only
        // when every item is selected. For example, [selected, unselected, selected] stops at 1
        // and shows the unselected icon.
        for (InvoiceBean.Invoices item : invoices) {
            if (item.getClicked()) {
                isSelectedCount++;
            } else {
                break;
            }
        }
        if (isSelectedCount == invoices.size()) {
            selectAll.setImageResource(R.mipmap.ic_common_select);
        } else {
            selectAll.setImageResource(R.drawable.shape_unselected_round);
        }
        //算总金额
        calculateTotalAmt();

    }

    /**
     * 选中的信息金额为一次开票金额
     */
    private void calculateTotalAmt() {
        // Sums payAmt of the selected items as doubles, then shows the count and the formatted
        // sum. For example, 12.5 and 7.25 give count 2 and 19.75.
        Double totalAmt = 0.00;
        int count = 0;
        //计算金额
        for (InvoiceBean.Invoices item : invoices) {
            if (item.getClicked()) {
                count++;
                totalAmt += Double.valueOf(item.getPayAmt());
            }
        }
        invoiceTotal = CommonUtils.formatTwoLen(totalAmt.toString());
        totalBill.setText(String.valueOf(count));
        tvTotalMoney.setText(invoiceTotal);
    }

    /**
     * 界面退出处理，如果是可开发票历史界面，退出到可开发票界面。如果是可开发票界面，退出进行正常返回处理
     */
    private void finishView() {
        // Uses the same steps as onBackPressed, so the title back button and system back leave
        // history mode the same way.
        if (invoiceFlag) {
            invoiceFlag = false;
            titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE,
                    View.GONE, View.VISIBLE, View.GONE);
            titleBar.setTitleText(R.string.can_invoice);
            pageIndex = 1;
            loadData();
        } else {
            finish();
        }
    }

    @Override
    public void initCanInvoiceList(InvoiceListBean result, String invoiceLimit) {
        // The limit is stored on every page so later next clicks check against the latest value.
        mInvoiceLimit = invoiceLimit;
        billList.setRefreshTime();
        // Page 1 builds a fresh list and adapter. An empty first page shows the "no trips"
        // placeholder and hides the list and totals.
        if (pageIndex == 1) {
            invoices = new ArrayList<>();
            invoices.addAll(result.getList());
            adapter = new InvoiceListAdapter(mContext, invoices);
            //存在待开发票订单
            if (invoices.size() > 0) {
                mRlNoInvoice.setVisibility(View.GONE);
                billList.setVisibility(View.VISIBLE);
                billList.setAdapter(adapter);
                mLlCanInvoice.setVisibility(View.VISIBLE);
                totalView.setVisibility(View.VISIBLE);
                tvCanInvoice.setText(CommonUtils.formatTwoDe(invoiceLimit));
            } else {
                mLlCanInvoice.setVisibility(View.GONE);
                mTvNoInvoice.setText("暂无行程需开发票");
                mRlNoInvoice.setVisibility(View.VISIBLE);
                billList.setVisibility(View.GONE);
                totalView.setVisibility(View.GONE);
            }
        } else {
            // Later pages append to the existing list and only notify the adapter created on page
            // 1.
            invoices.addAll(result.getList());
            adapter.notifyDataSetChanged();
        }
        if (invoices.size() >= result.getList().size()) {
            billList.setPullLoadEnable(true);
        } else {
            billList.setPullLoadEnable(true);
        }
        // Ends the loading states from loadData and from XListView's refresh and load-more.
        mProgressDialog.dismiss();
        billList.stopRefresh();
        billList.stopLoadMore();
    }

    @Override
    public void initInvoiceOrder(List<InvoiceOrderBean.Invoices> invoiceOrders) {
        billList.setRefreshTime();
        // Same page-1/append split as the can-invoice callback; the summary and limit views are
        // left hidden from the mode switch.
        if (pageIndex == 1) {
            this.invoiceOrders = new ArrayList<>();
            this.invoiceOrders.addAll(invoiceOrders);
            orderAdapter = new InvoiceOrderAdapter(mContext, this.invoiceOrders);
            if (this.invoiceOrders.size() > 0) {
                mRlNoInvoice.setVisibility(View.GONE);
                billList.setVisibility(View.VISIBLE);
                billList.setAdapter(orderAdapter);
            } else {
                mTvNoInvoice.setText(R.string.no_invoice_history);
                mRlNoInvoice.setVisibility(View.VISIBLE);
                billList.setVisibility(View.GONE);
            }
        } else {
            this.invoiceOrders.addAll(invoiceOrders);
            orderAdapter.notifyDataSetChanged();
        }
        if (this.invoiceOrders.size() >= invoiceOrders.size()) {
            billList.setPullLoadEnable(true);
        } else {
            billList.setPullLoadEnable(true);
        }
        mProgressDialog.dismiss();
        billList.stopRefresh();
        billList.stopLoadMore();
    }

    @Override
    public void onBackPressed() {
        // In history mode, back returns to the can-invoice list on page 1 instead of leaving the
        // screen.
        if (invoiceFlag) {
            invoiceFlag = false;
            titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE,
                    View.GONE, View.VISIBLE, View.GONE);
            titleBar.setTitleText(R.string.can_invoice);
            pageIndex = 1;
            loadData();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The remaining contract callbacks have no effect on this screen.
     */
    @Override
    public void initInvoiceInfo(InvoiceDetail invoiceCommon) {

    }

    @Override
    public void addInvoiceInfo() {

    }

    @Override
    public void insertInvoiceSuccess() {

    }

    @Override
    public void initLastInvoice(InvoiceDetail invoiceCommon) {

    }

    @Override
    public void initInvoiceList(InvoiceBean invoice) {

    }

    @Override
    public void initInvoiceOrderList(InvoiceOrderBean invoice) {

    }
}
