/*
 * Lists the member's point-exchange records page by page. init turns off pull-to-refresh, turns on
 * load-more, and builds one shared HttpParams object holding memberId, pageindex and pagesize.
 * onResume resets to page 1 and asks the presenter for records, and onLoadMore asks for the next
 * page. Both answers arrive in initCreditRecord, which either starts a fresh list and adapter or
 * appends to the current ones. It then uses totalCount to decide whether more pages remain.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.RelativeLayout;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.Credit;
import com.valrafen.gdtravel.business.beans.CreditRecord;
import com.valrafen.gdtravel.business.mine.adapter.CreditRecordAdapter;
import com.valrafen.gdtravel.business.mine.contracts.CreditContracts;
import com.valrafen.gdtravel.business.mine.model.CreditModel;
import com.valrafen.gdtravel.business.mine.presenter.CreditPresenter;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换记录页面
 */

public class CreditRecordActivity extends CustomActivity<CreditPresenter, CreditModel> implements CreditContracts.View, XListView.IXListViewListener {

    TitleBarView titleBar;
    RelativeLayout rlNoExchange;
    XListView xlvCreditRecords;
    private int pageIndex = 1;
    /**
     * Ten records per page. pageIndex starts at 1, advances in onLoadMore and returns to 1 in onResume.
     */
    private int pageSize = 10;
    private CreditRecordAdapter creditRecordAdapter;
    /**
     * A single params object is shared by every request. onLoadMore and onResume overwrite its
     * "pageindex" entry in place.
     */
    private HttpParams params;
    /**
     * Every record loaded since the last page-1 reply. The adapter is built over this list, so
     * appending to it and notifying the adapter shows the new rows.
     */
    private List<CreditRecord> localRecordList;
    private ProgressDialog mProgressDialog;

    @Override
    public void initView() {
        initTitle();
        init();
    }

    private void init() {
        xlvCreditRecords.setPullRefreshEnable(false); // 不启用下拉刷新
        xlvCreditRecords.setPullLoadEnable(true); // 启用加载更多
        xlvCreditRecords.setXListViewListener(this, 0);// 设置监听器

        params = new HttpParams();
        params.put("memberId", (String) SPUtils.get(mContext, "memberId", ""));
        params.put("pageindex", pageIndex + "");
        params.put("pagesize", pageSize + "");

        mProgressDialog = new CustomProgressDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the page always starts from page 1, so the next reply rebuilds the list
        // instead of adding to it.
        pageIndex = 1;
        params.put("pageindex", pageIndex + "");
        mPresenter.loadCreditRecord(params);
        if (mProgressDialog != null) {
            mProgressDialog.show();
            mProgressDialog.setMessage("加载中...");
        }
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.credit_record);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_credit_record;
    }

    @Override
    public void initCreditList(List<Credit> list) {

    }

    @Override
    public void initCreditRecord(List<CreditRecord> list, Integer totalCount) {
        mProgressDialog.dismiss();
        if (list.size() > 0) {
            rlNoExchange.setVisibility(View.GONE);
            xlvCreditRecords.setVisibility(View.VISIBLE);
            // Page 1 starts a new list and adapter. Later pages append to the same list and only
            // notify the adapter.
            if (pageIndex == 1) {
                localRecordList = new ArrayList<>();
                localRecordList.addAll(list);
                creditRecordAdapter = new CreditRecordAdapter(localRecordList, mContext);
                xlvCreditRecords.setAdapter(creditRecordAdapter);
            } else {
                localRecordList.addAll(list);
                creditRecordAdapter.notifyDataSetChanged();
            }
            // Load-more stays on until all records are loaded. For example, with totalCount 25 and
            // 10 per page, the list holds 20 after page 2 and stays enabled, and holds 25 after
            // page 3, which turns it off.
            if (localRecordList.size() >= totalCount) {
                xlvCreditRecords.setPullLoadEnable(false);
            } else {
                xlvCreditRecords.setPullLoadEnable(true);
            }
        } else {
            // An empty list shows the no-exchange panel in place of the record list.
            rlNoExchange.setVisibility(View.VISIBLE);
            xlvCreditRecords.setVisibility(View.GONE);
        }

    }

    @Override
    public void couponExchange() {

    }

    @Override
    public void initToRecharge() {

    }

    @Override
    public void initToAliPay() {

    }

    /**
     * Left empty, since init turns off pull-to-refresh and onResume handles reloading.
     */
    @Override
    public void onRefresh(int id) {

    }

    @Override
    public void onLoadMore(int id) {
        // Moves the shared params to the next page before the request. The reply then takes the
        // append branch in initCreditRecord because pageIndex is above 1.
        pageIndex += 1;
        params.put("pageindex", pageIndex + "");
        mPresenter.loadCreditRecord(params);
    }
}
