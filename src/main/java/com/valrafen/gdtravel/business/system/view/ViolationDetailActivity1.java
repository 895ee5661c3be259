/*
 * Shows one traffic violation passed in the launching Intent under "violation": car number, order
 * number, time, place, violation type, fine, collecting department and the total to pay. initView
 * sets up the title bar first and then reads the Violation and fills the views. Comma-separated
 * photo URLs become pages of a card-style pager, and tapping the underlined order number opens
 * OrderDetailActivity for the violation's billId.
 */
package com.valrafen.gdtravel.business.system.view;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.impl.OrderDetailActivity;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.Violation;
import com.valrafen.gdtravel.business.system.adapter.CardPagerAdapter;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.DateUtil;
import com.valrafen.gdtravel.utils.ScreenUtil;
import com.valrafen.gdtravel.widget.BezierViewPager;
import com.valrafen.gdtravel.widget.TitleBarView;

public class ViolationDetailActivity1 extends CustomActivity {
    @Bind(R.id.title_bar)
    TitleBarView titleBar;
    @Bind(R.id.pay_amt)
    TextView payAmt;
    @Bind(R.id.violation_car_no)
    TextView violationCarNo;
    @Bind(R.id.order_no)
    TextView orderNo;
    @Bind(R.id.violation_time)
    TextView violationTime;
    @Bind(R.id.collection_orange)
    TextView collectionOrange;
    @Bind(R.id.violation_address)
    TextView violationAddress;
    @Bind(R.id.violation_items)
    TextView violationItems;
    @Bind(R.id.violation_punish)
    TextView violationPunish;
    @Bind(R.id.view_pager)
    BezierViewPager viewPager;
    /**
     * Shared between steps: init stores the launching intent here, and onViewClicked later
     * replaces it with the outgoing one.
     */
    private Intent intent;
    /**
     * Set in init and read again by onViewClicked, so a click relies on init having run.
     */
    private Violation violation;
    private CardPagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_violation_detail1;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.order_detail);
        // The left button only closes this screen.
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @OnClick(R.id.order_no)
    public void onViewClicked() {
        intent = new Intent(mContext, OrderDetailActivity.class);
        // Prefixing billId with "" makes the extra a String, whatever type billId has.
        intent.putExtra("orderId",""+violation.billId);
        startActivity(intent);
    }

    private void init() {
        intent = getIntent();
        violation = (Violation) intent.getSerializableExtra("violation");
        // The pager is only configured and made visible when photos is non-empty; otherwise it
        // keeps whatever visibility the layout gives it.
        if (!CommonUtils.isEmpty(violation.photos)) {
            // For example, "a.jpg,b.jpg" yields two pages.
            String photosUrls[] = violation.photos.split(",");
            int mWidth = ScreenUtil.getInstance(mContext).getScreenWidth();
            float startRadio = 0.518f;
            adapter = new CardPagerAdapter(mContext);
            adapter.addImgUrlList(photosUrls);
            // The pager takes the full screen width, with a height of width × 0.518. For a 1080 px
            // screen that is (int) 559.44 = 559 px.
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(mWidth, (int) (mWidth * startRadio)));
            viewPager.setPadding(ScreenUtil.dp2px(mContext, 10f), ScreenUtil.dp2px(mContext, 10f), ScreenUtil.dp2px(mContext, 10f), 0);
            // With the 10 dp side padding and no clipping, neighbouring pages stay drawn inside
            // the padded edges.
            viewPager.setClipToPadding(false);
            viewPager.setAdapter(adapter);
            viewPager.showTransformer(0.2f);
            viewPager.setVisibility(View.VISIBLE);
        }
        violationCarNo.setText(violation.carNo);
        orderNo.setText("订单编号  " + violation.billId);
        // The underline marks the order number as the tappable link.
        orderNo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        orderNo.getPaint().setAntiAlias(true);
        // The timestamp is shown as year-month-day hour:minute.
        violationTime.setText(DateUtil.formatLongDate(violation.voilationTime,"yyyy-MM-dd HH:mm"));
        violationAddress.setText(violation.addr);
        violationItems.setText(violation.violationTypeName);
        violationPunish.setText(violation.fineAmt + "元");
        // The payable figure combines fineAmt and paymentFee, while the punish line above shows
        // the fine alone with a 元 suffix.
        payAmt.setText(String.valueOf(violation.fineAmt + violation.paymentFee));
        collectionOrange.setText(violation.department);

    }
}
