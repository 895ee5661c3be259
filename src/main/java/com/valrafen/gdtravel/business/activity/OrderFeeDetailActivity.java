/*
 * Shows the fee breakdown of one rental order whose id arrives as the "orderId" extra. initView
 * sends that id to the pay-detail endpoint, sets up the title and computes maxHeight from the
 * display height minus the total bar and title bar. When the response arrives, initDayFeeList
 * fills and height-caps the per-day list and initText writes the summary amounts. onDestroy
 * cancels OkGo requests tagged with this activity.
 */
package com.valrafen.gdtravel.business.activity;

import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.adapter.OrderFeeDetailAdapter;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.OrderFeeDetailBean;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.List;

public class OrderFeeDetailActivity extends CustomActivity {

    TitleBarView titleBar;
    ListView dayFeeListView;
    TextView pullingFee;
    TextView timeAmount;
    TextView mileageAmount;
    TextView amount;
    LinearLayout amountView;
    TextView timeOutFee;
    TextView overTimeMinute;
    TextView overTimePrice;
    TextView safeFee;

    private String orderId;

    Intent intent;

    OrderFeeDetailAdapter adapter;

    /**
     * Pixel cap for the day-fee list: display height minus the measured heights of amountView and
     * titleBar, e.g. 1920 - 150 - 120 = 1650.
     */
    int maxHeight;

    @Override
    public void initView() {

        intent = getIntent();
        orderId = intent.getStringExtra("orderId");

        HttpParams params = new HttpParams();
        params.put("id", orderId);

        // The callback runs the list before the text fields on success and shows the server
        // message as a short toast on error. maxHeight is assigned only after this call returns,
        // so the list cap depends on the response arriving later.
        OkHttpUtils.getHttpParams(this, "m/rent/order/getPayDetail", params, new OKHttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                super.onSuccess(obj);
                OrderFeeDetailBean bean = (OrderFeeDetailBean)obj;
                initDayFeeList(bean.dayPays);
                initText(bean);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                T.showShort(mContext, message);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // A dialog is started before the request goes out; onAfter only defers to the
                // superclass.
                initDialog();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        }, AllEntity.OrderFeeDetailEntity.class);
        initTitle();
        Display display = getWindowManager().getDefaultDisplay();
        maxHeight = display.getHeight() - CommonUtils.getMeasuredHeight(amountView) - CommonUtils.getMeasuredHeight(titleBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_order_fee_detail;
    }

    /**
     * Of the six visibility flags, the first and third are shown and the rest hidden; the left
     * image button closes the screen.
     */
    public void initTitle(){
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE
        );
        titleBar.setTitleText(R.string.fee_detail);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy drops pending responses tagged with this activity, so
        // they cannot fill views on a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * Each row is built through adapter.getView with no recycled view, then measured, and the
     * heights are summed. Only if the sum exceeds maxHeight is the list's layout height fixed to
     * maxHeight; otherwise the layout's own height stays. For example, 12 rows of 150 px give 1800
     * > 1650, so the list becomes 1650 px tall and scrolls. An empty list sums to 0 and is left
     * uncapped.
     */
    private void initDayFeeList(List<OrderFeeDetailBean.DayPays> list){

        adapter = new OrderFeeDetailAdapter(mContext, list);
        int totalHeight = 0;
        for (int i = 0; i < list.size(); i++) {
            View listItem = adapter.getView(i, null, dayFeeListView);
            totalHeight += CommonUtils.getMeasuredHeight(listItem);
        }
        if (totalHeight > maxHeight){
            ViewGroup.LayoutParams params=dayFeeListView.getLayoutParams();
            params.height = maxHeight;
            dayFeeListView.setLayoutParams(params);
        }

        dayFeeListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Amounts are concatenated as the bean holds them with a 元 or KM suffix, so the bean's number
     * formatting decides the decimals; durations go through CommonUtils.formatMinute.
     */
    private void initText(OrderFeeDetailBean bean){
        pullingFee.setText(bean.towingAmt + "元");
        timeAmount.setText(CommonUtils.formatMinute(bean.minutes));
        mileageAmount.setText(bean.mileage + "KM");
        amount.setText(bean.orderAmt + "元");
        safeFee.setText(bean.premiumAmt + "元");

        // Only a positive overMinutes shows the overtime minutes, per-minute price and fee. Zero
        // or a negative value writes fixed zero strings instead, ignoring whatever overtime price
        // and amount the bean carries.
        if (bean.overMinutes > 0){
            overTimeMinute.setText(CommonUtils.formatMinute(bean.overMinutes));
            overTimePrice.setText(bean.overMinutePrice + "元/分钟");
            timeOutFee.setText(bean.overTimeAmt + "元");
        }else {
            overTimeMinute.setText("0");
            overTimePrice.setText("0.0元");
            timeOutFee.setText("0.0元");
        }
    }
}
