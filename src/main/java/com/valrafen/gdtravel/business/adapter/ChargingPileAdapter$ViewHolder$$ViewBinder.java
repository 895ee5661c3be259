/*
 * Looks up the five text views of one charging pile row in source by id and stores them on the row
 * holder target; unbind sets each back to null. Every lookup is required, so a row layout missing
 * one of these ids makes bind fail with the quoted field name instead of leaving a null field.
 */
package com.valrafen.gdtravel.business.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class ChargingPileAdapter$ViewHolder$$ViewBinder<T extends ChargingPileAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.terminal_no, "field 'terminalNo'");
    target.terminalNo = finder.castView(view, R.id.terminal_no, "field 'terminalNo'");
    view = finder.findRequiredView(source, R.id.terminal_speed, "field 'terminalSpeed'");
    target.terminalSpeed = finder.castView(view, R.id.terminal_speed, "field 'terminalSpeed'");
    view = finder.findRequiredView(source, R.id.terminal_type, "field 'terminalType'");
    target.terminalType = finder.castView(view, R.id.terminal_type, "field 'terminalType'");
    view = finder.findRequiredView(source, R.id.terminal_name, "field 'terminalName'");
    target.terminalName = finder.castView(view, R.id.terminal_name, "field 'terminalName'");
    view = finder.findRequiredView(source, R.id.terminal_status, "field 'terminalStatus'");
    target.terminalStatus = finder.castView(view, R.id.terminal_status, "field 'terminalStatus'");
  }

  /**
   * Clearing the fields lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.terminalNo = null;
    target.terminalSpeed = null;
    target.terminalType = null;
    target.terminalName = null;
    target.terminalStatus = null;
  }
}
