/*
 * Lists reward records page by page for the memberId stored through SPUtils. initView builds one
 * HttpParams with memberId, pageindex 1 and pagesize 20 and asks TradeRecordPresenter for the
 * first page, which answers through initRewardRecord. Each load-more raises pageIndex in that same
 * params object and queries again. Results are appended to one list that backs the adapter.
 */
package com.valrafen.gdtravel.business.home.view;

import android.view.View;
import android.widget.RelativeLayout;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AuthDetail;
import com.valrafen.gdtravel.business.beans.CancelAuth;
import com.valrafen.gdtravel.business.beans.PledgeRecord;
import com.valrafen.gdtravel.business.beans.RewardRecord;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.mine.adapter.RewardRecordAdapter;
import com.valrafen.gdtravel.business.mine.contracts.TradeRecordContracts;
import com.valrafen.gdtravel.business.mine.model.TradeRecordModel;
import com.valrafen.gdtravel.business.mine.presenter.TradeRecordPresenter;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XCustomListView;

import java.util.ArrayList;
import java.util.List;

public class RewardRecordActivity extends CustomActivity<TradeRecordPresenter, TradeRecordModel>
        implements TradeRecordContracts.View, XCustomListView.IXCustomListViewListener {
    TitleBarView mTitleBar;

    RelativeLayout mRlNoRecord;

    XCustomListView rewardRecord;

    private RewardRecordAdapter adapter;
    /**
     * Sent as pageindex; at 1 the list and adapter are rebuilt, higher values append.
     */
    private int pageIndex = 1;
    private HttpParams params;
    private List<RewardRecord> rewards;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_record;
    }

    @Override
    public void initView() {
        initTitle();
        params = new HttpParams();
        params.put("memberId", (String) SPUtils.get(mContext, "memberId", ""));
        params.put("pageindex", pageIndex);
        params.put("pagesize", 20);
        mPresenter.queryRewardRecord(params);
    }

    private void initTitle() {
        mTitleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        mTitleBar.setTitleText(R.string.reward_record);
        mTitleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pull-to-refresh is off and load-more is on, so only onLoadMore requests pages after the
        // first, and onRefresh stays empty.
        rewardRecord.setXCustomListViewListener(this, 0);
        rewardRecord.setPullRefreshEnable(false);
        rewardRecord.setPullLoadEnable(true);
    }


    /**
     * Only initRewardRecord matters on this screen; the other TradeRecordContracts.View callbacks
     * are left empty.
     */
    @Override
    public void initTradeRecords(List<PledgeRecord> data) {
    }

    @Override
    public void initRewardRecord(final List<RewardRecord> reward, int rows) {
        rewardRecord.setRefreshTime();
        // An empty response shows the no-record layout and stops both indicators without touching
        // the list.
        if (reward.size() == 0) {
            mRlNoRecord.setVisibility(View.VISIBLE);
            rewardRecord.stopRefresh();
            rewardRecord.stopLoadMore();
        } else {
            mRlNoRecord.setVisibility(View.GONE);
            if (pageIndex == 1) {
                rewards = new ArrayList<>();
                rewards.addAll(reward);
                adapter = new RewardRecordAdapter(mContext, rewards);
                rewardRecord.setAdapter(adapter);
            } else {
                rewards.addAll(reward);
                adapter.notifyDataSetChanged();
            }
            // rows is the total count, and load-more turns off once the gathered items reach it.
            // With pagesize 20 and rows 45, totals of 20 and 40 keep it on, and the third page
            // brings 45 and turns it off.
            if (rewards.size() >= rows) {
                rewardRecord.setPullLoadEnable(false);
            } else {
                rewardRecord.setPullLoadEnable(true);
            }
            rewardRecord.stopRefresh();
            rewardRecord.stopLoadMore();
        }
    }

    @Override
    public void initAuthDetail(AuthDetail detail) {

    }

    @Override
    public void initCancelApply() {

    }

    @Override
    public void initWeChatPayInfo(WechatPay data) {
    }

    @Override
    public void initAliPayInfo(String data) {
    }

    @Override
    public void onRefresh(int id) {
    }

    @Override
    public void onLoadMore(int id) {
        // put replaces pageindex in the shared params, so memberId and pagesize carry over and
        // only the page changes.
        pageIndex++;
        params.put("pageindex", pageIndex);
        mPresenter.queryRewardRecord(params);
    }


    @Override
    public void initCancelAuthFreeze(CancelAuth cancelAuth) {

    }
}
