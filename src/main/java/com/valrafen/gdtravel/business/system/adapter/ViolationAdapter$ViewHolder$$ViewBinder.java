package com.valrafen.gdtravel.business.system.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

/**
 * ButterKnife binder for ViolationAdapter.ViewHolder. All six ids, including ll_fee that the
 * adapter only hides, must exist in layout_adapter_violation, or binding fails. car_type and
 * tv_car_num are shared with the loss row binder.
 */
public class ViolationAdapter$ViewHolder$$ViewBinder<T extends ViolationAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T>
{
    /**
     * Binds views for the specified target.
     *
     * @param finder The finder used to find the views during binding
     * @param obj The object into which the views should be bound
     * @param source The source from which bound views can be found
     */
    public void bind( ButterKnife.Finder finder, T obj, Object source )
    {
        obj.tvCarType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_type, "field 'tvCarType'"), R.id.car_type, "field 'tvCarType'");
        obj.tvCarNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum'"), R.id.tv_car_num, "field 'tvCarNum'");
        obj.violationTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.violation_time, "field 'violationTime'"), R.id.violation_time, "field 'violationTime'");
        obj.violationAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.violation_address, "field 'violationAddress'"), R.id.violation_address, "field 'violationAddress'");
        obj.violationItems = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.violation_items, "field 'violationItems'"), R.id.violation_items, "field 'violationItems'");
        obj.llFee = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fee, "field 'llFee'"), R.id.ll_fee, "field 'llFee'");
    }

    /**
     * Unbinds views that were bound by the bind method.
     *
     * @param obj The view holder whose views have previously been bound
     */
    public void unbind( T obj )
    {
        // Clears the holder's view references.
        obj.tvCarType = null;
        obj.tvCarNum = null;
        obj.violationTime = null;
        obj.violationAddress = null;
        obj.violationItems = null;
        obj.llFee = null;
    }
}
