/*
 * Binds the title bar, coupon list and no-data view of OverdueCouponActivity by id, casting each
 * to its field type, and unbind nulls all three. Each id must exist in the layout, because
 * findRequiredView throws for a missing one and names the field in its message.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.NoDataView;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

public class OverdueCouponActivity$$ViewBinder<T extends OverdueCouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.coupon_list, "field 'couponListView'");
        target.couponListView = finder.castView(view, R.id.coupon_list, "field 'couponListView'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    }

    /**
     * Only the three references are dropped; the adapter and listener stay attached to the list
     * view.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.couponListView = null;
        target.noData = null;
    }
}
