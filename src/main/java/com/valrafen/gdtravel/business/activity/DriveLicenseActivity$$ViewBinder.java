/*
 * Finds the title bar, the picSize text and the licence banner in DriveLicenseActivity's layout
 * and stores them in its fields. No listeners are attached. unbind nulls the same three fields.
 */
package com.valrafen.gdtravel.business.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class DriveLicenseActivity$$ViewBinder<T extends DriveLicenseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout lacks the id.
        view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.pic_size, "field 'picSize'");
        target.picSize = finder.castView(view, R.id.pic_size, "field 'picSize'");
        view = (View) finder.findRequiredView(source, R.id.license_photo, "field 'licensePhotoView'");
        target.licensePhotoView = finder.castView(view, R.id.license_photo, "field 'licensePhotoView'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.picSize = null;
        target.licensePhotoView = null;
    }
}
