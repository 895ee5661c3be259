/*
 * Binds the loss detail screen's views to its activity and clears them again. bind looks up each
 * required view by resource id in `source`, casts it to the field's type and stores it on the
 * target activity. Three of those views (the pay button and the two payment-method rows) also get
 * a click listener that forwards to the activity's single onViewClicked handler. unbind sets every
 * bound field back to null so the activity stops holding view references. bind must run before any
 * code reads those fields.
 */
package com.valrafen.gdtravel.business.system.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * Typed on T so it can write the package-private view fields of LossDetailActivity or a subclass
 * directly, without reflection.
 */
public class LossDetailActivity$$ViewBinder<T extends LossDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws if the id is absent from `source`. A
   * layout missing any of these ids therefore fails here rather than leaving a null field. The
   * quoted text is only used to name the field in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local `view` is reused for every lookup, so each find is followed at once by its
    // castView, and by setOnClickListener where there is one.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    // The description names both the field and the method because this view feeds a field and a
    // click handler. A missing view is reported against both.
    view = finder.findRequiredView(source, R.id.pay_fine, "field 'mPayFine' and method 'onViewClicked'");
    target.mPayFine = finder.castView(view, R.id.pay_fine, "field 'mPayFine'");
    // The debouncing listener drops rapid repeat clicks, so one burst of taps enters onViewClicked
    // once. The handler tells the three clickable views apart by View.getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView casts to the target field's declared type. If the layout gives this id a different
    // widget class, the cast fails here.
    view = finder.findRequiredView(source, R.id.tv_fine_num, "field 'mTvFineNum'");
    target.mTvFineNum = finder.castView(view, R.id.tv_fine_num, "field 'mTvFineNum'");
    view = finder.findRequiredView(source, R.id.fine_money, "field 'mFineMoney'");
    target.mFineMoney = finder.castView(view, R.id.fine_money, "field 'mFineMoney'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.broken_no, "field 'mBrokenNo'");
    target.mBrokenNo = finder.castView(view, R.id.broken_no, "field 'mBrokenNo'");
    view = finder.findRequiredView(source, R.id.tv_broken_no, "field 'mTvBrokenNo'");
    target.mTvBrokenNo = finder.castView(view, R.id.tv_broken_no, "field 'mTvBrokenNo'");
    view = finder.findRequiredView(source, R.id.broken_time, "field 'mBrokenTime'");
    target.mBrokenTime = finder.castView(view, R.id.broken_time, "field 'mBrokenTime'");
    view = finder.findRequiredView(source, R.id.tv_broken_time, "field 'mTvBrokenTime'");
    target.mTvBrokenTime = finder.castView(view, R.id.tv_broken_time, "field 'mTvBrokenTime'");
    view = finder.findRequiredView(source, R.id.broken_type, "field 'mBrokenType'");
    target.mBrokenType = finder.castView(view, R.id.broken_type, "field 'mBrokenType'");
    view = finder.findRequiredView(source, R.id.tv_broken_type, "field 'mTvBrokenType'");
    target.mTvBrokenType = finder.castView(view, R.id.tv_broken_type, "field 'mTvBrokenType'");
    view = finder.findRequiredView(source, R.id.broken_des, "field 'mBrokenDes'");
    target.mBrokenDes = finder.castView(view, R.id.broken_des, "field 'mBrokenDes'");
    view = finder.findRequiredView(source, R.id.tv_broken_des, "field 'mTvBrokenDes'");
    target.mTvBrokenDes = finder.castView(view, R.id.tv_broken_des, "field 'mTvBrokenDes'");
    view = finder.findRequiredView(source, R.id.broken_pics, "field 'mBrokenPics'");
    target.mBrokenPics = finder.castView(view, R.id.broken_pics, "field 'mBrokenPics'");
    // Field mRvPhotos is the RecyclerView the activity later fills with a three-column grid of
    // loss photos.
    view = finder.findRequiredView(source, R.id.rv_photos, "field 'mRvPhotos'");
    target.mRvPhotos = finder.castView(view, R.id.rv_photos, "field 'mRvPhotos'");
    view = finder.findRequiredView(source, R.id.order_no, "field 'mOrderNo'");
    target.mOrderNo = finder.castView(view, R.id.order_no, "field 'mOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'mTvOrderNo'");
    target.mTvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'mTvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_take_station, "field 'mTvTakeStation'");
    target.mTvTakeStation = finder.castView(view, R.id.tv_take_station, "field 'mTvTakeStation'");
    view = finder.findRequiredView(source, R.id.tv_return_station, "field 'mTvReturnStation'");
    target.mTvReturnStation = finder.castView(view, R.id.tv_return_station, "field 'mTvReturnStation'");
    view = finder.findRequiredView(source, R.id.tv_take_time, "field 'mTvTakeTime'");
    target.mTvTakeTime = finder.castView(view, R.id.tv_take_time, "field 'mTvTakeTime'");
    view = finder.findRequiredView(source, R.id.tv_return_time, "field 'mTvReturnTime'");
    target.mTvReturnTime = finder.castView(view, R.id.tv_return_time, "field 'mTvReturnTime'");
    view = finder.findRequiredView(source, R.id.cost_time, "field 'mCostTime'");
    target.mCostTime = finder.castView(view, R.id.cost_time, "field 'mCostTime'");
    view = finder.findRequiredView(source, R.id.tv_cost_time, "field 'mTvCostTime'");
    target.mTvCostTime = finder.castView(view, R.id.tv_cost_time, "field 'mTvCostTime'");
    view = finder.findRequiredView(source, R.id.cost_journey, "field 'mCostJourney'");
    target.mCostJourney = finder.castView(view, R.id.cost_journey, "field 'mCostJourney'");
    view = finder.findRequiredView(source, R.id.tv_cost_journey, "field 'mTvCostJourney'");
    target.mTvCostJourney = finder.castView(view, R.id.tv_cost_journey, "field 'mTvCostJourney'");
    view = finder.findRequiredView(source, R.id.cost_money, "field 'mCostMoney'");
    target.mCostMoney = finder.castView(view, R.id.cost_money, "field 'mCostMoney'");
    view = finder.findRequiredView(source, R.id.tv_cost_money, "field 'mTvCostMoney'");
    target.mTvCostMoney = finder.castView(view, R.id.tv_cost_money, "field 'mTvCostMoney'");
    // The id and field names differ here (tv_cost_real feeds mTvRealPay), so search by id when
    // renaming layout views.
    view = finder.findRequiredView(source, R.id.tv_cost_real, "field 'mTvRealPay'");
    target.mTvRealPay = finder.castView(view, R.id.tv_cost_real, "field 'mTvRealPay'");
    // The ids from here on also differ in wording from their fields (iv_loss_pic to ivLossCarPic,
    // tv_car_num to tvCarNo), so match them by id, not by name.
    view = finder.findRequiredView(source, R.id.iv_loss_pic, "field 'ivLossCarPic'");
    target.ivLossCarPic = finder.castView(view, R.id.iv_loss_pic, "field 'ivLossCarPic'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNo'");
    target.tvCarNo = finder.castView(view, R.id.tv_car_num, "field 'tvCarNo'");
    view = finder.findRequiredView(source, R.id.rl_pay_fine, "field 'rlPayFine'");
    target.rlPayFine = finder.castView(view, R.id.rl_pay_fine, "field 'rlPayFine'");
    view = finder.findRequiredView(source, R.id.ll_loss_hint, "field 'llLossHint'");
    target.llLossHint = finder.castView(view, R.id.ll_loss_hint, "field 'llLossHint'");
    // The id is empty_bland while the field is emptyBlank. Renaming either side alone breaks the
    // lookup.
    view = finder.findRequiredView(source, R.id.empty_bland, "field 'emptyBlank'");
    target.emptyBlank = finder.castView(view, R.id.empty_bland, "field 'emptyBlank'");
    view = finder.findRequiredView(source, R.id.divide_line, "field 'tvDivideLine'");
    target.tvDivideLine = finder.castView(view, R.id.divide_line, "field 'tvDivideLine'");
    view = finder.findRequiredView(source, R.id.ll_pay_way, "field 'llPayWay'");
    target.llPayWay = finder.castView(view, R.id.ll_pay_way, "field 'llPayWay'");
    view = finder.findRequiredView(source, R.id.alipay_img, "field 'ivAliPay'");
    target.ivAliPay = finder.castView(view, R.id.alipay_img, "field 'ivAliPay'");
    view = finder.findRequiredView(source, R.id.wechat_img, "field 'ivWeChatImg'");
    target.ivWeChatImg = finder.castView(view, R.id.wechat_img, "field 'ivWeChatImg'");
    // The Alipay row both selects the method and is bound as a field. The same pattern is used for
    // the WeChat row below.
    view = finder.findRequiredView(source, R.id.alipay_view, "field 'rlAliPay' and method 'onViewClicked'");
    target.rlAliPay = finder.castView(view, R.id.alipay_view, "field 'rlAliPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is RlWeChatPay, with a capital R. The unbind list below uses the same spelling and
    // must stay in step with it.
    view = finder.findRequiredView(source, R.id.wechat_pay_view, "field 'RlWeChatPay' and method 'onViewClicked'");
    target.RlWeChatPay = finder.castView(view, R.id.wechat_pay_view, "field 'RlWeChatPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four pay-info views below are displayed for losses the activity treats as already
    // handled (nonzero lossType).
    view = finder.findRequiredView(source, R.id.ll_pay_info, "field 'llPayInfo'");
    target.llPayInfo = finder.castView(view, R.id.ll_pay_info, "field 'llPayInfo'");
    view = finder.findRequiredView(source, R.id.tv_pay_no, "field 'tvPayNo'");
    target.tvPayNo = finder.castView(view, R.id.tv_pay_no, "field 'tvPayNo'");
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'");
    target.tvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime'");
    target.tvPayTime = finder.castView(view, R.id.tv_pay_time, "field 'tvPayTime'");
  }

  /**
   * Called when the activity is torn down. It does not remove the click listeners set in bind; it
   * only drops the field references.
   */
  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here. A field added to bind must also be added to
    // this list, or the activity keeps a reference to that view.
    target.mTitleBar = null;
    target.mPayFine = null;
    target.mTvFineNum = null;
    target.mFineMoney = null;
    target.mTvStatus = null;
    target.mBrokenNo = null;
    target.mTvBrokenNo = null;
    target.mBrokenTime = null;
    target.mTvBrokenTime = null;
    target.mBrokenType = null;
    target.mTvBrokenType = null;
    target.mBrokenDes = null;
    target.mTvBrokenDes = null;
    target.mBrokenPics = null;
    target.mRvPhotos = null;
    target.mOrderNo = null;
    target.mTvOrderNo = null;
    target.mTvTakeStation = null;
    target.mTvReturnStation = null;
    target.mTvTakeTime = null;
    target.mTvReturnTime = null;
    target.mCostTime = null;
    target.mTvCostTime = null;
    target.mCostJourney = null;
    target.mTvCostJourney = null;
    target.mCostMoney = null;
    target.mTvCostMoney = null;
    target.mTvRealPay = null;
    target.ivLossCarPic = null;
    target.tvCarType = null;
    target.tvCarNo = null;
    target.rlPayFine = null;
    target.llLossHint = null;
    target.emptyBlank = null;
    target.tvDivideLine = null;
    target.llPayWay = null;
    target.ivAliPay = null;
    target.ivWeChatImg = null;
    // Clearing rlAliPay and RlWeChatPay leaves their listeners, which still point at the target,
    // attached to the views themselves.
    target.rlAliPay = null;
    target.RlWeChatPay = null;
    target.llPayInfo = null;
    target.tvPayNo = null;
    target.tvPayWay = null;
    target.tvPayMoney = null;
    target.tvPayTime = null;
  }
}
