/*
 * Wires the audit screen's views to the activity's fields and sends three buttons to its shared
 * onClick handler. bind looks up each view by id in the source, casts it to the field's type and
 * stores it on the target. The submit button and the two camera buttons each get a debouncing
 * listener that passes on the clicked view, so onClick must tell them apart by id. unbind clears
 * every bound field so the activity no longer holds its views, but it leaves the listeners in
 * place.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class AuditActivity$$ViewBinder<T extends AuditActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so every id
    // bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.id_card, "field 'idCard'");
    target.idCard = finder.castView(view, R.id.id_card, "field 'idCard'");
    view = finder.findRequiredView(source, R.id.drive_license, "field 'driveLicense'");
    target.driveLicense = finder.castView(view, R.id.drive_license, "field 'driveLicense'");
    view = finder.findRequiredView(source, R.id.submit_review, "field 'submitReview' and method 'onClick'");
    target.submitReview = finder.castView(view, R.id.submit_review, "field 'submitReview'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.id_card_btn, "field 'idCardBtn' and method 'onClick'");
    target.idCardBtn = finder.castView(view, R.id.id_card_btn, "field 'idCardBtn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.drive_license_btn, "field 'driveLicenseBtn' and method 'onClick'");
    target.driveLicenseBtn = finder.castView(view, R.id.drive_license_btn, "field 'driveLicenseBtn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.idCard = null;
    target.driveLicense = null;
    target.submitReview = null;
    target.text1 = null;
    target.text2 = null;
    target.idCardBtn = null;
    target.driveLicenseBtn = null;
  }
}
