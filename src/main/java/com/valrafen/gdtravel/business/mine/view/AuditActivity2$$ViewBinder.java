/*
 * Connects AuditActivity2's layout to its fields and click handling. bind finds each required view
 * in the source and casts it into its field. The confirm, Alipay, WeChat and authorization-freeze
 * views each get a debounced listener that passes the clicked view to onViewClicked(View), where
 * the view id selects the action. unbind releases the nine field references.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.AuditProgressView;
import com.valrafen.gdtravel.widget.TitleBarView;

public class AuditActivity2$$ViewBinder<T extends AuditActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted description in
    // the message, so every id here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.audit_progress, "field 'auditProgress'");
    target.auditProgress = finder.castView(view, R.id.audit_progress, "field 'auditProgress'");
    view = finder.findRequiredView(source, R.id.tv_pledge_num, "field 'tvPledgeNum'");
    target.tvPledgeNum = finder.castView(view, R.id.tv_pledge_num, "field 'tvPledgeNum'");
    view = finder.findRequiredView(source, R.id.conform_pay, "field 'tvConfirmPay' and method 'onViewClicked'");
    target.tvConfirmPay = finder.castView(view, R.id.conform_pay, "field 'tvConfirmPay'");
    // DebouncingOnClickListener drops clicks on any debounced view until the re-enable posted
    // after the previous click has run, so a quick double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.alipay_img, "field 'ivAliPay'");
    target.ivAliPay = finder.castView(view, R.id.alipay_img, "field 'ivAliPay'");
    view = finder.findRequiredView(source, R.id.wechat_img, "field 'ivWeChatImg'");
    target.ivWeChatImg = finder.castView(view, R.id.wechat_img, "field 'ivWeChatImg'");
    view = finder.findRequiredView(source, R.id.alipay_view, "field 'rlAliPay' and method 'onViewClicked'");
    target.rlAliPay = finder.castView(view, R.id.alipay_view, "field 'rlAliPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wechat_pay_view, "field 'RlWeChatPay' and method 'onViewClicked'");
    target.RlWeChatPay = finder.castView(view, R.id.wechat_pay_view, "field 'RlWeChatPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zm_cert, "field 'zmCert'");
    target.zmCert = finder.castView(view, R.id.zm_cert, "field 'zmCert'");
    // This view gets only a click listener and no field; its id reaches onViewClicked as the case
    // that opens the authorization dialog.
    view = finder.findRequiredView(source, R.id.ll_auth_freeze, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the listeners set in bind stay attached to their views, and
   * ll_auth_freeze has no field to clear.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.auditProgress = null;
    target.tvPledgeNum = null;
    target.tvConfirmPay = null;
    target.ivAliPay = null;
    target.ivWeChatImg = null;
    target.rlAliPay = null;
    target.RlWeChatPay = null;
    target.zmCert = null;
  }
}
