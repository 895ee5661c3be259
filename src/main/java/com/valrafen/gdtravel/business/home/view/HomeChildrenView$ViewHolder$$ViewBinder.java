/*
 * Binds the view fields of HomeChildrenView.ViewHolder to an inflated layout and later clears
 * them, as ButterKnife's ViewBinder for that holder. bind looks up each layout id in source
 * through the Finder, casts the view to the field's declared type and stores it on the target.
 * unbind sets the same thirty-five fields back to null. ButterKnife.bind in the holder's
 * constructor drives bind, so every id listed here must exist in the layout that HomeChildrenView
 * inflates. The holder's fields are package-private so this class can assign them directly.
 */
package com.valrafen.gdtravel.business.home.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class HomeChildrenView$ViewHolder$$ViewBinder<T extends HomeChildrenView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.csv_mine, "field 'csvMine'");
    target.csvMine = finder.castView(view, R.id.csv_mine, "field 'csvMine'");
    // The id and the field name differ here (title_mine goes to rlTitleMine). The R.id constant
    // decides which view is found, while the quoted string is only the field name used in error
    // messages. The same split applies to mine_icon, home_identity, coupon_num, msg_point and
    // charge_hint below.
    view = finder.findRequiredView(source, R.id.title_mine, "field 'rlTitleMine'");
    target.rlTitleMine = finder.castView(view, R.id.title_mine, "field 'rlTitleMine'");
    view = finder.findRequiredView(source, R.id.user_pic, "field 'userPic'");
    target.userPic = finder.castView(view, R.id.user_pic, "field 'userPic'");
    view = finder.findRequiredView(source, R.id.audit_status_img, "field 'auditStatusImg'");
    target.auditStatusImg = finder.castView(view, R.id.audit_status_img, "field 'auditStatusImg'");
    view = finder.findRequiredView(source, R.id.mine_icon, "field 'rlMineIcon'");
    target.rlMineIcon = finder.castView(view, R.id.mine_icon, "field 'rlMineIcon'");
    view = finder.findRequiredView(source, R.id.login, "field 'login'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.invite_code, "field 'inviteCode'");
    target.inviteCode = finder.castView(view, R.id.invite_code, "field 'inviteCode'");
    view = finder.findRequiredView(source, R.id.user_phone, "field 'userPhone'");
    target.userPhone = finder.castView(view, R.id.user_phone, "field 'userPhone'");
    view = finder.findRequiredView(source, R.id.verified_audit, "field 'verifiedAudit'");
    target.verifiedAudit = finder.castView(view, R.id.verified_audit, "field 'verifiedAudit'");
    view = finder.findRequiredView(source, R.id.tv_audit, "field 'tvAudit'");
    target.tvAudit = finder.castView(view, R.id.tv_audit, "field 'tvAudit'");
    view = finder.findRequiredView(source, R.id.member_wallet, "field 'memberWallet'");
    target.memberWallet = finder.castView(view, R.id.member_wallet, "field 'memberWallet'");
    view = finder.findRequiredView(source, R.id.my_balances, "field 'myBalances'");
    target.myBalances = finder.castView(view, R.id.my_balances, "field 'myBalances'");
    view = finder.findRequiredView(source, R.id.member_route, "field 'memberRoute'");
    target.memberRoute = finder.castView(view, R.id.member_route, "field 'memberRoute'");
    view = finder.findRequiredView(source, R.id.violation_order, "field 'violationOrder'");
    target.violationOrder = finder.castView(view, R.id.violation_order, "field 'violationOrder'");
    // home_identity becomes rlIdentity, whose click handler in HomeChildrenView chooses the audit
    // screen from the stored auditStatus.
    view = finder.findRequiredView(source, R.id.home_identity, "field 'rlIdentity'");
    target.rlIdentity = finder.castView(view, R.id.home_identity, "field 'rlIdentity'");
    view = finder.findRequiredView(source, R.id.rl_loss_order, "field 'rlLossOrder'");
    target.rlLossOrder = finder.castView(view, R.id.rl_loss_order, "field 'rlLossOrder'");
    view = finder.findRequiredView(source, R.id.credit_manage, "field 'creditManage'");
    target.creditManage = finder.castView(view, R.id.credit_manage, "field 'creditManage'");
    view = finder.findRequiredView(source, R.id.share_and_invite, "field 'shareAndInvite'");
    target.shareAndInvite = finder.castView(view, R.id.share_and_invite, "field 'shareAndInvite'");
    view = finder.findRequiredView(source, R.id.member_coupon, "field 'memberCoupon'");
    target.memberCoupon = finder.castView(view, R.id.member_coupon, "field 'memberCoupon'");
    view = finder.findRequiredView(source, R.id.member_bounty, "field 'memberBounty'");
    target.memberBounty = finder.castView(view, R.id.member_bounty, "field 'memberBounty'");
    view = finder.findRequiredView(source, R.id.bounty_num, "field 'bountyNum'");
    target.bountyNum = finder.castView(view, R.id.bounty_num, "field 'bountyNum'");
    view = finder.findRequiredView(source, R.id.member_action_center, "field 'memberActionCenter'");
    target.memberActionCenter = finder.castView(view, R.id.member_action_center, "field 'memberActionCenter'");
    view = finder.findRequiredView(source, R.id.invoice_tool, "field 'invoiceTool'");
    target.invoiceTool = finder.castView(view, R.id.invoice_tool, "field 'invoiceTool'");
    view = finder.findRequiredView(source, R.id.system_setting, "field 'systemSetting'");
    target.systemSetting = finder.castView(view, R.id.system_setting, "field 'systemSetting'");
    view = finder.findRequiredView(source, R.id.mine_activity_layout, "field 'mineActivityLayout'");
    target.mineActivityLayout = finder.castView(view, R.id.mine_activity_layout, "field 'mineActivityLayout'");
    // The quoted name keeps the field's underscore spelling, divide_1, so error messages match the
    // declared field.
    view = finder.findRequiredView(source, R.id.divide_1, "field 'divide_1'");
    target.divide_1 = finder.castView(view, R.id.divide_1, "field 'divide_1'");
    view = finder.findRequiredView(source, R.id.official_rent, "field 'officialRent'");
    target.officialRent = finder.castView(view, R.id.official_rent, "field 'officialRent'");
    // coupon_num becomes tvCouponNum, which initMine fills with the stored couponSum, or "0" when
    // logged out.
    view = finder.findRequiredView(source, R.id.coupon_num, "field 'tvCouponNum'");
    target.tvCouponNum = finder.castView(view, R.id.coupon_num, "field 'tvCouponNum'");
    view = finder.findRequiredView(source, R.id.member_grade, "field 'memberGrade'");
    target.memberGrade = finder.castView(view, R.id.member_grade, "field 'memberGrade'");
    view = finder.findRequiredView(source, R.id.grade_num, "field 'gradeNum'");
    target.gradeNum = finder.castView(view, R.id.grade_num, "field 'gradeNum'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.charge_hint, "field 'tvChargeHint'");
    target.tvChargeHint = finder.castView(view, R.id.charge_hint, "field 'tvChargeHint'");
    view = finder.findRequiredView(source, R.id.rl_msg_center, "field 'rlMsgCenter'");
    target.rlMsgCenter = finder.castView(view, R.id.rl_msg_center, "field 'rlMsgCenter'");
    view = finder.findRequiredView(source, R.id.msg_point, "field 'ivMsgPoint'");
    target.ivMsgPoint = finder.castView(view, R.id.msg_point, "field 'ivMsgPoint'");
  }

  /**
   * Clears every reference that bind stored, in the same order, so the holder no longer holds the
   * views. Any code that reads these fields after unbind gets null, including the listeners
   * HomeChildrenView attached through them.
   */
  @Override
  public void unbind(T target) {
    target.csvMine = null;
    target.rlTitleMine = null;
    target.userPic = null;
    target.auditStatusImg = null;
    target.rlMineIcon = null;
    target.login = null;
    target.userName = null;
    target.inviteCode = null;
    target.userPhone = null;
    target.verifiedAudit = null;
    target.tvAudit = null;
    target.memberWallet = null;
    target.myBalances = null;
    target.memberRoute = null;
    target.violationOrder = null;
    target.rlIdentity = null;
    target.rlLossOrder = null;
    target.creditManage = null;
    target.shareAndInvite = null;
    target.memberCoupon = null;
    target.memberBounty = null;
    target.bountyNum = null;
    target.memberActionCenter = null;
    target.invoiceTool = null;
    target.systemSetting = null;
    target.mineActivityLayout = null;
    target.divide_1 = null;
    target.officialRent = null;
    target.tvCouponNum = null;
    target.memberGrade = null;
    target.gradeNum = null;
    target.ivBack = null;
    target.tvChargeHint = null;
    target.rlMsgCenter = null;
    target.ivMsgPoint = null;
  }
}
