package com.valrafen.gdtravel.business.system.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

/**
 * ButterKnife binder for LossViewHolder. Each field is required in layout_adapter_loss, and a
 * missing id fails binding. The ids car_type and tv_car_num are also required by the violation row
 * binder.
 */
public class LossAssessAdapter$LossViewHolder$$ViewBinder<T extends LossAssessAdapter.LossViewHolder>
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
        obj.lossTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.loss_time, "field 'lossTime'"), R.id.loss_time, "field 'lossTime'");
        obj.lossType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.loss_type, "field 'lossType'"), R.id.loss_type, "field 'lossType'");
        obj.lossDes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.loss_des, "field 'lossDes'"), R.id.loss_des, "field 'lossDes'");
        // The status text comes from tv_broken_status, not a status-named id.
        obj.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_broken_status, "field 'tvStatus'"), R.id.tv_broken_status, "field 'tvStatus'");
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
        obj.lossTime = null;
        obj.lossType = null;
        obj.lossDes = null;
        obj.tvStatus = null;
    }
}
