/*
 * Shows the last step of the audit flow. On creation it asks the server for the member's record,
 * stores it through UserUtils and then rewrites the result texts from the audit, freeze and pledge
 * flags. It also registers itself in AllActivitys.auditActivities and sets the progress widget to
 * its third level. The back arrow and the go-home button both just finish the activity.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.mine.model.AuditModel;
import com.valrafen.gdtravel.business.mine.presenter.AuditPresenter;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.UserUtils;
import com.valrafen.gdtravel.widget.AuditProgressView;
import com.valrafen.gdtravel.widget.TitleBarView;

public class AuditActivity3 extends CustomActivity<AuditPresenter, AuditModel> {

    TitleBarView titleBar;
    AuditProgressView auditProgress;
    TextView tvGoHome;
    TextView tvCanUseCar;
    TextView ideSuc;
    private int from;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_audit_3;
    }

    @Override
    public void initView() {
        from = getIntent().getIntExtra("from",0);
        // The request is asynchronous, so init and initTitle run before the response arrives, and
        // initInfo replaces the layout's texts later.
        refreshInfo();
        init();
        initTitle();
    }

    /**
     * 刷新个人信息
     */
    private void refreshInfo(){
        OkHttpUtils.getHttpParams(this,"m/mm/member/refresh", new OKHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                // The record is stored before initInfo runs, so the saved audit state matches what
                // this screen then shows.
                super.onSuccess(object);
                UserAuditInfo info = (UserAuditInfo) object;
                UserUtils.updateUserAudit(mContext,info);
                initInfo(info);
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        }, AllEntity.UserAuditInfoEntity.class);
    }

    private void initInfo(UserAuditInfo info){
        // Status is compared as the string "3"; a null status goes to the else branch without
        // throwing because equals is called on the literal.
        if("3".equals(info.auditStatus)){
            // Freeze wins over pledge: with both flags at 1 the credit-authorisation text is
            // shown, and with neither set ideSuc keeps the text and visibility it already had.
            if(1==info.freezeStatus){
                ideSuc.setText("支付宝信用授权成功");
            }else if(1==info.pledgeStatus){
                ideSuc.setText("押金交纳成功");
            }
            tvGoHome.setText("立即用车");
            tvCanUseCar.setVisibility(View.GONE);
        }else{
            // Outside status "3", ideSuc is shown only when the pledge is paid and hidden
            // otherwise, and tvCanUseCar stays visible with its waiting message.
            if(1==info.pledgeStatus){
                ideSuc.setVisibility(View.VISIBLE);
                ideSuc.setText("押金交纳成功");
            }else ideSuc.setVisibility(View.GONE);
            tvGoHome.setText("进入首页");
            tvCanUseCar.setText("审核通过即可用车");
        }
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.start_car);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {
        // Registers this instance in the shared AllActivitys.auditActivities list.
        AllActivitys.auditActivities.add(this);
        auditProgress.setLevel3();
    }

    /**
     * Receives clicks from the view binder, which wires only tv_go_home, so any other id reaches
     * the empty default.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_home:
                finish();
                break;
            default:
                break;
        }
    }
}
