/*
 * Binds the audit screen's views into an AuditActivity1 instance through ButterKnife. bind looks
 * up eleven views by resource id from the source, casts each one into the matching field on the
 * target, and attaches click handlers to five of them; unbind clears the same eleven fields. The
 * text passed with each lookup names the field, and where relevant the method, for the error that
 * findRequiredView raises when a required view is absent.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class AuditActivity1$$ViewBinder<T extends AuditActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.audit_progress, "field 'auditProgress'");
    target.auditProgress = finder.castView(view, R.id.audit_progress, "field 'auditProgress'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = finder.castView(view, R.id.next_btn, "field 'nextBtn'");
    // All five listeners forward to the same target.onViewClicked, which tells the views apart by
    // id, so any new clickable view also needs a case there. DebouncingOnClickListener ignores
    // further clicks until it re-enables itself on the main thread, which limits double taps on
    // these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bg_id_card_up, "field 'bgIdCardUp'");
    target.bgIdCardUp = finder.castView(view, R.id.bg_id_card_up, "field 'bgIdCardUp'");
    view = finder.findRequiredView(source, R.id.iv_id_card_up, "field 'ivCardUp' and method 'onViewClicked'");
    target.ivCardUp = finder.castView(view, R.id.iv_id_card_up, "field 'ivCardUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bg_id_card_down, "field 'bgIdCardDown'");
    target.bgIdCardDown = finder.castView(view, R.id.bg_id_card_down, "field 'bgIdCardDown'");
    view = finder.findRequiredView(source, R.id.iv_id_card_down, "field 'ivIdCardDown' and method 'onViewClicked'");
    target.ivIdCardDown = finder.castView(view, R.id.iv_id_card_down, "field 'ivIdCardDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bg_driver_card_up, "field 'bgDriverCardUp'");
    target.bgDriverCardUp = finder.castView(view, R.id.bg_driver_card_up, "field 'bgDriverCardUp'");
    view = finder.findRequiredView(source, R.id.iv_driver_card_up, "field 'ivDriverCardUp' and method 'onViewClicked'");
    target.ivDriverCardUp = finder.castView(view, R.id.iv_driver_card_up, "field 'ivDriverCardUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bg_driver_card_down, "field 'bgDriverCardDown'");
    target.bgDriverCardDown = finder.castView(view, R.id.bg_driver_card_down, "field 'bgDriverCardDown'");
    view = finder.findRequiredView(source, R.id.iv_driver_card_down, "field 'ivDriverCardDown' and method 'onViewClicked'");
    target.ivDriverCardDown = finder.castView(view, R.id.iv_driver_card_down, "field 'ivDriverCardDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind assigned so the activity no longer holds its views after
    // unbinding. The click listeners stay attached to the views themselves.
    target.titleBar = null;
    target.auditProgress = null;
    target.nextBtn = null;
    target.bgIdCardUp = null;
    target.ivCardUp = null;
    target.bgIdCardDown = null;
    target.ivIdCardDown = null;
    target.bgDriverCardUp = null;
    target.ivDriverCardUp = null;
    target.bgDriverCardDown = null;
    target.ivDriverCardDown = null;
  }
}
