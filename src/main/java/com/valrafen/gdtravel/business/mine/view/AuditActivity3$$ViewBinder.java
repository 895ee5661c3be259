/*
 * Binds the five views of the third audit screen onto an AuditActivity3 by id, wires the go-home
 * view's click to the activity's onViewClicked, and unbind clears the same fields.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class AuditActivity3$$ViewBinder<T extends AuditActivity3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.audit_progress, "field 'auditProgress'");
    target.auditProgress = finder.castView(view, R.id.audit_progress, "field 'auditProgress'");
    // The description names both the field and the method because this one view feeds two
    // bindings; findRequiredView fails with this text if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'onViewClicked'");
    target.tvGoHome = finder.castView(view, R.id.tv_go_home, "field 'tvGoHome'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.can_use_car, "field 'tvCanUseCar'");
    target.tvCanUseCar = finder.castView(view, R.id.can_use_car, "field 'tvCanUseCar'");
    view = finder.findRequiredView(source, R.id.tv_ide_suc, "field 'ideSuc'");
    target.ideSuc = finder.castView(view, R.id.tv_ide_suc, "field 'ideSuc'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the activity's view references; the click listener set in bind
    // is left on the view.
    target.titleBar = null;
    target.auditProgress = null;
    target.tvGoHome = null;
    target.tvCanUseCar = null;
    target.ideSuc = null;
  }
}
