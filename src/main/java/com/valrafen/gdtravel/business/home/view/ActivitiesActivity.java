/*
 * Shows a paged list of activities fetched through the presenter and opens a detail screen for a
 * tapped row. init requests page 1 with pagesize 10. Pull-to-refresh and load-more change
 * pageindex in the shared params and request again. Each response arrives at initActivities, which
 * rebuilds the list and adapter for page 1 or appends to them for later pages. Once the items held
 * reach the reported total, the list stops offering load-more.
 */
package com.valrafen.gdtravel.business.home.view;

import android.content.Intent;
import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.ActivityBean;
import com.valrafen.gdtravel.business.home.adapter.ActivitiesAdapter;
import com.valrafen.gdtravel.business.home.contracts.ActivityContracts;
import com.valrafen.gdtravel.business.home.model.ActivityModel;
import com.valrafen.gdtravel.business.home.presenter.ActivityPresenter;
import com.valrafen.gdtravel.widget.NoDataView;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesActivity extends CustomActivity<ActivityPresenter,ActivityModel> implements ActivityContracts.View, XListView.IXListViewListener{
    /**
     * These are package-private so the view binder can assign them, and they stay null until
     * binding.
     */
    TitleBarView titleBar;
    XListView msgList;
    NoDataView noData;

    private Intent intent;

    private ActivitiesAdapter adapter;
    private List<ActivityBean> msgs;

    /**
     * Holds the page last requested, not the page last received: onRefresh and onLoadMore change
     * it before the request goes out, and initActivities reads it to choose between replacing and
     * appending.
     */
    private int pageIndex = 1;
    /**
     * One params object is reused for every request, and only pageindex changes after init, so
     * pagesize stays 10.
     */
    private HttpParams params = new HttpParams();


    @Override
    public void initView() {
        init();
        initTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_public_message;
    }

    private void init() {
        params.put("pagesize", "10");
        params.put("pageindex", "1");
        // mPresenter comes from the base class, and the first page is requested before the refresh
        // and load-more listener is set.
        mPresenter.loadActivityList(params);

        msgList.setXListViewListener(this, 0);
    }

    public void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.member_action_center);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRefresh(int id) {
        pageIndex = 1;
        params.put("pageindex", pageIndex + "");
        mPresenter.loadActivityList(params);
    }

    @Override
    public void onLoadMore(int id) {
        // Example: after page 1, one pull loads page 2 and a further pull loads page 3, with the
        // number advanced before the response comes back.
        pageIndex ++;
        params.put("pageindex", pageIndex + "");
        mPresenter.loadActivityList(params);
    }

    public void onItemClick(int position) {
        intent = new Intent(mContext, PublicMsgDetailActivity.class);
        // The row position is shifted down by one, so position 1 reads msgs element 0.
        intent.putExtra("activityId", msgs.get(position - 1).activityId);
        intent.putExtra("contentUrl", msgs.get(position - 1).contentUrl);
        intent.putExtra("activityName", msgs.get(position - 1).activityName);
        intent.putExtra("content", msgs.get(position - 1).content);
        startActivity(intent);
    }


    @Override
    public void initActivities(List<ActivityBean> activities, int totalCount) {
        // An empty page shows noData and ends the refresh and load-more state. On the first page
        // the items held so far are cleared as well.
        if(activities.size() <= 0){
            noData.setVisibility(View.VISIBLE);
            if (pageIndex == 1 && msgs != null) {
                msgs.clear();
                adapter.notifyDataSetChanged();
            }
            msgList.stopRefresh();
            msgList.stopLoadMore();
        }else {
            noData.setVisibility(View.GONE);
            if (pageIndex == 1) {
                msgs = new ArrayList<>();
                msgs.addAll(activities);
                adapter = new ActivitiesAdapter(mContext, msgs);
                msgList.setAdapter(adapter);
            } else {
                msgs.addAll(activities);
                adapter.notifyDataSetChanged();
            }
            // Example: with a totalCount of 23 and pages of 10, the list holds 10, 20 and then 23
            // items, so load-more is turned off after the third page.
            if(msgs.size() >= totalCount){
                msgList.setPullLoadEnable(false);
            }else {
                msgList.setPullLoadEnable(true);
            }
            msgList.stopRefresh();
            msgList.stopLoadMore();
        }
    }
}
