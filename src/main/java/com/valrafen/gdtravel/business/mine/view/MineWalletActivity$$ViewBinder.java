/*
 * Connects the views of the wallet layout to MineWalletActivity's fields and sends their events to
 * its methods. For each id, bind asks the Finder for a required view, casts it to the field's type
 * and, where the activity handles events, attaches a listener. Taps on grid items pass only the
 * position to onItemClick. Clicks on the confirm and trade-record views reach onClick through a
 * debouncing listener. Each edit of the custom amount field reaches customRechargeChange after the
 * change. unbind nulls the seven fields set here but leaves the listeners on the views.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class MineWalletActivity$$ViewBinder<T extends MineWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.balances = finder.castView(finder.findRequiredView(source, R.id.balances, "field 'balances'"), R.id.balances, "field 'balances'");
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
    View view;
    // This view both fills a field and gets a listener, so it is looked up once and kept in the
    // local variable for both uses.
    view = finder.findRequiredView(source, R.id.recharge_card_grid, "field 'rechargeCardGrid' and method 'onItemClick'");
    target.rechargeCardGrid = finder.castView(view, R.id.recharge_card_grid, "field 'rechargeCardGrid'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the item position goes on to the activity. The parent, row view and row id are
          // dropped.
          target.onItemClick(p2);
        }
      });
    target.payWayView = finder.castView(finder.findRequiredView(source, R.id.pay_way_view, "field 'payWayView'"), R.id.pay_way_view, "field 'payWayView'");
    view = finder.findRequiredView(source, R.id.conform_recharge, "field 'conformRecharge' and method 'onClick'");
    target.conformRecharge = finder.castView(view, R.id.conform_recharge, "field 'conformRecharge'");
    // ButterKnife's debouncing listener ignores a rapid second click, so one tap cannot send two
    // payment requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.custom_recharge, "field 'customRecharge' and method 'customRechargeChange'");
    target.customRecharge = finder.castView(view, R.id.custom_recharge, "field 'customRecharge'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        @Override
        public void afterTextChanged(Editable p0) {
          // castParam turns the Editable into the CharSequence that customRechargeChange takes.
          // The name and index arguments only label the error raised if the cast fails.
          target.customRechargeChange(finder.<CharSequence>castParam(p0, "afterTextChanged", 0, "customRechargeChange", 0));
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }
      });
    target.gitAmt = finder.castView(finder.findRequiredView(source, R.id.git_amt, "field 'gitAmt'"), R.id.git_amt, "field 'gitAmt'");
    // The trade-record view has no field, only a click handler, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.trade_record, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // The views themselves are not touched. Only the activity's references are dropped.
    target.balances = null;
    target.titleBar = null;
    target.rechargeCardGrid = null;
    target.payWayView = null;
    target.conformRecharge = null;
    target.customRecharge = null;
    target.gitAmt = null;
  }
}
