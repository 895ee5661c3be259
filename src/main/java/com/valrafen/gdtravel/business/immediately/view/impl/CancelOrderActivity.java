/*
 * Screen where the user picks one or more reasons and confirms cancelling an order. At start it
 * reads the order id, type and a flag from the launching Intent. The flag decides whether the
 * presenter is asked for the fee already incurred or for a cancel message. Reason chips toggle in
 * and out of a map keyed by view id and a list of their texts. Confirming joins that list with
 * commas and sends it with the order id. The View-contract callbacks below then update the hint,
 * fee views or outcome. On success the outcome callback closes related screens and either opens
 * the payment preview or clears the local order.
 */
package com.valrafen.gdtravel.business.immediately.view.impl;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.OrderDetail;
import com.valrafen.gdtravel.business.beans.OrderFeeBean;
import com.valrafen.gdtravel.business.contracts.CancelOrderContracts;
import com.valrafen.gdtravel.business.db.util.OrderDbUtil;
import com.valrafen.gdtravel.business.model.CancelOrderModel;
import com.valrafen.gdtravel.business.presenter.CancelOrderPresenter;
import com.valrafen.gdtravel.business.reserve.view.OrderPreviewActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.CarFindDailyActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.ReserveCarActivity;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CancelOrderActivity extends CustomActivity<CancelOrderPresenter, CancelOrderModel> implements CancelOrderContracts.View{

    /**
     * Set by the view binder, and null again after unbind.
     */
    TextView notFindCar;
    TextView changePlane;
    LinearLayout layout1;
    TextView mistakeOrder;
    TextView badShape;
    LinearLayout lay2;
    TextView otherReasons;
    TextView cancel;
    TextView sure;
    TextView orderFeeTime;
    TextView orderFeeMoney;
    TextView cancelHint;
    LinearLayout orderFeeView;
    ImageView close;

    /**
     * First holds the launching Intent. initCancelOrder later reuses it for the Intent that opens
     * the order preview.
     */
    private Intent intent;
    private String orderId;
    private String orderType;

    /**
     * A chip counts as selected while its id maps to its text here. chooseList keeps the same
     * texts in tap order, and that order is the order of the submitted reason string.
     */
    private Map<Integer, String> chooseMap = new ArrayMap<>();
    private List<String> chooseList = new ArrayList<>();
    private OrderFlagEnums flag;
    private String carId;
    private int isFee = 0;//标识该订单是否已经产生费用  0为未产生   1为已产生

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_cancel_order;
    }

    @Override
    public void initView() {
        init();
    }

    /**
     * Runs from initView, so mPresenter must already be set, since both query branches call it.
     * The order id is read before the parameter object is built, so both queries carry it.
     */
    private void init(){
        // cancelOrder disables sure after sending. Enabling it here makes a fresh screen start
        // clickable.
        sure.setClickable(true);
        intent = getIntent();
        flag = OrderFlagEnums.forValue(intent.getIntExtra("flag", OrderFlagEnums.HourlyFlag.ordinal()));
        orderId = intent.getStringExtra("orderId");
        orderType = intent.getStringExtra("type");
        JSONObject parm = new JSONObject();
        parm.put("orderId",orderId);
        // Only hourly orders read carId and query the incurred fee, and daily orders query the
        // cancel message. Any other flag queries nothing, so the fee and hint views keep their
        // layout state.
        if (flag == OrderFlagEnums.HourlyFlag) {
            carId = intent.getStringExtra("carId");
            //查询订单已产生的费用
            mPresenter.queryOrderFee(parm);
        }else if(flag == OrderFlagEnums.DailyFlag){
            //展示取消后的消息
            mPresenter.queryCancelMessage(parm);
        }


    }

    /**
     * Single handler for all eight clickable views, chosen by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.not_find_car:
                //没有找到车辆
                initTextColor(notFindCar,R.id.not_find_car);
                break;
            case R.id.change_plane:
                //行程变化
                initTextColor(changePlane,R.id.change_plane);
                break;
            case R.id.mistake_order:
                //错误下单
                initTextColor(mistakeOrder,R.id.mistake_order);
                break;
            case R.id.bad_shape:
                //车况不好
                initTextColor(badShape,R.id.bad_shape);
                break;
            case R.id.other_reasons:
                //其他原因
                initTextColor(otherReasons,R.id.other_reasons);
                break;
            case R.id.cancel:
                //取消
                finish();
                break;
            case R.id.sure:
                //确定
                if(!CommonUtils.isEmpty(orderType) && isFee!=0){
                    getPromptDialog();
                    dialog.setTitleText(R.string.prompt);
                    dialog.setMessageText("该订单已产生费用，我们将与您的单位结算");
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                            cancelOrder();
                        }
                    });
                }else {
                    cancelOrder();
                }
                break;
            case R.id.close:
                finish();
                break;
        }
    }

    /**
     * Toggles a reason chip. If its id already has a non-empty entry, the chip returns to the gray
     * outline and its text leaves both collections. Otherwise it is added and drawn with the gold
     * outline. For example, tapping not_find_car twice leaves chooseList as it was before.
     */
    private void initTextColor(TextView view,int id){
        if(!CommonUtils.isEmpty(chooseMap.get(id))){
            view.setBackgroundResource(R.drawable.shape_stroke_round_gray);
            view.setTextColor(mContext.getResources().getColor(R.color.second_gray));
            chooseMap.remove(id);
            // remove(Object) deletes the first entry equal to the chip text, not an index.
            chooseList.remove(view.getText().toString());
        }else {
            chooseList.add(view.getText().toString());
            chooseMap.put(id,view.getText().toString());
            view.setBackgroundResource(R.drawable.shape_stroke_round_gold);
            view.setTextColor(mContext.getResources().getColor(R.color.main_gray));
        }
    }

    /**
     * With no reason selected it only shows a toast asking for a reason and returns. No request is
     * sent and sure stays clickable.
     */
    private void cancelOrder(){
        String cancelReasons;
        if(chooseList.isEmpty()){
            T.showShort(mContext, "请选择取消订单原因");
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0;i<chooseList.size();i++){
            builder.append(chooseList.get(i));
            builder.append(",");
        }
        // Each reason is followed by a comma, so the last character is dropped. For example, "A",
        // "B" becomes "A,B," and then "A,B". The list is non-empty here, so the length is at least
        // one.
        cancelReasons = builder.substring(0,builder.length()-1);
        JSONObject parm = new JSONObject();
        parm.put("orderId",orderId);
        parm.put("reasons",cancelReasons);
        if(flag == OrderFlagEnums.HourlyFlag){
            //实时取消
            mPresenter.requestCancelOrder(parm);
            // Disabled right after sending so a second tap cannot send another request. Only init
            // enables it again.
            sure.setClickable(false);
        }else {
            //其他订单与实时订单取消方式相同
            mPresenter.requestCancelOrder(parm);
            sure.setClickable(false);
        }

    }

    @Override
    public void initOrderFee(OrderDetail detail){
        // This is an exact string match against "0.00". A null amount or text such as "0" also
        // takes the fee branch.
        if(!"0.00".equals(detail.getOrder().getPayAmt())){
            orderFeeView.setVisibility(View.GONE);
            cancelHint.setVisibility(View.VISIBLE);
            cancelHint.setText("当前订单已产生计时费用，取消后您需要支付当前订单产生的计时费。");
        }else {
            cancelHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void initCancelOrder(int status){
        if(status == 8){
            //提示用户支付已产生的费用
            T.showShort(mContext,"订单取消成功，请支付已产生费用");
            // Overwrites the field, so the launching Intent is no longer held after this line.
            intent = new Intent(mContext, OrderPreviewActivity.class);
            intent.putExtra("flag",OrderFlagEnums.HourlyFlag.getValue());
            intent.putExtra("orderId",orderId);
            startActivity(intent);
            // activityMap is looked up by simple class name. Each screen is finished only when an
            // entry is registered under that name.
            if(AllActivitys.activityMap.get(CarFindHourlyActivity.class.getSimpleName())!=null){
                AllActivitys.activityMap.get(CarFindHourlyActivity.class.getSimpleName()).finish();
            }

        }else {
            T.showShort(mContext,"订单取消成功");
            if(AllActivitys.activityMap.get(CarFindHourlyActivity.class.getSimpleName())!=null){
                //关闭找车页面
                AllActivitys.activityMap.get(CarFindHourlyActivity.class.getSimpleName()).finish();
            }
            if(AllActivitys.activityMap.get(CarFindDailyActivity.class.getSimpleName())!=null){
                //关闭找车页面
                AllActivitys.activityMap.get(CarFindDailyActivity.class.getSimpleName()).finish();
            }
            if(AllActivitys.activityMap.get(OrderPreviewActivity.class.getSimpleName())!=null){
                //关闭订单预览页面
                AllActivitys.activityMap.get(OrderPreviewActivity.class.getSimpleName()).finish();
            }
            if(AllActivitys.activityMap.get(ReserveCarActivity.class.getSimpleName())!=null){
                //关闭预约用车页面
                AllActivitys.activityMap.get(ReserveCarActivity.class.getSimpleName()).finish();
            }
            // Runs only on the non-8 branch, after the related screens have been told to finish.
            OrderDbUtil.deleteOrder();
        }
        // Both branches close this screen.
        finish();
    }

    @Override
    public void initCancelMessage(OrderFeeBean.OrderFee orderFee){
        // With an empty orderType the fee view is hidden and the message from orderFee is shown as
        // the hint. Otherwise only orderFeeMoney is made visible, and the hint is left as it was.
        if(CommonUtils.isEmpty(orderType)){
            orderFeeView.setVisibility(View.GONE);
            cancelHint.setVisibility(View.VISIBLE);
            cancelHint.setText(orderFee.getMessage());
        }else {
            orderFeeMoney.setVisibility(View.VISIBLE);
        }
    }
}
