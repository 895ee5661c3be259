/*
 * Connects a ViolationFeeActivity to the views of its inflated layout through the ButterKnife
 * ViewBinder interface. bind looks up each required view by resource id in source, casts it to the
 * type of the matching target field and stores it there. For the pay button and the two
 * payment-choice images, bind also installs a debouncing click listener that forwards to
 * target.onViewClicked. unbind sets the same fields back to null. bind has to run before the
 * activity touches any of these fields, because nothing else assigns them.
 */
package com.valrafen.gdtravel.business.system.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

/**
 * The bound T must be ViolationFeeActivity or a subclass, because bind writes its package-private
 * view fields directly; this works only while the binder stays in the same package as the
 * activity.
 */
public class ViolationFeeActivity$$ViewBinder<T extends ViolationFeeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds the found view only until castView has
    // assigned it to its field.
    View view;
    // findRequiredView does not return null for a missing id; ButterKnife fails instead and uses
    // the description string to name the field in its error, so the layout must contain every id
    // listed here.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // castView casts to the declared type of the receiving field (TitleBarView here); if the
    // layout holds a different widget type under that id, binding fails with a message naming the
    // field.
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_fine_num, "field 'tvFineNum'");
    target.tvFineNum = finder.castView(view, R.id.tv_fine_num, "field 'tvFineNum'");
    view = finder.findRequiredView(source, R.id.fine_money, "field 'fineMoney'");
    target.fineMoney = finder.castView(view, R.id.fine_money, "field 'fineMoney'");
    view = finder.findRequiredView(source, R.id.pay_status, "field 'payStatus'");
    target.payStatus = finder.castView(view, R.id.pay_status, "field 'payStatus'");
    view = finder.findRequiredView(source, R.id.fee_remark, "field 'feeRemark'");
    target.feeRemark = finder.castView(view, R.id.fee_remark, "field 'feeRemark'");
    view = finder.findRequiredView(source, R.id.create_time, "field 'createTime'");
    target.createTime = finder.castView(view, R.id.create_time, "field 'createTime'");
    view = finder.findRequiredView(source, R.id.wechat_pay_view, "field 'weChatPayView'");
    target.weChatPayView = finder.castView(view, R.id.wechat_pay_view, "field 'weChatPayView'");
    // view3 is bound like every other field and is typed as an ImageView on the activity, although
    // no code in the activity reads it.
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = finder.castView(view, R.id.view3, "field 'view3'");
    view = finder.findRequiredView(source, R.id.alipay_view, "field 'aliPayView'");
    target.aliPayView = finder.castView(view, R.id.alipay_view, "field 'aliPayView'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'ivCar'");
    target.ivCar = finder.castView(view, R.id.iv_car, "field 'ivCar'");
    view = finder.findRequiredView(source, R.id.tv_car_no, "field 'tvCarNo'");
    target.tvCarNo = finder.castView(view, R.id.tv_car_no, "field 'tvCarNo'");
    view = finder.findRequiredView(source, R.id.car_des, "field 'carDes'");
    target.carDes = finder.castView(view, R.id.car_des, "field 'carDes'");
    view = finder.findRequiredView(source, R.id.tv_car_identity, "field 'tvCarIdentity'");
    target.tvCarIdentity = finder.castView(view, R.id.tv_car_identity, "field 'tvCarIdentity'");
    view = finder.findRequiredView(source, R.id.tv_engine_no, "field 'tvEngineNo'");
    target.tvEngineNo = finder.castView(view, R.id.tv_engine_no, "field 'tvEngineNo'");
    view = finder.findRequiredView(source, R.id.fine, "field 'fine'");
    target.fine = finder.castView(view, R.id.fine, "field 'fine'");
    view = finder.findRequiredView(source, R.id.fine_num, "field 'fineNum'");
    target.fineNum = finder.castView(view, R.id.fine_num, "field 'fineNum'");
    view = finder.findRequiredView(source, R.id.score, "field 'score'");
    target.score = finder.castView(view, R.id.score, "field 'score'");
    view = finder.findRequiredView(source, R.id.score_value, "field 'scoreValue'");
    target.scoreValue = finder.castView(view, R.id.score_value, "field 'scoreValue'");
    view = finder.findRequiredView(source, R.id.violation_no, "field 'violationNo'");
    target.violationNo = finder.castView(view, R.id.violation_no, "field 'violationNo'");
    view = finder.findRequiredView(source, R.id.violation_time, "field 'violationTime'");
    target.violationTime = finder.castView(view, R.id.violation_time, "field 'violationTime'");
    view = finder.findRequiredView(source, R.id.violation_address, "field 'violationAddress'");
    target.violationAddress = finder.castView(view, R.id.violation_address, "field 'violationAddress'");
    view = finder.findRequiredView(source, R.id.violation_action, "field 'violationAction'");
    target.violationAction = finder.castView(view, R.id.violation_action, "field 'violationAction'");
    view = finder.findRequiredView(source, R.id.tv_take_station, "field 'tvTakeStation'");
    target.tvTakeStation = finder.castView(view, R.id.tv_take_station, "field 'tvTakeStation'");
    view = finder.findRequiredView(source, R.id.tv_take_time, "field 'tvTakeTime'");
    target.tvTakeTime = finder.castView(view, R.id.tv_take_time, "field 'tvTakeTime'");
    view = finder.findRequiredView(source, R.id.tv_return_station, "field 'tvReturnStation'");
    target.tvReturnStation = finder.castView(view, R.id.tv_return_station, "field 'tvReturnStation'");
    view = finder.findRequiredView(source, R.id.tv_return_time, "field 'tvReturnTime'");
    target.tvReturnTime = finder.castView(view, R.id.tv_return_time, "field 'tvReturnTime'");
    view = finder.findRequiredView(source, R.id.order_no, "field 'orderNo'");
    target.orderNo = finder.castView(view, R.id.order_no, "field 'orderNo'");
    view = finder.findRequiredView(source, R.id.rent_time, "field 'rentTime'");
    target.rentTime = finder.castView(view, R.id.rent_time, "field 'rentTime'");
    view = finder.findRequiredView(source, R.id.rent_miles, "field 'rentMiles'");
    target.rentMiles = finder.castView(view, R.id.rent_miles, "field 'rentMiles'");
    view = finder.findRequiredView(source, R.id.order_amt, "field 'orderAmt'");
    target.orderAmt = finder.castView(view, R.id.order_amt, "field 'orderAmt'");
    view = finder.findRequiredView(source, R.id.pay_amt, "field 'payAmt'");
    target.payAmt = finder.castView(view, R.id.pay_amt, "field 'payAmt'");
    // The description names both the field and the click method, because one failed lookup would
    // leave both unbound.
    view = finder.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = finder.castView(view, R.id.pay, "field 'pay'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All three listeners call the same onViewClicked, which tells them apart by view id;
        // changing an id here also requires changing the matching case in that switch.
        target.onViewClicked(p0);
      }
    });
    // The payment-choice image is bound both as a field, whose icon the activity swaps, and as a
    // click source that selects that payment way.
    view = finder.findRequiredView(source, R.id.wechat_img, "field 'weChatImg' and method 'onViewClicked'");
    target.weChatImg = finder.castView(view, R.id.wechat_img, "field 'weChatImg'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.alipay_img, "field 'aliPayImg' and method 'onViewClicked'");
    target.aliPayImg = finder.castView(view, R.id.alipay_img, "field 'aliPayImg'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The activity shows llPayView and rlPay only when the loaded violation has pay status 1 and
    // hides them otherwise, so both must exist even when no payment is offered.
    view = finder.findRequiredView(source, R.id.ll_pay_view, "field 'llPayView'");
    target.llPayView = finder.castView(view, R.id.ll_pay_view, "field 'llPayView'");
    view = finder.findRequiredView(source, R.id.rl_pay, "field 'rlPay'");
    target.rlPay = finder.castView(view, R.id.rl_pay, "field 'rlPay'");
  }

  /**
   * unbind nulls exactly the fields that bind set, so the activity drops its view references; the
   * click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tvFineNum = null;
    target.fineMoney = null;
    target.payStatus = null;
    target.feeRemark = null;
    target.createTime = null;
    target.weChatPayView = null;
    target.view3 = null;
    target.aliPayView = null;
    target.ivCar = null;
    target.tvCarNo = null;
    target.carDes = null;
    target.tvCarIdentity = null;
    target.tvEngineNo = null;
    target.fine = null;
    target.fineNum = null;
    target.score = null;
    target.scoreValue = null;
    target.violationNo = null;
    target.violationTime = null;
    target.violationAddress = null;
    target.violationAction = null;
    target.tvTakeStation = null;
    target.tvTakeTime = null;
    target.tvReturnStation = null;
    target.tvReturnTime = null;
    target.orderNo = null;
    target.rentTime = null;
    target.rentMiles = null;
    target.orderAmt = null;
    target.payAmt = null;
    target.pay = null;
    target.weChatImg = null;
    target.aliPayImg = null;
    target.llPayView = null;
    target.rlPay = null;
  }
}
