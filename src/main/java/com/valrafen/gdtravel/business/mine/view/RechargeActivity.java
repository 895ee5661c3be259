/*
 * Shows the member's trade history one page at a time as an always-expanded list, with
 * pull-to-refresh and load-more. A single JSONObject map holds pageindex, pagesize and memberId.
 * onResume, onRefresh and onLoadMore change only pageindex and then ask WalletPresenter to load.
 * The result comes back through initTradeListData, where pageIndex decides whether the data
 * replaces the list or extends it. The title bar's right button opens PayManageActivity.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.TradeBean;
import com.valrafen.gdtravel.business.mine.adapter.TradeAdapter;
import com.valrafen.gdtravel.business.mine.contracts.WalletContracts;
import com.valrafen.gdtravel.business.mine.model.WalletModel;
import com.valrafen.gdtravel.business.mine.presenter.WalletPresenter;
import com.valrafen.gdtravel.widget.LoadingDialog;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends CustomActivity<WalletPresenter, WalletModel> implements WalletContracts.View, XExpandableListView.IXExpandableListViewListener {
    TitleBarView titleBar;
    XExpandableListView mineBill;
    RelativeLayout rlNoBill;
    private TradeAdapter adapter;
    private List<TradeBean.Trade> tradeList;
    /**
     * One request map is shared by every load; after init only "pageindex" changes.
     */
    private JSONObject map = new JSONObject();
    private LoadingDialog loadingDialog;
    /**
     * Pages count from 1, and page 1 means "replace the list" in initTradeListData.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private Intent intent;



    @Override
    public void initView() {
        initTitle();
        init();
    }

    /**
     * This runs from initView, before the first onResume load, so memberId and pagesize are
     * already in the map when the first request goes out.
     */
    private void init() {
        loadingDialog = new LoadingDialog(mContext, R.style.loadingDialog);
        mineBill.setXExpandableListViewListener(this, -1);
        //拦截分组点击，分组不可收起
        mineBill.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming the click means a tap can never collapse a group that
                // initTradeListData expanded.
                return true;
            }
        });
        // Paging values go into the map as strings, for example "1" and "10".
        map.put("pageindex", "" + pageIndex);
        map.put("pagesize", "" + pageSize);
        map.put("memberId", SPUtils.get(mContext, "memberId", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen is shown, loading restarts from page 1, so pages loaded earlier are
        // replaced by a fresh first page.
        pageIndex = 1;
        map.put("pageindex", "" + pageIndex);
        mPresenter.loadTradeList(map);
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.trade_detail);
        titleBar.setBtnRight(R.string.setting);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mContext, PayManageActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_recharge;
    }

    @Override
    public void initTradeListData(TradeBean bean) {
        mineBill.setRefreshTime();
        // The cash balance from every page result is saved under "cashBalance" in SPUtils.
        SPUtils.put(mContext, "cashBalance", bean.getCashBalance());

        loadingDialog.cancel();
        // Page 1 builds a new list and adapter; later pages append to the same list and notify the
        // adapter. Load-more therefore relies on a page-1 result having arrived first, because
        // only that creates tradeList and adapter.
        if (pageIndex == 1) {
            tradeList = new ArrayList<>();
            tradeList.addAll(bean.getTrade());
            adapter = new TradeAdapter(mContext, tradeList);
            mineBill.setAdapter(adapter);
        } else {
            tradeList.addAll(bean.getTrade());
            adapter.notifyDataSetChanged();
        }
        if (tradeList.size() == 0) {
            mineBill.setVisibility(View.GONE);
            rlNoBill.setVisibility(View.VISIBLE);
        } else {
            rlNoBill.setVisibility(View.GONE);
            mineBill.setVisibility(View.VISIBLE);
            // Load-more stays enabled until the loaded count reaches the server total. For
            // example, with a total of 23 and a page size of 10, it is enabled after 10 and 20
            // rows and disabled after page 3 brings the count to 23.
            if (tradeList.size() >= bean.getTotal()) {
                mineBill.setPullLoadEnable(false);
            } else {
                mineBill.setPullLoadEnable(true);
            }
            mineBill.stopRefresh();
            mineBill.stopLoadMore();

            // Every group is expanded after each load so that all trades, including newly appended
            // ones, are visible.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                mineBill.setGroupIndicator(null);
                mineBill.expandGroup(i);
            }
        }


    }

    @Override
    public void onRefresh(int id) {
        // A refresh resets to the first page, so the result replaces the whole list.
        pageIndex = 1;
        map.put("pageindex", "" + pageIndex);
        mPresenter.loadTradeList(map);
    }

    @Override
    public void onLoadMore(int id) {
        // The page number is raised before the request, for example from 2 to 3, so the result is
        // appended as the next page.
        pageIndex++;
        map.put("pageindex", "" + pageIndex);
        mPresenter.loadTradeList(map);
    }


}
