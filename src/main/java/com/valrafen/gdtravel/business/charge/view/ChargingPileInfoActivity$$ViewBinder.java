/*
 * Binds the views of ChargingPileInfoActivity by resource ID and wires the charge button's click
 * to its onClick method. bind looks up each view in the source and stores it in the matching
 * target field, and unbind nulls those fields again.
 */
package com.valrafen.gdtravel.business.charge.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

/**
 * Generated-style binder that ButterKnife looks up for ChargingPileInfoActivity; T lets the same
 * binder serve subclasses of the activity.
 */
public class ChargingPileInfoActivity$$ViewBinder<T extends ChargingPileInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills every view field of the target in turn, so any field read by the activity's setup code
   * needs bind to have run first.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the given field when the ID is absent from
    // the layout, and castView fails the same way when the view's type does not match the field,
    // so a layout change breaks binding at once rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.site_name, "field 'siteName'");
    target.siteName = finder.castView(view, R.id.site_name, "field 'siteName'");
    view = finder.findRequiredView(source, R.id.next_view, "field 'nextView'");
    target.nextView = finder.castView(view, R.id.next_view, "field 'nextView'");
    view = finder.findRequiredView(source, R.id.site_detail_address, "field 'siteDetailAddress'");
    target.siteDetailAddress = finder.castView(view, R.id.site_detail_address, "field 'siteDetailAddress'");
    view = finder.findRequiredView(source, R.id.terminal_no, "field 'terminalNo'");
    target.terminalNo = finder.castView(view, R.id.terminal_no, "field 'terminalNo'");
    view = finder.findRequiredView(source, R.id.terminal_type, "field 'terminalType'");
    target.terminalType = finder.castView(view, R.id.terminal_type, "field 'terminalType'");
    view = finder.findRequiredView(source, R.id.terminal_name, "field 'terminalName'");
    target.terminalName = finder.castView(view, R.id.terminal_name, "field 'terminalName'");
    view = finder.findRequiredView(source, R.id.terminal_status, "field 'terminalStatus'");
    target.terminalStatus = finder.castView(view, R.id.terminal_status, "field 'terminalStatus'");
    // The description names both the field and the method, because this one view is stored in a
    // field and also gets a click handler.
    view = finder.findRequiredView(source, R.id.imm_charging, "field 'immCharging' and method 'onClick'");
    target.immCharging = finder.castView(view, R.id.imm_charging, "field 'immCharging'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap leads to a
    // single onClick call rather than two charge requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.terminal_speed, "field 'terminalSpeed'");
    target.terminalSpeed = finder.castView(view, R.id.terminal_speed, "field 'terminalSpeed'");
    view = finder.findRequiredView(source, R.id.img_nav, "field 'imgNav'");
    target.imgNav = finder.castView(view, R.id.img_nav, "field 'imgNav'");
    view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
    target.llSelect = finder.castView(view, R.id.ll_select, "field 'llSelect'");
    view = finder.findRequiredView(source, R.id.connector_1, "field 'connector_1'");
    target.connector_1 = finder.castView(view, R.id.connector_1, "field 'connector_1'");
    view = finder.findRequiredView(source, R.id.connector_2, "field 'connector_2'");
    target.connector_2 = finder.castView(view, R.id.connector_2, "field 'connector_2'");
    view = finder.findRequiredView(source, R.id.connector_1_text, "field 'connector_1_text'");
    target.connector_1_text = finder.castView(view, R.id.connector_1_text, "field 'connector_1_text'");
    view = finder.findRequiredView(source, R.id.connector_2_text, "field 'connector_2_text'");
    target.connector_2_text = finder.castView(view, R.id.connector_2_text, "field 'connector_2_text'");
    view = finder.findRequiredView(source, R.id.rl_connector_1, "field 'rlConnector1'");
    target.rlConnector1 = finder.castView(view, R.id.rl_connector_1, "field 'rlConnector1'");
    view = finder.findRequiredView(source, R.id.rl_connector_2, "field 'rlConnector2'");
    target.rlConnector2 = finder.castView(view, R.id.rl_connector_2, "field 'rlConnector2'");
    view = finder.findRequiredView(source, R.id.select1, "field 'select1'");
    target.select1 = finder.castView(view, R.id.select1, "field 'select1'");
    view = finder.findRequiredView(source, R.id.select2, "field 'select2'");
    target.select2 = finder.castView(view, R.id.select2, "field 'select2'");
  }

  /**
   * Clears each field set in bind so the activity keeps no view references after unbinding; the
   * click listener stays on the view itself.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.siteName = null;
    target.nextView = null;
    target.siteDetailAddress = null;
    target.terminalNo = null;
    target.terminalType = null;
    target.terminalName = null;
    target.terminalStatus = null;
    target.immCharging = null;
    target.terminalSpeed = null;
    target.imgNav = null;
    target.llSelect = null;
    target.connector_1 = null;
    target.connector_2 = null;
    target.connector_1_text = null;
    target.connector_2_text = null;
    target.rlConnector1 = null;
    target.rlConnector2 = null;
    target.select1 = null;
    target.select2 = null;
  }
}
