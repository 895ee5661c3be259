/*
 * Shows one order's audit request and lets the user approve or reject it. initView reads the order
 * id from the launching intent, stores it in a JSON map and asks the presenter for the details.
 * The reply arrives through the view-contract callback initData. initData fills the text fields,
 * picks the hourly or daily fee layout from the order type, and restyles the header, status and
 * buttons from the audit status. Tapping refuse or agree opens a shared confirmation dialog, and
 * its confirm action sends that same map to the presenter.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AuditBean;
import com.valrafen.gdtravel.business.mine.contracts.OrderAuditContracts;
import com.valrafen.gdtravel.business.mine.model.OrderAuditModel;
import com.valrafen.gdtravel.business.mine.presenter.OrderAuditPresenter;
import com.valrafen.gdtravel.utils.DateUtil;
import com.valrafen.gdtravel.widget.PromptDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * 订单审核
 */

public class OrderAuditActivity extends CustomActivity<OrderAuditPresenter, OrderAuditModel>
        implements OrderAuditContracts.View{
    /**
     * These package-private view fields are assigned directly by OrderAuditActivity$$ViewBinder,
     * so they cannot be private, and they stay null until binding has run.
     */
    TitleBarView titleBar;
    TextView orderNo;
    TextView auditStatus;
    TextView carType;
    TextView carNo;
    TextView applyPerson;
    TextView applyTime;
    TextView strokeReason;
    TextView strokeRemark;
    TextView dailyRentAmt;
    TextView dailySafeFee;
    TextView hourlyAmt;
    TextView mileAmt;
    TextView hourlySafeFee;
    TextView feePrompt;
    LinearLayout llAuditButton;
    TextView refuse;
    TextView agree;
    ImageView auditResult;
    LinearLayout llDailyFee;
    LinearLayout llHourlyFee;
    /**拒绝或同意对话框**/
    private PromptDialog dialog;
    /**
     * This is null if the launching intent carried no "orderId" extra, and that null is then what
     * goes into the request map.
     */
    private String orderId;
    private Intent intent;
    private AuditBean mAuditBean;
    /**
     * This single request body is shared by queryInfo, refuseQuest and agreeQuest; it only ever
     * holds orderId, which is set once in initView.
     */
    private JSONObject map = new JSONObject();

    @Override
    public void initView() {
        intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        // The id has to be in the map before queryInfo is called, because this same map object is
        // what the presenter receives.
        map.put("orderId",orderId);
        mPresenter.queryInfo(map);
        initTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_order_audit;
    }

    public void initTitle(){
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE
                , View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.order_audit);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The binder sets this as the click handler for both refuse and agree; any other id matches no
     * case and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refuse:
                // getDialog runs first so that dialog is non-null and already showing before its
                // title, message and confirm action are set.
                getDialog();
                dialog.setTitleText(R.string.refuse);
                dialog.setMessageText(R.string.refuse_prompt);
                // The confirm action is registered again on every tap, so the request sent is the
                // one for the button that opened the dialog last; cancel then closes the dialog.
                dialog.sureSetClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.refuseQuest(map);
                        dialog.cancel();
                    }
                });
                break;
            case R.id.agree:
                getDialog();
                dialog.setTitleText(R.string.agree);
                dialog.setMessageText(R.string.agree_prompt);
                dialog.sureSetClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.agreeQuest(map);
                        dialog.cancel();
                    }
                });
                break;
        }
    }

    @Override
    public void initData(AuditBean auditBean) {
        mAuditBean = auditBean;
        applyPerson.setText(auditBean.getApplyInfo().getApplyUser());
        applyTime.setText(DateUtil.formatStrDate(auditBean.getApplyInfo().getApplyTime(),"yyyy-MM-dd HH:mm"));
        strokeReason.setText(auditBean.getOrder().getRequestType());
        strokeRemark.setText(auditBean.getOrder().getRequestDescr());
        // An orderType of 1 selects the hourly fee layout; any other value, such as 0 or 2,
        // selects the daily one.
        if (1 == auditBean.getOrder().getOrderType()){
            showHourlyView(auditBean);
        } else {
            showDailyView(auditBean);
        }
        // A status code outside 1–5 matches no case, so the button row and fee prompt keep their
        // layout defaults.
        switch (auditBean.getOrder().getAuditStatus()){
            case 1:
                //1-审核中
                llAuditButton.setVisibility(View.VISIBLE);
                feePrompt.setVisibility(View.VISIBLE);
                break;
            case 2:
                //2-取消审核
                cancelAudit(auditBean);
                break;
            case 3:
                //3-同意
                agreeResult(auditBean);
                break;
            case 4:
                //4-拒绝
                refuseResult(auditBean);
                break;
            case 5:
                //5-审核超时
                overTimeResult(auditBean);
                break;
        }
        // This runs after the switch, so the order's own status text replaces any text the branch
        // helpers set, while their colour and icon remain.
        this.auditStatus.setText(auditBean.getOrder().getAuditStatus_Text());
        // String.valueOf gives the id's text form, e.g. an id of 1024 shows as "1024".
        orderNo.setText(String.valueOf(auditBean.getOrder().getOrderId()));
        carNo.setText(auditBean.getOrder().getCarNo());
    }

    /**
     * Handles status 2. It gives the same orange styling and refuse icon as the timeout case, but
     * takes its status text from the order instead of a string resource.
     */
    private void cancelAudit(AuditBean auditBean) {
        titleBar.setTitleText(R.string.audit_over_time);
        auditStatus.setText(auditBean.getOrder().getAuditStatus_Text());
        auditStatus.setTextColor(ContextCompat.getColor(this, R.color.money_orange));
        auditResult.setVisibility(View.VISIBLE);
        auditResult.setImageResource(R.mipmap.ic_business_refuse);
        llAuditButton.setVisibility(View.GONE);
        feePrompt.setVisibility(View.GONE);
    }

    private void overTimeResult(AuditBean auditBean) {
        titleBar.setTitleText(R.string.audit_over_time);
        auditStatus.setText(R.string.audit_over_time);
        auditStatus.setTextColor(ContextCompat.getColor(this, R.color.money_orange));
        auditResult.setVisibility(View.VISIBLE);
        auditResult.setImageResource(R.mipmap.ic_business_refuse);
        llAuditButton.setVisibility(View.GONE);
        feePrompt.setVisibility(View.GONE);
    }

    @Override
    public void refuseResult(AuditBean auditBean) {
        titleBar.setTitleText(R.string.order_audit_refuse);
        auditStatus.setText(R.string.order_audit_refuse);
        auditStatus.setTextColor(ContextCompat.getColor(this, R.color.refuse_audit));
        auditResult.setVisibility(View.VISIBLE);
        auditResult.setImageResource(R.mipmap.ic_business_refuse);
        llAuditButton.setVisibility(View.GONE);
        feePrompt.setVisibility(View.GONE);
    }

    @Override
    public void agreeResult(AuditBean auditBean) {
        titleBar.setTitleText(R.string.order_audit_agree);
        auditStatus.setText(R.string.order_audit_agree);
        auditResult.setVisibility(View.VISIBLE);
        auditResult.setImageResource(R.mipmap.ic_business_agree);
        auditStatus.setTextColor(ContextCompat.getColor(this, R.color.pledge_status_green));
        llAuditButton.setVisibility(View.GONE);
    }

    /**
     * Creates the PromptDialog only on first use, reuses it for both buttons, and shows it on
     * every call.
     */
    private void getDialog(){
        if (null == dialog){
            dialog = new PromptDialog(mContext);
        }
        dialog.show();
    }

    /** ----------------------------------      小时车      ------------------------------------- **/
    /**
     * 小时车显示画面
     * @param auditBean
     */
    private void showHourlyView(AuditBean auditBean) {
        carType.setText(auditBean.getCar().getCarTypeName());
        carNo.setText(auditBean.getOrder().getCarNo());
        applyTime.setText(auditBean.getApplyInfo().getApplyTime());
        applyPerson.setText(auditBean.getApplyInfo().getApplyUser());
        llDailyFee.setVisibility(View.GONE);
        llHourlyFee.setVisibility(View.VISIBLE);
        // The price is concatenated as is, with no rounding or formatting; e.g. if getMinutePrice
        // returns 0.5, the text reads "0.5/分钟".
        hourlyAmt.setText(auditBean.getOrder().getMinutePrice() + "/分钟");
        mileAmt.setText(auditBean.getOrder().getMileagePrice() + "/公里");
        // The line quotes a fixed 10% rate and the day maximum from the price settings; e.g. a
        // maximum of 50 gives "订单金额 x 10%，50元封顶".
        hourlySafeFee.setText("订单金额 x 10%，" + auditBean.getPriceSetting().getDayMaxPrice() + "元封顶");
    }

    /** ----------------------------------      日租车      ------------------------------------- **/
    /**
     * 日租车显示画面
     * @param auditBean
     */
    private void showDailyView(AuditBean auditBean) {
        carType.setText(auditBean.getCar().getCarTypeName());
        carNo.setText(auditBean.getOrder().getCarNo());
        // This mirrors showHourlyView, so exactly one of the two fee groups is visible after
        // initData.
        llDailyFee.setVisibility(View.VISIBLE);
        llHourlyFee.setVisibility(View.GONE);
        dailyRentAmt.setText(auditBean.getOrder().getDayPrice() + "元/天");
        applyTime.setText(auditBean.getApplyInfo().getApplyTime());
        applyPerson.setText(auditBean.getApplyInfo().getApplyUser());
    }

}
