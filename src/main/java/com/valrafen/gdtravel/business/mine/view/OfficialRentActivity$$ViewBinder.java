/*
 * Wires the rental order screen's views to the activity. It finds each view by id, casts it to the
 * field's type, stores it, and attaches the handlers the activity expects. Both the rent and audit
 * tabs send clicks to the single onClick, which tells them apart by view id. List item clicks go
 * to onItemClick. unbind nulls every field but leaves the listeners on the views.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class OfficialRentActivity$$ViewBinder<T extends OfficialRentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
    View view;
    // The local view is reused so the listener lands on the exact view just stored in the field. A
    // missing id makes findRequiredView fail, with the field and method named in its message.
    view = finder.findRequiredView(source, R.id.rent_view, "field 'rentView' and method 'onClick'");
    target.rentView = finder.castView(view, R.id.rent_view, "field 'rentView'");
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // step, so a fast double tap on a tab triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.audit_view, "field 'auditView' and method 'onClick'");
    target.auditView = finder.castView(view, R.id.audit_view, "field 'auditView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.menuView = finder.castView(finder.findRequiredView(source, R.id.menu_view, "field 'menuView'"), R.id.menu_view, "field 'menuView'");
    target.tvRentView = finder.castView(finder.findRequiredView(source, R.id.tv_rent_view, "field 'tvRentView'"), R.id.tv_rent_view, "field 'tvRentView'");
    target.tvAuditView = finder.castView(finder.findRequiredView(source, R.id.tv_audit_view, "field 'tvAuditView'"), R.id.tv_audit_view, "field 'tvAuditView'");
    target.rentViewLine = finder.castView(finder.findRequiredView(source, R.id.rent_view_line, "field 'rentViewLine'"), R.id.rent_view_line, "field 'rentViewLine'");
    target.auditViewLine = finder.castView(finder.findRequiredView(source, R.id.audit_view_line, "field 'auditViewLine'"), R.id.audit_view_line, "field 'auditViewLine'");
    view = finder.findRequiredView(source, R.id.order_list, "field 'orderList' and method 'onItemClick'");
    target.orderList = finder.castView(view, R.id.order_list, "field 'orderList'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View itemView, int position, long rowId) {
        target.onItemClick(position);
      }
    });
    target.noData = finder.castView(finder.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.rentView = null;
    target.auditView = null;
    target.menuView = null;
    target.tvRentView = null;
    target.tvAuditView = null;
    target.rentViewLine = null;
    target.auditViewLine = null;
    target.orderList = null;
    target.noData = null;
  }
}
