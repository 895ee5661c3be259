/*
 * Binds the order audit screen's views to the fields of an OrderAuditActivity, and later releases
 * them. bind looks up each view by id in the given source, casts it to the field's declared type
 * and stores it. For the refuse and agree views it also attaches a click listener that forwards to
 * the activity's onClick. unbind sets all twenty-one fields back to null. bind has to run before
 * the activity reads any of these fields, because they stay null until then.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * The type bound T lets this binder serve OrderAuditActivity or any subclass of it, and the field
 * writes are type-checked when compiled.
 */
public class OrderAuditActivity$$ViewBinder<T extends OrderAuditActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required: if an id is missing from the inflated layout,
     * findRequiredView throws and the quoted string names the field in the error. A layout change
     * that drops one of these ids therefore fails at binding time, not later as a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        // castView throws if the view found under the id is not of the field's type, so a layout
        // that swaps title_bar for a different widget class fails here.
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.order_no, "field 'orderNo'");
        target.orderNo = finder.castView(view, R.id.order_no, "field 'orderNo'");
        view = finder.findRequiredView(source, R.id.audit_status, "field 'auditStatus'");
        target.auditStatus = finder.castView(view, R.id.audit_status, "field 'auditStatus'");
        view = finder.findRequiredView(source, R.id.car_type, "field 'carType'");
        target.carType = finder.castView(view, R.id.car_type, "field 'carType'");
        view = finder.findRequiredView(source, R.id.car_no, "field 'carNo'");
        target.carNo = finder.castView(view, R.id.car_no, "field 'carNo'");
        view = finder.findRequiredView(source, R.id.apply_person, "field 'applyPerson'");
        target.applyPerson = finder.castView(view, R.id.apply_person, "field 'applyPerson'");
        view = finder.findRequiredView(source, R.id.apply_time, "field 'applyTime'");
        target.applyTime = finder.castView(view, R.id.apply_time, "field 'applyTime'");
        view = finder.findRequiredView(source, R.id.stroke_reason, "field 'strokeReason'");
        target.strokeReason = finder.castView(view, R.id.stroke_reason, "field 'strokeReason'");
        view = finder.findRequiredView(source, R.id.stroke_remark, "field 'strokeRemark'");
        target.strokeRemark = finder.castView(view, R.id.stroke_remark, "field 'strokeRemark'");
        view = finder.findRequiredView(source, R.id.daily_rent_amt, "field 'dailyRentAmt'");
        target.dailyRentAmt = finder.castView(view, R.id.daily_rent_amt, "field 'dailyRentAmt'");
        view = finder.findRequiredView(source, R.id.daily_safe_fee, "field 'dailySafeFee'");
        target.dailySafeFee = finder.castView(view, R.id.daily_safe_fee, "field 'dailySafeFee'");
        view = finder.findRequiredView(source, R.id.hourly_amt, "field 'hourlyAmt'");
        target.hourlyAmt = finder.castView(view, R.id.hourly_amt, "field 'hourlyAmt'");
        view = finder.findRequiredView(source, R.id.mile_amt, "field 'mileAmt'");
        target.mileAmt = finder.castView(view, R.id.mile_amt, "field 'mileAmt'");
        view = finder.findRequiredView(source, R.id.hourly_safe_fee, "field 'hourlySafeFee'");
        target.hourlySafeFee = finder.castView(view, R.id.hourly_safe_fee, "field 'hourlySafeFee'");
        view = finder.findRequiredView(source, R.id.fee_prompt, "field 'feePrompt'");
        target.feePrompt = finder.castView(view, R.id.fee_prompt, "field 'feePrompt'");
        view = finder.findRequiredView(source, R.id.ll_audit_button, "field 'llAuditButton'");
        target.llAuditButton = finder.castView(view, R.id.ll_audit_button, "field 'llAuditButton'");
        // The description names both the field and onClick, because this one view feeds both
        // bindings; if the id is missing, neither the field nor the listener is set.
        view = finder.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onClick'");
        target.refuse = finder.castView(view, R.id.refuse, "field 'refuse'");
        // DebouncingOnClickListener ignores a tap that arrives while an earlier debounced click is
        // still pending on the main thread, so a quick double tap opens the dialog only once.
        // doClick passes on the clicked view, and onClick tells the buttons apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // agree is routed to the same onClick as refuse; the activity's switch on the view id
        // picks the branch.
        view = finder.findRequiredView(source, R.id.agree, "field 'agree' and method 'onClick'");
        target.agree = finder.castView(view, R.id.agree, "field 'agree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.audit_result, "field 'auditResult'");
        target.auditResult = finder.castView(view, R.id.audit_result, "field 'auditResult'");
        view = finder.findRequiredView(source, R.id.ll_daily_fee, "field 'llDailyFee'");
        target.llDailyFee = finder.castView(view, R.id.ll_daily_fee, "field 'llDailyFee'");
        view = finder.findRequiredView(source, R.id.ll_hourly_fee, "field 'llHourlyFee'");
        target.llHourlyFee = finder.castView(view, R.id.ll_hourly_fee, "field 'llHourlyFee'");
    }

    /**
     * This only drops the view references so the activity stops holding its views; it does not
     * remove the click listeners that bind attached.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.orderNo = null;
        target.auditStatus = null;
        target.carType = null;
        target.carNo = null;
        target.applyPerson = null;
        target.applyTime = null;
        target.strokeReason = null;
        target.strokeRemark = null;
        target.dailyRentAmt = null;
        target.dailySafeFee = null;
        target.hourlyAmt = null;
        target.mileAmt = null;
        target.hourlySafeFee = null;
        target.feePrompt = null;
        target.llAuditButton = null;
        target.refuse = null;
        target.agree = null;
        target.auditResult = null;
        target.llDailyFee = null;
        target.llHourlyFee = null;
    }
}
