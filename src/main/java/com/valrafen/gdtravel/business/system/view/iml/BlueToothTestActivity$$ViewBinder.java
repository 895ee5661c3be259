/*
 * Wires the Bluetooth test screen: nine views are found by id in the source and cast into the
 * matching activity fields. Five of them, the receive toggle and four command buttons, also get a
 * debouncing click listener that hands the clicked view to onViewClicked, which switches on its
 * id. unbind clears all nine fields.
 */
package com.valrafen.gdtravel.business.system.view.iml;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class BlueToothTestActivity$$ViewBinder<T extends BlueToothTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing any of these ids makes bind fail with the
    // quoted description instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.send_content, "field 'sendContent'");
    target.sendContent = finder.castView(view, R.id.send_content, "field 'sendContent'");
    view = finder.findRequiredView(source, R.id.receive, "field 'receive' and method 'onViewClicked'");
    target.receive = finder.castView(view, R.id.receive, "field 'receive'");
    // The listener captures the final target, so the click can still reach the activity after bind
    // has returned; the debouncing base class filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        // Passing the view itself rather than a fixed id lets one activity method serve receive,
        // openDoor, closeDoor, hint and light.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.receive_content, "field 'receiveContent'");
    target.receiveContent = finder.castView(view, R.id.receive_content, "field 'receiveContent'");
    view = finder.findRequiredView(source, R.id.device_name, "field 'deviceName'");
    target.deviceName = finder.castView(view, R.id.device_name, "field 'deviceName'");
    view = finder.findRequiredView(source, R.id.device_mac, "field 'deviceMac'");
    target.deviceMac = finder.castView(view, R.id.device_mac, "field 'deviceMac'");
    view = finder.findRequiredView(source, R.id.open_door, "field 'openDoor' and method 'onViewClicked'");
    target.openDoor = finder.castView(view, R.id.open_door, "field 'openDoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.close_door, "field 'closeDoor' and method 'onViewClicked'");
    target.closeDoor = finder.castView(view, R.id.close_door, "field 'closeDoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.hint, "field 'hint' and method 'onViewClicked'");
    target.hint = finder.castView(view, R.id.hint, "field 'hint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.light, "field 'light' and method 'onViewClicked'");
    target.light = finder.castView(view, R.id.light, "field 'light'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set on the views stay attached and still
   * refer to the target.
   */
  @Override public void unbind(T target) {
    target.sendContent = null;
    target.receive = null;
    target.receiveContent = null;
    target.deviceName = null;
    target.deviceMac = null;
    target.openDoor = null;
    target.closeDoor = null;
    target.hint = null;
    target.light = null;
  }
}
