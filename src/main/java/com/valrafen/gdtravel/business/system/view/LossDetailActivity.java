/*
 * Shows one vehicle loss record with its rental order and photos, and lets the user pay the loss
 * amount by WeChat or Alipay. initView reads the loss id, type and caller code from the intent,
 * sets which sections are visible, and asks the presenter for the detail. The presenter replies
 * through initLossDetail, which fills the views and stores the loss and its amount for payment. A
 * pay click sends lossId and a payMethod code to the presenter. The reply comes back through
 * initWechatPayInfo or initAliPayInfo, and success of either ends in paySuccessCallback. Back and
 * the title bar's left button both finish with the lossType returned under "solved".
 */
package com.valrafen.gdtravel.business.system.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.aliPay.AliPayUtil;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.LossDetail;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.business.system.adapter.PhotosAdapter;
import com.valrafen.gdtravel.business.system.contracts.LossDetailContracts;
import com.valrafen.gdtravel.business.system.model.LossDetailModel;
import com.valrafen.gdtravel.business.system.presenter.LossDetailPresenter;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.PayWay;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.TimeUtils;
import com.valrafen.gdtravel.widget.TitleBarView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Loss and pay
 */

public class LossDetailActivity extends CustomActivity<LossDetailPresenter, LossDetailModel> implements
        LossDetailContracts.View {

    /**
     * The view fields stay package-private because the view binder assigns them directly. They are
     * null until binding runs and after unbind.
     */
    TitleBarView mTitleBar;

    TextView mPayFine;

    TextView mTvFineNum;

    TextView mFineMoney;


    TextView mTvStatus;

    TextView mBrokenNo;

    TextView mTvBrokenNo;

    TextView mBrokenTime;

    TextView mTvBrokenTime;

    TextView mBrokenType;

    TextView mTvBrokenType;

    TextView mBrokenDes;

    TextView mTvBrokenDes;

    TextView mBrokenPics;

    RecyclerView mRvPhotos;

    TextView mOrderNo;

    TextView mTvOrderNo;

    TextView mTvTakeStation;

    TextView mTvReturnStation;

    TextView mTvTakeTime;

    TextView mTvReturnTime;

    TextView mCostTime;

    TextView mTvCostTime;

    TextView mCostJourney;

    TextView mTvCostJourney;

    TextView mCostMoney;

    TextView mTvCostMoney;

    TextView mTvRealPay;

    ImageView ivLossCarPic;
    TextView tvCarType;
    TextView tvCarNo;
    RelativeLayout rlPayFine;
    LinearLayout llLossHint;
    TextView emptyBlank;
    TextView tvDivideLine;

    LinearLayout llPayWay;
    ImageView ivAliPay;
    ImageView ivWeChatImg;
    RelativeLayout rlAliPay;
    RelativeLayout RlWeChatPay;
    LinearLayout llPayInfo;
    TextView tvPayNo;
    TextView tvPayWay;
    TextView tvPayMoney;
    TextView tvPayTime;

    /**
     * Null until initLossDetail runs. The pay-button branch of onViewClicked checks it so no
     * payment request is sent before the detail loads.
     */
    private LossDetail.LossBean mLoss;
    private Intent intent;
    /**
     * Request body shared by every payment request. requestPay overwrites lossId and payMethod on
     * each call, so earlier values do not linger.
     */
    private JSONObject object = new JSONObject();
    /**
     * Loss amount text copied from the detail. It is used only to build the pay button's label.
     */
    private String fineMoney;
    /**
     * From the "lossType" extra, default 0. A value of 0 shows the payment controls; any other
     * value shows the payment record. It is also returned to the caller as "solved".
     */
    private int lossType;
    /**
     * Caller code from the "from" extra. When it is 100, back navigation opens LossListActivity
     * instead of only returning a result.
     */
    private int from;

    @Override
    public int getLayoutId() {
        return R.layout.activity_broken_detail;
    }

    @Override
    public void initView() {
        initTitle();
        // Registering here lets helloEventBus receive IntEvent. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        intent = getIntent();
        int lossId = intent.getIntExtra("lossId", 0);
        lossType = intent.getIntExtra("lossType", 0);
        from = intent.getIntExtra("from", 0);
        // This local shadows the `object` field. The detail request gets a fresh body holding only
        // lossId, separate from the payment body.
        JSONObject object = new JSONObject();
        object.put("lossId", lossId);
        // These visibilities are a first pass. initLossDetail may hide more of the pay area once
        // the status is known.
        if (lossType == 0) {
            llPayInfo.setVisibility(View.GONE);
            llPayWay.setVisibility(View.VISIBLE);
            rlPayFine.setVisibility(View.VISIBLE);
            llLossHint.setVisibility(View.VISIBLE);
            emptyBlank.setVisibility(View.VISIBLE);
        } else {
            llPayWay.setVisibility(View.GONE);
            llPayInfo.setVisibility(View.VISIBLE);
            rlPayFine.setVisibility(View.GONE);
            llLossHint.setVisibility(View.GONE);
            emptyBlank.setVisibility(View.GONE);
        }
        // The presenter answers through initLossDetail, so every loss field is set only after this
        // asynchronous call returns.
        mPresenter.lossDetail(object);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this unregister, the bus would keep a reference to the finished activity and
        // still deliver IntEvent to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * init title
     */
    private void initTitle() {
        // The six visibility flags shape the shared title bar. Here two are shown and four hidden.
        mTitleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        mTitleBar.setTitleText(R.string.broken_detail);
        mTitleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From caller 100, the list screen is started explicitly and the result is also
                // set. Otherwise only the result intent carries "solved" back.
                if (from == 100) {
                    intent = new Intent(mContext, LossListActivity.class);
                    intent.putExtra("solved", lossType);
                    setResult(Activity.RESULT_OK, intent);
                    startActivity(intent);
                    finish();
                } else {
                    intent = new Intent();
                    intent.putExtra("solved", lossType);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * One handler serves the three debounced views wired by the binder. Selecting a row only
     * changes selectWay; only the pay button sends a request.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //微信支付
            case R.id.wechat_pay_view:
                setImageResource(PayWay.WechatPay);
                break;
            // 交罚款
            case R.id.pay_fine:
                // A pay click before the detail has arrived is ignored, because requestPay needs
                // mLoss for the lossId.
                if (mLoss == null) {
                    break;
                }
                requestPay(selectWay);
                // The button is disabled while the request runs. The initWechatPayInfo and
                // initAliPayInfo replies restore its label and make it clickable again.
                mPayFine.setText("支付中...");
                mPayFine.setClickable(false);
                break;

            //支付宝支付
            case R.id.alipay_view:
                setImageResource(PayWay.AliPay);
                break;

            default:
                break;
        }

    }

    /**
     * 支付类型
     */
    private PayWay selectWay = PayWay.WechatPay;

    /**
     * 支付请求
     */

    private void requestPay(PayWay selectWay) {
        // Example: a lossId of 7 with Alipay selected sends {"lossId":7,"payMethod":2} to
        // lossAliPay.
        object.put("lossId", mLoss.getLossId());
        if (selectWay == PayWay.WechatPay) {
            object.put("payMethod", 1);
            mPresenter.lossWeChatPay(object);
        } else if (selectWay == PayWay.AliPay) {
            object.put("payMethod", 2);
            mPresenter.lossAliPay(object);
        }
    }

    /**
     * 设置勾选支付类型
     */
    private void setImageResource(PayWay imgId) {
        // The choice is stored first so a later pay click uses it, and the switch then redraws the
        // two check marks.
        selectWay = imgId;
        // Value 1 draws the WeChat row selected and value 2 the Alipay row. Any other value
        // changes nothing on screen.
        switch (selectWay.getValue()) {
            case 1:
                ivWeChatImg.setImageResource(R.mipmap.ic_common_select);
                ivAliPay.setImageResource(R.drawable.shape_unselected_round);
                mPayFine.setText("微信支付(" + fineMoney + "元)");
                break;
            case 2:
                ivAliPay.setImageResource(R.mipmap.ic_common_select);
                ivWeChatImg.setImageResource(R.drawable.shape_unselected_round);
                mPayFine.setText("支付宝支付(" + fineMoney + "元)");
                break;
            default:
                break;
        }
    }

    @Override
    public void initWechatPayInfo(WechatPay datas) {
        // Only hands the payment data to the WeChat helper. Success comes back later as an
        // IntEvent to helloEventBus.
        CommonUtils.wechatPay(mContext, datas);
        mPayFine.setText("微信支付(" + fineMoney + ")元");
        mPayFine.setClickable(true);
    }

    /**
     * Delivered on the main thread because paySuccessCallback starts an activity. The event's
     * content is not checked, so any IntEvent posted while this screen is registered counts as a
     * successful payment.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(IntEvent event) {
        paySuccessCallback();
    }

    @Override
    public void initAliPayInfo(String datas) {
        // The label and clickability are restored before the Alipay flow starts, so the user can
        // retry after a failure.
        mPayFine.setText("支付宝支付(" + fineMoney + ")元");
        mPayFine.setClickable(true);
        // Success goes to the same paySuccessCallback as WeChat. Failure only shows a toast and
        // leaves the screen open.
        new AliPayUtil(this, datas, new AliPayUtil.ResultHandler() {
            @Override
            public void successful() {
                paySuccessCallback();
            }

            @Override
            public void failed() {
                T.showShort(LossDetailActivity.this, R.string.pay_failed);
            }
        }).pay();
    }

    /**
     * 支付成功callBack
     */

    private void paySuccessCallback() {
        // Stores a "payLoss" flag in shared preferences before leaving, so other screens can see
        // that a loss was paid.
        SPUtils.put(mContext, "payLoss", true);
        Intent intent = new Intent(mContext, PayResultActivity.class);
        // Always reports payStatus 0 to the result screen, then finishes this one so back does not
        // return to a paid loss.
        intent.putExtra("payStatus", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void initLossDetail(LossDetail data) {
        // Keeping the loss record here is what enables the pay button in onViewClicked.
        mLoss = data.getLoss();
        LossDetail.RentOrderBean renOrder = data.getRentOrder();
        ArrayList<String> photosList = new ArrayList<>();
        // Photos arrive as one comma-joined string. For example, "a.jpg,b.jpg" becomes two grid
        // items, and a string with no comma becomes a single item.
        if (mLoss.getLossPhotos().contains(",")) {
            String[] split = mLoss.getLossPhotos().split(",");
            Collections.addAll(photosList, split);
        } else {
            photosList.add(mLoss.getLossPhotos());
        }
        PhotosAdapter adapter = new PhotosAdapter(mContext, photosList);
        // Three photos per row. Turning off nested scrolling makes the grid scroll with the
        // enclosing page.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRvPhotos.setLayoutManager(layoutManager);
        mRvPhotos.setAdapter(adapter);
        mRvPhotos.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(LossDetailActivity.this, BigPhotoActivity.class);
                // The viewer gets the whole list plus the tapped index, so it can open on that
                // photo and page through the rest.
                intent.putStringArrayListExtra("pic", photosList);
                intent.putExtra("position", i);
                startActivity(intent);
            }
        });
        // The amount is saved for later label updates by setImageResource and the payment replies.
        fineMoney = mLoss.getLossAmt();
        mPayFine.setText("微信支付(" + mLoss.getLossAmt() + ")元");
        mFineMoney.setText(mLoss.getLossAmt());
        // The status string selects the badge colour and the pay area's visibility. Values other
        // than "0", "1" and "2" keep the initView visibilities.
        switch (mLoss.getViolationStatus()) {
            // Status "0" hides the amount, pay button row, payment methods, spacer and divider,
            // and keeps the yellow badge.
            case "0":
                mTvStatus.setBackgroundResource(R.drawable.shape_round_yellow_20);
                rlPayFine.setVisibility(View.GONE);
                mFineMoney.setVisibility(View.GONE);
                llPayWay.setVisibility(View.GONE);
                emptyBlank.setVisibility(View.GONE);
                tvDivideLine.setVisibility(View.GONE);
                break;
            // Status "1" keeps the yellow badge and shows the pay button row.
            case "1":
                mTvStatus.setBackgroundResource(R.drawable.shape_round_yellow_20);
                rlPayFine.setVisibility(View.VISIBLE);
                break;
            // Status "2" switches to the green badge and hides the pay button row.
            case "2":
                mTvStatus.setBackgroundResource(R.drawable.shape_round_green_20);
                rlPayFine.setVisibility(View.GONE);
                rlPayFine.setVisibility(View.GONE);
                break;
        }
        mTvStatus.setText(mLoss.getViolationStatus_Text());
        tvPayMoney.setText(data.getRentOrder().getPayAmt() + "元");
        tvPayWay.setText(mLoss.getPayMethod_Text());
        mTvBrokenNo.setText(mLoss.getLossNo());
        mTvBrokenTime.setText(TimeUtils.formatTime(mLoss.getReportTime()));
        mTvBrokenType.setText(mLoss.getLossType());
        mTvBrokenDes.setText(mLoss.getLossRemark());
        tvPayTime.setText(TimeUtils.formatTime(mLoss.getProcessTime()));
        tvPayNo.setText(mLoss.getPayOrderNo());
        // The car photo path from the order is appended to API.IMAGE_URL to form the URL that
        // Glide loads.
        Glide.with(this)
                .load(API.IMAGE_URL + renOrder.getCarPhontos())
                .into(ivLossCarPic);
        tvCarType.setText(renOrder.getCarTypeName());
        tvCarNo.setText(renOrder.getCarNo());
        mTvOrderNo.setText(renOrder.getOrderId());
        mTvTakeStation.setText(renOrder.getFetchStationName());
        mTvReturnStation.setText(renOrder.getReturnStationName());
        mTvTakeTime.setText(TimeUtils.formatTime(renOrder.getFetchTime()));
        mTvReturnTime.setText(TimeUtils.formatTime(renOrder.getReturnTime()));
        // Minutes and mileage are formatted by CommonUtils. The money fields just have the yuan
        // unit appended.
        mTvCostTime.setText(CommonUtils.formatMinute(renOrder.getMinutes()));
        mTvCostJourney.setText(CommonUtils.formatMileage(renOrder.getMileage()));
        mTvCostMoney.setText(renOrder.getOrderAmt() + "元");
        mTvRealPay.setText(renOrder.getPayAmt() + "元");
    }

    /**
     * super.onBackPressed is not called. This method navigates itself the same way the title bar's
     * left button does, so both exits return "solved".
     */
    @Override
    public void onBackPressed() {
        if (from == 100) {
            intent = new Intent(mContext, LossListActivity.class);
            intent.putExtra("solved", lossType);
            setResult(Activity.RESULT_OK, intent);
            startActivity(intent);
            finish();
        } else {
            intent = new Intent();
            intent.putExtra("solved", lossType);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
