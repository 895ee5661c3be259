/*
 * Binds each view of the credit and deposit screen's layout to its field on the activity and
 * routes clicks on five of those views to the activity's one handler, onViewClicked. bind must run
 * on a source whose layout is already inflated, because every lookup is required and a missing id
 * makes the finder fail. The quoted string passed with each id is used only to describe the field
 * in that failure. unbind clears the same twenty fields, so the activity no longer holds view
 * references after it.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

/**
 * The type bound T lets the binder assign the activity's package-private view fields directly,
 * with no reflection.
 */
public class CreditManageActivity$$ViewBinder<T extends CreditManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup is followed by castView, which converts the view to the field's
    // declared type, such as TitleBarView for titleBar.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.pledge_num, "field 'pledgeNum'");
    target.pledgeNum = finder.castView(view, R.id.pledge_num, "field 'pledgeNum'");
    // One lookup serves both the field and the listener, because view still refers to the found
    // view when setOnClickListener runs.
    view = finder.findRequiredView(source, R.id.pledge_btn, "field 'pledgeBtn' and method 'onViewClicked'");
    target.pledgeBtn = finder.castView(view, R.id.pledge_btn, "field 'pledgeBtn'");
    // DebouncingOnClickListener filters rapid repeated clicks, and it forwards each accepted click
    // with its view, so onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pledge_status, "field 'tvPledgeStatus'");
    target.tvPledgeStatus = finder.castView(view, R.id.tv_pledge_status, "field 'tvPledgeStatus'");
    view = finder.findRequiredView(source, R.id.l_l_apply_time, "field 'llApplyTime'");
    target.llApplyTime = finder.castView(view, R.id.l_l_apply_time, "field 'llApplyTime'");
    view = finder.findRequiredView(source, R.id.tv_apply_time, "field 'tvApplyTime'");
    target.tvApplyTime = finder.castView(view, R.id.tv_apply_time, "field 'tvApplyTime'");
    view = finder.findRequiredView(source, R.id.l_l_violate_info, "field 'llViolateInfo'");
    target.llViolateInfo = finder.castView(view, R.id.l_l_violate_info, "field 'llViolateInfo'");
    view = finder.findRequiredView(source, R.id.r_l_violations, "field 'rlViolations' and method 'onViewClicked'");
    target.rlViolations = finder.castView(view, R.id.r_l_violations, "field 'rlViolations'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The field is named rlBroken but is bound to R.id.l_l_broken, and that id is the one the
    // activity's click switch matches.
    view = finder.findRequiredView(source, R.id.l_l_broken, "field 'rlBroken' and method 'onViewClicked'");
    target.rlBroken = finder.castView(view, R.id.l_l_broken, "field 'rlBroken'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.num_violate, "field 'tvNumViolate'");
    target.tvNumViolate = finder.castView(view, R.id.num_violate, "field 'tvNumViolate'");
    view = finder.findRequiredView(source, R.id.num_broken, "field 'tvNumBroken'");
    target.tvNumBroken = finder.castView(view, R.id.num_broken, "field 'tvNumBroken'");
    view = finder.findRequiredView(source, R.id.l_l_pay_pledge, "field 'llPayPledge'");
    target.llPayPledge = finder.castView(view, R.id.l_l_pay_pledge, "field 'llPayPledge'");
    view = finder.findRequiredView(source, R.id.l_l_return_hint, "field 'llReturnHint'");
    target.llReturnHint = finder.castView(view, R.id.l_l_return_hint, "field 'llReturnHint'");
    view = finder.findRequiredView(source, R.id.alipay_img, "field 'ivAliPay'");
    target.ivAliPay = finder.castView(view, R.id.alipay_img, "field 'ivAliPay'");
    view = finder.findRequiredView(source, R.id.wechat_img, "field 'ivWeChatImg'");
    target.ivWeChatImg = finder.castView(view, R.id.wechat_img, "field 'ivWeChatImg'");
    // The two payment-method rows get listeners so that a tap changes the selected payment way;
    // neither field needs any other wiring.
    view = finder.findRequiredView(source, R.id.alipay_view, "field 'rlAliPay' and method 'onViewClicked'");
    target.rlAliPay = finder.castView(view, R.id.alipay_view, "field 'rlAliPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The field name RlWeChatPay starts with a capital letter, and the activity declares it with
    // the same spelling.
    view = finder.findRequiredView(source, R.id.wechat_pay_view, "field 'RlWeChatPay' and method 'onViewClicked'");
    target.RlWeChatPay = finder.castView(view, R.id.wechat_pay_view, "field 'RlWeChatPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.l_l_cancel_ing, "field 'llCancelIng'");
    target.llCancelIng = finder.castView(view, R.id.l_l_cancel_ing, "field 'llCancelIng'");
    view = finder.findRequiredView(source, R.id.auth_hint, "field 'authHint'");
    target.authHint = finder.castView(view, R.id.auth_hint, "field 'authHint'");
    view = finder.findRequiredView(source, R.id.auth_protocol_1, "field 'authProtocol1'");
    target.authProtocol1 = finder.castView(view, R.id.auth_protocol_1, "field 'authProtocol1'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay on the views.
    target.titleBar = null;
    target.pledgeNum = null;
    target.pledgeBtn = null;
    target.tvPledgeStatus = null;
    target.llApplyTime = null;
    target.tvApplyTime = null;
    target.llViolateInfo = null;
    target.rlViolations = null;
    target.rlBroken = null;
    target.tvNumViolate = null;
    target.tvNumBroken = null;
    target.llPayPledge = null;
    target.llReturnHint = null;
    target.ivAliPay = null;
    target.ivWeChatImg = null;
    target.rlAliPay = null;
    target.RlWeChatPay = null;
    target.llCancelIng = null;
    target.authHint = null;
    target.authProtocol1 = null;
  }
}
