/*
 * Lists loss records in two tabs, pending and assessed, requesting them from the presenter in
 * pages of pageSize (10). updateItem resets paging, writes the query into the shared params object
 * and asks mPresenter for page one, and onLoadMore asks for the next page with the same params.
 * The presenter answers through initLossAssessList, which replaces or appends to
 * lossAssessmentList and updates the list, hint and progress dialog. TYPE remembers the current
 * tab so that item taps and results from LossDetailActivity refer to the right one.
 */
package com.valrafen.gdtravel.business.system.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.LossAssessment;
import com.valrafen.gdtravel.business.beans.Violation;
import com.valrafen.gdtravel.business.system.adapter.LossAssessAdapter;
import com.valrafen.gdtravel.business.system.contracts.ViolationContracts;
import com.valrafen.gdtravel.business.system.model.ViolationModel;
import com.valrafen.gdtravel.business.system.presenter.ViolationPresenter;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class LossListActivity extends CustomActivity<ViolationPresenter, ViolationModel>
        implements ViolationContracts.View, XListView.IXListViewListener {

    /**
     * These fields are package-private because LossListActivity$$ViewBinder assigns them directly.
     */
    TitleBarView titleBar;
    LinearLayout llViolationHint;
    TextView untreatedView;
    RelativeLayout untreated;
    TextView processedView;
    RelativeLayout processed;
    XListView violationListView;
    RelativeLayout rlNoViolation;
    TextView tvHint;

    TextView mTvSolved;
    TextView mTvUnsolved;

    private Intent intent;
    /**
     * Shared query for every request: pageindex, pagesize and violationStatus are overwritten in
     * place rather than rebuilt.
     */
    private JSONObject params = new JSONObject();

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_loss_list;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored payLoss flag, when true, forces the pending tab to reload on return;
        // updateItem(0) sets it back to false, so the reload happens once each time the flag is
        // set.
        if ((boolean) SPUtils.get(mContext, "payLoss", false)) {
            updateItem(0);
            TYPE = 0;
        }
    }

    public void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.loss_record);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {
        // Pull-to-refresh is turned off and onRefresh is empty; paging happens only through
        // load-more.
        violationListView.setPullRefreshEnable(false);
        violationListView.setPullLoadEnable(true);
        violationListView.setXListViewListener(this, 0);
        // The adapter is given the same list that initLossAssessList clears and refills and that
        // onItemClick reads.
        lossAssessAdapter = new LossAssessAdapter(mContext, lossAssessmentList);
        // The dialog must exist before updateItem below, which calls show on it.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog(this);
        }
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        updateItem(0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.untreated:
                //待定损
                updateItem(0);
                TYPE = 0;
                break;
            case R.id.processed:
                //已定损
                updateItem(1);
                TYPE = 1;
                break;
            default:
                break;
        }
    }

    private ProgressDialog mProgressDialog;
    private int pageIndex = 1;
    private List<LossAssessment> lossAssessmentList = new ArrayList<>();
    private LossAssessAdapter lossAssessAdapter;
    private int pageSize = 10;
    private int TYPE = 0;//定损状态（0：待定损；1：已定损；）
    /**
     * 待定损
     * 已定损
     */
    private void updateItem(int status) {
        pageIndex = 1;
        params.put("pageindex", pageIndex);
        // Tab 0 asks for violationStatus 1 and tab 1 for violationStatus 3; the tab whose
        // underline view is VISIBLE and whose label uses main_gray marks the selection.
        if (status == 0) {
            SPUtils.put(mContext, "payLoss", false);
            // The same params object is reused, so pagesize from earlier calls goes out with
            // every query.
            params.put("violationStatus", 1);
            mPresenter.queryLossAssessList(params);
            mProgressDialog.show();
            mProgressDialog.setMessage("加载中...");
            untreatedView.setVisibility(View.VISIBLE);
            processedView.setVisibility(View.GONE);
            mTvUnsolved.setTextColor(getResources().getColor(R.color.main_gray));
            mTvSolved.setTextColor(getResources().getColor(R.color.gray));
        } else {
            params.put("violationStatus", 3);
            mPresenter.queryLossAssessList(params);
            mProgressDialog.show();
            mProgressDialog.setMessage("加载中...");
            untreatedView.setVisibility(View.GONE);
            processedView.setVisibility(View.VISIBLE);
            mTvUnsolved.setTextColor(getResources().getColor(R.color.gray));
            mTvSolved.setTextColor(getResources().getColor(R.color.main_gray));
        }

    }

    @Override
    public void initViolationList(List<Violation> violations, int type) {
        // Only closes the progress dialog; no violation list is shown on this screen.
        mProgressDialog.dismiss();
    }

    @Override
    public void initViolationFee(List<Violation> violationFees, int type) {

    }

    @Override
    public void initLossAssessList(List<LossAssessment> lossAssessmentes) {
        // An empty first page hides the list and shows the "no records" hint instead.
        if (lossAssessmentes.size() > 0) {
            llViolationHint.setVisibility(View.VISIBLE);
            rlNoViolation.setVisibility(View.GONE);
            violationListView.setVisibility(View.VISIBLE);
            // On page one the old rows are dropped, so switching tabs or reloading after a result
            // shows only the new query's records.
            if (pageIndex == 1) {
                lossAssessmentList.clear();
            }
            lossAssessmentList.addAll(lossAssessmentes);
            violationListView.setAdapter(lossAssessAdapter);
            // A page shorter than 10 means no more data: with 23 records the pages return 10, 10
            // and 3, and load-more is turned off after the third.
            if (lossAssessmentes.size() < 10) {
                violationListView.setPullLoadEnable(false);
            } else {
                violationListView.setPullLoadEnable(true);
            }
            violationListView.stopRefresh();
            violationListView.stopLoadMore();
        } else if (pageIndex > 1) {
            violationListView.setPullLoadEnable(false);
            violationListView.stopLoadMore();
        } else {
            tvHint.setText("无定损记录");
            rlNoViolation.setVisibility(View.VISIBLE);
            violationListView.setVisibility(View.GONE);
            llViolationHint.setVisibility(View.GONE);
        }
        mProgressDialog.dismiss();
    }

    @Override
    public void onRefresh(int type) {

    }

    @Override
    public void onLoadMore(int type) {
        // pageIndex advances before the request, so initLossAssessList sees a value above 1 and
        // appends instead of clearing.
        pageIndex++;
        params.put("pageindex", "" + pageIndex);
        mPresenter.queryLossAssessList(params);
    }

    public void onItemClick(int position) {
        // TYPE picks both the lossType extra and the request code, so onActivityResult reloads the
        // tab the record was opened from.
        if (TYPE == 0) {
            //待定损
            intent = new Intent(mContext, LossDetailActivity.class);
            // position - 1 turns the list position into an index into lossAssessmentList: position
            // 1 opens the first record.
            intent.putExtra("lossId", lossAssessmentList.get(position - 1).getLossId());
            intent.putExtra("lossType", 0);
            startActivityForResult(intent, 0);
        } else {
            intent = new Intent(mContext, LossDetailActivity.class);
            intent.putExtra("lossId", lossAssessmentList.get(position - 1).getLossId());
            intent.putExtra("lossType", 1);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return reloads; other result codes leave the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:             //待定损
                    updateItem(0);
                    break;
                case 1:             //已定损
                    updateItem(1);
                    break;
            }
        }
    }
}
