/*
 * Connects each field of PayWayView.ViewHolder to its view in the inflated layout, and unbind
 * clears them. bind runs when the ViewHolder constructor calls ButterKnife.bind with the layout
 * root as source.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

/**
 * T is bounded to PayWayView.ViewHolder, so the field assignments below compile against its
 * package-private fields.
 */
public class PayWayView$ViewHolder$$ViewBinder<T extends PayWayView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, the view is looked up by id and then cast to the field's declared type.
   * findRequiredView fails with the quoted field name if the id is absent from the layout, so
   * every one of these ids must exist in layout_pay_way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = finder.castView(view, R.id.view1, "field 'view1'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.lack_of_balance, "field 'lackOfBalance'");
    target.lackOfBalance = finder.castView(view, R.id.lack_of_balance, "field 'lackOfBalance'");
    view = finder.findRequiredView(source, R.id.no_balance, "field 'noBalance'");
    target.noBalance = finder.castView(view, R.id.no_balance, "field 'noBalance'");
    view = finder.findRequiredView(source, R.id.balances_img, "field 'balancesImg'");
    target.balancesImg = finder.castView(view, R.id.balances_img, "field 'balancesImg'");
    view = finder.findRequiredView(source, R.id.balances_pay_view, "field 'balancesPayView'");
    target.balancesPayView = finder.castView(view, R.id.balances_pay_view, "field 'balancesPayView'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = finder.castView(view, R.id.view2, "field 'view2'");
    view = finder.findRequiredView(source, R.id.alipay_img, "field 'aliPayImg'");
    target.aliPayImg = finder.castView(view, R.id.alipay_img, "field 'aliPayImg'");
    view = finder.findRequiredView(source, R.id.alipay_view, "field 'aliPayView'");
    target.aliPayView = finder.castView(view, R.id.alipay_view, "field 'aliPayView'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = finder.castView(view, R.id.view3, "field 'view3'");
    view = finder.findRequiredView(source, R.id.wechat_img, "field 'wechatImg'");
    target.wechatImg = finder.castView(view, R.id.wechat_img, "field 'wechatImg'");
    view = finder.findRequiredView(source, R.id.wechat_pay_view, "field 'wechatPayView'");
    target.wechatPayView = finder.castView(view, R.id.wechat_pay_view, "field 'wechatPayView'");
  }

  /**
   * Sets every bound field back to null so the holder no longer keeps references to the views.
   * After this, any access through the holder would hit null.
   */
  @Override public void unbind(T target) {
    target.view1 = null;
    target.tvBalance = null;
    target.lackOfBalance = null;
    target.noBalance = null;
    target.balancesImg = null;
    target.balancesPayView = null;
    target.view2 = null;
    target.aliPayImg = null;
    target.aliPayView = null;
    target.view3 = null;
    target.wechatImg = null;
    target.wechatPayView = null;
  }
}
