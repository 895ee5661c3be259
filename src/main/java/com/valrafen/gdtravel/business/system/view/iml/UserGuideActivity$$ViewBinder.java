/*
 * Connects a UserGuideActivity to its layout. It looks up the title bar and the guide list by
 * resource id and stores them in the activity's fields. It forwards taps on list items to the
 * activity's onItemClick, passing only the tapped position. Unbinding sets both fields back to
 * null.
 */
package com.valrafen.gdtravel.business.system.view.iml;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

public class UserGuideActivity$$ViewBinder<T extends UserGuideActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = (TitleBarView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        View view;
        // The one lookup result serves both the field cast below and the item click listener.
        view = (View) finder.findRequiredView(source, R.id.guide_list, "field 'guideList' and method 'onItemClick'");
        target.guideList = (ListView) finder.castView(view, R.id.guide_list, "field 'guideList'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> parent,
                            View itemView,
                            int position,
                            long id
                    ) {
                        target.onItemClick(position);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.guideList = null;
    }
}
