/*
 * Shows a member's violations in two tabs, fee bills and violation records, inside one XListView
 * whose adapter is swapped when the tab changes. TYPE holds the active tab: init reads it from the
 * launching intent, and the tab headers and replies from detail screens change it. It decides both
 * which list the presenter callbacks render and which screen a tapped row opens. Each callback
 * also sets its has-flag, recomputes the hint banner from both flags and dismisses the shared
 * progress dialog.
 */
package com.valrafen.gdtravel.business.system.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.LossAssessment;
import com.valrafen.gdtravel.business.beans.Violation;
import com.valrafen.gdtravel.business.system.adapter.ViolationAdapter;
import com.valrafen.gdtravel.business.system.adapter.ViolationFeeAdapter;
import com.valrafen.gdtravel.business.system.contracts.ViolationContracts;
import com.valrafen.gdtravel.business.system.model.ViolationModel;
import com.valrafen.gdtravel.business.system.presenter.ViolationPresenter;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class ViolationListActivity extends CustomActivity<ViolationPresenter, ViolationModel> implements ViolationContracts.View, XListView.IXListViewListener {

    TitleBarView titleBar;
    XListView violationListView;
    RelativeLayout rlNoViolation;
    TextView tvHint;
    LinearLayout llViolationHint;
    ImageView ivNoViolation;
    ImageView imgClose;
    TextView tvViolationFee;
    TextView violationFeeView;
    RelativeLayout violationFee;
    TextView tvViolationRecord;
    TextView violationRecordView;
    RelativeLayout violationRecord;
    LinearLayout llViolationTab;

    private ViolationAdapter violationAdapter;
    private ViolationFeeAdapter violationFeeAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Filled once in init and sent unchanged with every query. pageindex stays 1 because paging is
     * disabled, so at most the first 100 rows are ever requested.
     */
    private JSONObject params = new JSONObject();
    private int pageIndex = 1;
    private List<Violation> violationList = new ArrayList<>();
    private List<Violation> violationFeeList = new ArrayList<>();
    /**
     * Active tab, 0 or 1. The same values double as request codes for startActivityForResult, so
     * onActivityResult can reload the tab that opened the child screen.
     */
    private int TYPE = 0;
    private static final int VIOLATION_FEE = 0;
    private static final int VIOLATION_RECORD = 1;
    private int pageSize = 100;
    private boolean hasViolation = false;    //有无违章记录
    private boolean hasViolationFee = false; //有无违章费用单

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_violation_list;
    }

    @Override
    public void initView() {
        // init has to run before any query, because it creates the progress dialog and fills the
        // params that both query paths use.
        initTitle();
        init();
    }

    /*该方法在初始化时用于查询所有违章*/
    private void queryAllStatus(){
        // Fires both queries rather than one so that hasViolation and hasViolationFee are both
        // fresh for the banner. Whichever callback arrives first dismisses the shared dialog.
        TYPE = VIOLATION_FEE;

        violationFeeView.setVisibility(View.VISIBLE);
        violationRecordView.setVisibility(View.GONE);

        tvViolationFee.setTextColor(getResources().getColor(R.color.main_gray));
        tvViolationRecord.setTextColor(getResources().getColor(R.color.gray));

        //查询违章费用单
        mPresenter.queryViolationFee(params);
        //查询违章记录
        mPresenter.queryViolationList(params);

        mProgressDialog.show();
        mProgressDialog.setMessage("加载中...");

    }

    public void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.regulation_record);
        titleBar.setImgBtnLeftOnclickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
    }

    private void init() {
        violationListView.setPullRefreshEnable(false);
        violationListView.setPullLoadEnable(false);
        violationListView.setXListViewListener(this, 0);

        // The null check keeps a single dialog instance if init runs again.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog(this);
        }

        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        // Falls back to an empty member id when none is stored.
        params.put("memberId", SPUtils.get(mContext, "memberId", ""));

        // Any value other than 0 is treated as the record tab by onResume and updateItem.
        TYPE = getIntent().getIntExtra("type",VIOLATION_FEE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The fee tab reloads both lists. The record tab reloads only records, which leaves
        // hasViolationFee at its last value.
        if (TYPE == VIOLATION_FEE){
            queryAllStatus();
        }else {
            updateItem(TYPE);
        }
    }

    /**
     * Required by the contract; this screen shows no loss assessments and ignores them.
     */
    @Override
    public void initLossAssessList(List<LossAssessment> lossAssessmentList) {
    }

    /**
     * Moves the tab highlight and underline and reloads only the chosen tab's list. Any position
     * other than VIOLATION_FEE selects records.
     */
    private void updateItem(int position){
        if (position == VIOLATION_FEE){
            TYPE = VIOLATION_FEE;

            violationFeeView.setVisibility(View.VISIBLE);
            violationRecordView.setVisibility(View.GONE);

            tvViolationFee.setTextColor(getResources().getColor(R.color.main_gray));
            tvViolationRecord.setTextColor(getResources().getColor(R.color.gray));

            //查询违章费用单
            mPresenter.queryViolationFee(params);
            mProgressDialog.show();
            mProgressDialog.setMessage("加载中...");
        }else {
            TYPE = VIOLATION_RECORD;
            violationFeeView.setVisibility(View.GONE);
            violationRecordView.setVisibility(View.VISIBLE);
            tvViolationFee.setTextColor(getResources().getColor(R.color.gray));
            tvViolationRecord.setTextColor(getResources().getColor(R.color.main_gray));

            //查询违章记录
            mPresenter.queryViolationList(params);
            mProgressDialog.show();
            mProgressDialog.setMessage("加载中...");
        }
    }

    @Override
    public void initViolationList(List<Violation> violations, int total) {

        // The flag is updated whatever tab is showing, but the list and empty view change only on
        // the record tab. A records reply that arrives while the fee tab is active therefore
        // leaves the fee adapter in place.
        if (violations.size() > 0) {
            //有违章记录
            hasViolation = true;
            if (TYPE == VIOLATION_RECORD){
                llViolationHint.setVisibility(View.VISIBLE);
                rlNoViolation.setVisibility(View.GONE);
                violationListView.setVisibility(View.VISIBLE);
                violationList.clear();
                violationList.addAll(violations);
                violationAdapter = new ViolationAdapter(mContext, violationList);
                violationListView.setAdapter(violationAdapter);
            }
        } else {
            hasViolation = false;
            if (TYPE == VIOLATION_RECORD){
                tvHint.setText("无违章记录");
                rlNoViolation.setVisibility(View.VISIBLE);
                violationListView.setVisibility(View.GONE);
                llViolationHint.setVisibility(View.GONE);
            }
        }

        // Recomputed from both flags and overrides the GONE set above. For example, with zero
        // records but one bill whose payStatus is 1, the banner still shows.
        if (hasViolationFee || hasViolation){
            llViolationHint.setVisibility(View.VISIBLE);
        }else {
            llViolationHint.setVisibility(View.GONE);
        }

        mProgressDialog.dismiss();
    }

    @Override
    public void initViolationFee(List<Violation> violations, int total) {

        if (violations.size() > 0) {
            //有违章费用单
            hasViolationFee = false;
            for (int i = 0; i < violations.size(); i++){
                if (1 == violations.get(i).getPayStatus()){
                    hasViolationFee = true;
                    break;
                }
            }
            // Like the records callback, this renders only while the fee tab is active, so a late
            // fee reply cannot replace the records adapter.
            if (TYPE == VIOLATION_FEE){
                rlNoViolation.setVisibility(View.GONE);
                violationListView.setVisibility(View.VISIBLE);
                violationFeeList.clear();
                violationFeeList.addAll(violations);
                violationFeeAdapter = new ViolationFeeAdapter(mContext, violationFeeList);
                violationListView.setAdapter(violationFeeAdapter);
            }
        } else {
            hasViolationFee = false;
            if (TYPE == VIOLATION_FEE){
                tvHint.setText("无违章费用单记录");
                rlNoViolation.setVisibility(View.VISIBLE);
                violationListView.setVisibility(View.GONE);
                llViolationHint.setVisibility(View.GONE);
            }
        }

        if (hasViolationFee || hasViolation){
            llViolationHint.setVisibility(View.VISIBLE);
        }else {
            llViolationHint.setVisibility(View.GONE);
        }

        mProgressDialog.dismiss();
    }

    /**
     * Empty because init disables pull refresh and load more, so these callbacks never advance
     * pageIndex.
     */
    @Override
    public void onRefresh(int id) {
    }

    @Override
    public void onLoadMore(int id) {
    }

    /**
     * Positions are offset by one against the backing list, so tapping position 1 opens element 0.
     * The active tab decides whether a fee bill or a record goes out as the "violation" extra.
     */
    public void onItemClick(int i) {
        if (TYPE == VIOLATION_FEE){
            Intent intent = new Intent(mContext, ViolationFeeActivity.class);
            intent.putExtra("violation", violationFeeList.get(i - 1));
            // The request code equals the tab, so a successful reply reloads this same tab.
            startActivityForResult(intent,VIOLATION_FEE);
        }else {
            Intent intent = new Intent(mContext, ViolationDetailActivity.class);
            intent.putExtra("violation", violationList.get(i - 1));
            startActivityForResult(intent,VIOLATION_RECORD);
        }
    }

    /**
     * Only hides the banner. The next list callback recomputes it from the flags and may show it
     * again.
     */
    public void OnClick(View view) {
        llViolationHint.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.violation_fee:
                // updateItem assigns TYPE as well, so this assignment only repeats it.
                TYPE = VIOLATION_FEE;
                updateItem(VIOLATION_FEE);
                break;

            case R.id.violation_record:
                TYPE = VIOLATION_RECORD;
                updateItem(VIOLATION_RECORD);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply triggers a reload of the tab that made the request; other results
        // leave the lists unchanged.
        if (resultCode == RESULT_OK){  //返回的操作执行成功
            switch (requestCode){
                case VIOLATION_FEE:
                    TYPE = VIOLATION_FEE;
                    updateItem(TYPE);
                    break;

                case VIOLATION_RECORD:
                    TYPE = VIOLATION_RECORD;
                    updateItem(TYPE);
                    break;
            }
        }
    }
}
