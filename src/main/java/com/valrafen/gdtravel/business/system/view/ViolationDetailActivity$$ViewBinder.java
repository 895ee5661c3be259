/*
 * Fills each view field of a ViolationDetailActivity from its layout and clears those fields
 * again. bind looks up every view by resource id through ButterKnife's Finder and casts it to the
 * field's declared type. unbind sets the same 21 fields back to null. bind has to run before the
 * activity's code reads any view field, because initTitle and violationDetail use them directly.
 */
package com.valrafen.gdtravel.business.system.view;

import android.view.View;

import com.valrafen.gdtravel.R;

/**
 * The type bound lets this binder assign the activity's package-private view fields, and it also
 * accepts subclasses of ViolationDetailActivity.
 */
public class ViolationDetailActivity$$ViewBinder<T extends com.valrafen.gdtravel.business.system.view.ViolationDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup either returns a view or makes ButterKnife fail, naming the field from
     * the description string, so a layout without one of these ids fails here rather than at first
     * use.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, since each view is stored into its field right
        // after it is found.
        View view;
        // castView converts the found view to the field's type, so the layout element for each id
        // must be compatible with the field it feeds.
        view = finder.findRequiredView(source, R.id.iv_car_photo, "field 'ivPhoto'");
        target.ivPhoto = finder.castView(view, R.id.iv_car_photo, "field 'ivPhoto'");
        view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
        target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
        view = finder.findRequiredView(source, R.id.tv_car_no, "field 'tvCarNo'");
        target.tvCarNo = finder.castView(view, R.id.tv_car_no, "field 'tvCarNo'");
        view = finder.findRequiredView(source, R.id.tv_fine_money, "field 'tvFineMoney'");
        target.tvFineMoney = finder.castView(view, R.id.tv_fine_money, "field 'tvFineMoney'");
        view = finder.findRequiredView(source, R.id.tv_score_num, "field 'tvScoreNum'");
        target.tvScoreNum = finder.castView(view, R.id.tv_score_num, "field 'tvScoreNum'");
        view = finder.findRequiredView(source, R.id.violation_no, "field 'tvViolationNo'");
        target.tvViolationNo = finder.castView(view, R.id.violation_no, "field 'tvViolationNo'");
        view = finder.findRequiredView(source, R.id.violation_time, "field 'tvViolationTime'");
        target.tvViolationTime = finder.castView(view, R.id.violation_time, "field 'tvViolationTime'");
        // titleBar is a TitleBarView, so the element with id title_bar must be that custom widget
        // for the cast to succeed.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.violation_address, "field 'violationAddress'");
        target.violationAddress = finder.castView(view, R.id.violation_address, "field 'violationAddress'");
        view = finder.findRequiredView(source, R.id.violation_action, "field 'violationAction'");
        target.violationAction = finder.castView(view, R.id.violation_action, "field 'violationAction'");
        view = finder.findRequiredView(source, R.id.tv_car_identity, "field 'tvCarIdentity'");
        target.tvCarIdentity = finder.castView(view, R.id.tv_car_identity, "field 'tvCarIdentity'");
        view = finder.findRequiredView(source, R.id.tv_engine_no, "field 'tvEngineNo'");
        target.tvEngineNo = finder.castView(view, R.id.tv_engine_no, "field 'tvEngineNo'");
        // The description strings repeat the exact field names, so renaming a field means updating
        // its string here as well.
        view = finder.findRequiredView(source, R.id.tv_order_no, "field 'mTvOrderNo'");
        target.mTvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'mTvOrderNo'");
        view = finder.findRequiredView(source, R.id.tv_take_station, "field 'mTvTakeStation'");
        target.mTvTakeStation = finder.castView(view, R.id.tv_take_station, "field 'mTvTakeStation'");
        view = finder.findRequiredView(source, R.id.tv_return_station, "field 'mTvReturnStation'");
        target.mTvReturnStation = finder.castView(view, R.id.tv_return_station, "field 'mTvReturnStation'");
        view = finder.findRequiredView(source, R.id.tv_take_time, "field 'mTvTakeTime'");
        target.mTvTakeTime = finder.castView(view, R.id.tv_take_time, "field 'mTvTakeTime'");
        view = finder.findRequiredView(source, R.id.tv_return_time, "field 'mTvReturnTime'");
        target.mTvReturnTime = finder.castView(view, R.id.tv_return_time, "field 'mTvReturnTime'");
        view = finder.findRequiredView(source, R.id.tv_cost_time, "field 'mTvCostTime'");
        target.mTvCostTime = finder.castView(view, R.id.tv_cost_time, "field 'mTvCostTime'");
        view = finder.findRequiredView(source, R.id.tv_cost_journey, "field 'mTvCostJourney'");
        target.mTvCostJourney = finder.castView(view, R.id.tv_cost_journey, "field 'mTvCostJourney'");
        view = finder.findRequiredView(source, R.id.tv_cost_money, "field 'mTvCostMoney'");
        target.mTvCostMoney = finder.castView(view, R.id.tv_cost_money, "field 'mTvCostMoney'");
        view = finder.findRequiredView(source, R.id.tv_cost_money_real, "field 'costMoneyReal'");
        target.costMoneyReal = finder.castView(view, R.id.tv_cost_money_real, "field 'costMoneyReal'");
    }

    /**
     * The fields are cleared in the same order they were bound; after this, violationDetail or a
     * title-bar click would dereference null views.
     */
    @Override
    public void unbind(T target) {
        target.ivPhoto = null;
        target.tvCarType = null;
        target.tvCarNo = null;
        target.tvFineMoney = null;
        target.tvScoreNum = null;
        target.tvViolationNo = null;
        target.tvViolationTime = null;
        target.titleBar = null;
        target.violationAddress = null;
        target.violationAction = null;
        target.tvCarIdentity = null;
        target.tvEngineNo = null;
        target.mTvOrderNo = null;
        target.mTvTakeStation = null;
        target.mTvReturnStation = null;
        target.mTvTakeTime = null;
        target.mTvReturnTime = null;
        target.mTvCostTime = null;
        target.mTvCostJourney = null;
        target.mTvCostMoney = null;
        target.costMoneyReal = null;
    }
}
