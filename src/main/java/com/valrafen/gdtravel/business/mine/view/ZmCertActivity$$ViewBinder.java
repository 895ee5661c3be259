/*
 * Binds the credit-authorization screen's views to ZmCertActivity using ButterKnife. bind looks up
 * each view by ID from the source, casts it into the matching target field, and attaches a
 * debounced click listener to six of them. Each listener forwards the click to
 * target.onViewClicked, which branches on the view ID. unbind clears every bound field so the
 * activity no longer holds references to views.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

/**
 * The generic bound keeps the binder usable for ZmCertActivity and any subclass, since it only
 * touches the fields and the click handler declared there.
 */
public class ZmCertActivity$$ViewBinder<T extends ZmCertActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each cast and listener must come right after its
    // own findRequiredView, before the next lookup overwrites it.
    View view;
    // findRequiredView fails when the ID is absent from the inflated layout. The quoted text names
    // the field so that failure points at the right member.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // The description names both the field and onViewClicked because this view feeds both. It is
    // used only in the error for a missing view.
    view = finder.findRequiredView(source, R.id.use_car_now, "field 'useCarNow' and method 'onViewClicked'");
    target.useCarNow = finder.castView(view, R.id.use_car_now, "field 'useCarNow'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap cannot start the
    // same action twice. For example, cancelFreeze would otherwise open its dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_pledge, "field 'payPledge' and method 'onViewClicked'");
    target.payPledge = finder.castView(view, R.id.pay_pledge, "field 'payPledge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ID and the field name differ here: auth_state fills authTitle. Search by ID when tracing
    // this view.
    view = finder.findRequiredView(source, R.id.auth_state, "field 'authTitle'");
    target.authTitle = finder.castView(view, R.id.auth_state, "field 'authTitle'");
    view = finder.findRequiredView(source, R.id.cancel_freeze, "field 'cancelFreeze' and method 'onViewClicked'");
    target.cancelFreeze = finder.castView(view, R.id.cancel_freeze, "field 'cancelFreeze'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_apply, "field 'cancelApply' and method 'onViewClicked'");
    target.cancelApply = finder.castView(view, R.id.cancel_apply, "field 'cancelApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_auth_title, "field 'rlAuthTitle'");
    target.rlAuthTitle = finder.castView(view, R.id.rl_auth_title, "field 'rlAuthTitle'");
    view = finder.findRequiredView(source, R.id.apply_cancel_time, "field 'applyCancelTime'");
    target.applyCancelTime = finder.castView(view, R.id.apply_cancel_time, "field 'applyCancelTime'");
    view = finder.findRequiredView(source, R.id.sv_cancel_state, "field 'svCancelState'");
    target.svCancelState = finder.castView(view, R.id.sv_cancel_state, "field 'svCancelState'");
    view = finder.findRequiredView(source, R.id.ll_violate_info, "field 'llViolateInfo'");
    target.llViolateInfo = finder.castView(view, R.id.ll_violate_info, "field 'llViolateInfo'");
    view = finder.findRequiredView(source, R.id.rl_violations, "field 'rlViolations' and method 'onViewClicked'");
    target.rlViolations = finder.castView(view, R.id.rl_violations, "field 'rlViolations'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.violation_divider, "field 'violationDivider'");
    target.violationDivider = finder.castView(view, R.id.violation_divider, "field 'violationDivider'");
    view = finder.findRequiredView(source, R.id.num_of_violate, "field 'numViolate'");
    target.numViolate = finder.castView(view, R.id.num_of_violate, "field 'numViolate'");
    // ll_broken fills rlBroken, a LinearLayout field despite its name. The click still routes to
    // onViewClicked under R.id.ll_broken.
    view = finder.findRequiredView(source, R.id.ll_broken, "field 'rlBroken' and method 'onViewClicked'");
    target.rlBroken = finder.castView(view, R.id.ll_broken, "field 'rlBroken'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.num_broken, "field 'tvNumBroken'");
    target.tvNumBroken = finder.castView(view, R.id.num_broken, "field 'tvNumBroken'");
    view = finder.findRequiredView(source, R.id.broken_divider, "field 'brokenDivider'");
    target.brokenDivider = finder.castView(view, R.id.broken_divider, "field 'brokenDivider'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same sixteen fields that bind set. A field added to bind must also be nulled
    // here, or the target keeps a reference to its view.
    target.titleBar = null;
    target.useCarNow = null;
    target.payPledge = null;
    target.authTitle = null;
    target.cancelFreeze = null;
    target.cancelApply = null;
    target.rlAuthTitle = null;
    target.applyCancelTime = null;
    target.svCancelState = null;
    target.llViolateInfo = null;
    target.rlViolations = null;
    target.violationDivider = null;
    target.numViolate = null;
    target.rlBroken = null;
    target.tvNumBroken = null;
    target.brokenDivider = null;
  }
}
