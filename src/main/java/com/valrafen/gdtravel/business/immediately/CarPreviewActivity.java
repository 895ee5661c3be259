/*
 * Shows one car's details and prices and lets the user place an order for it. initView reads the
 * car id and order flag from the launching Intent, asks the presenter for the car, and loads a
 * settings row. The presenter then calls back into onCarInfoResult, onAddOrderResult,
 * initAuthFreeze, initAuthFreezeCallBack or onError. The add_order button is disabled while an
 * order request is in flight and re-enabled by the result or error callback. The freeze
 * authorization runs the AuthTask call on a worker thread and hands its result back to the main
 * thread through mHandler.
 */
package com.valrafen.gdtravel.business.immediately;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.aliPay.AuthResult;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.CarInfo;
import com.valrafen.gdtravel.business.beans.CarPrice;
import com.valrafen.gdtravel.business.beans.MsgExData;
import com.valrafen.gdtravel.business.beans.SimpleOrder;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.contracts.CarPreviewContracts;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.immediately.view.impl.CarFindHourlyActivity;
import com.valrafen.gdtravel.business.mine.view.CreditManageActivity;
import com.valrafen.gdtravel.business.mine.view.ZmCertActivity;
import com.valrafen.gdtravel.business.model.CarPreviewModel;
import com.valrafen.gdtravel.business.presenter.CarPreviewPresenter;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.UserUtils;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.Map;

public class CarPreviewActivity extends CustomActivity<CarPreviewPresenter, CarPreviewModel> implements CarPreviewContracts.View {

    /**
     * These fields are package-private so the generated binder in this package can assign them in
     * bind and null them in unbind.
     */
    TitleBarView titleBar;
    ImageView carPic;
    TextView carNo;
    TextView carType;
    TextView seatNum;
    TextView electric;
    TextView canRange;
    TextView price;
    TextView topPrice;
    TextView overTimePrice;
    TextView promptView;
    TextView safeFee;
    TextView promptText;
    TextView addOrder;
    Intent intent;

    /**
     * The same map is reused on every order click. Each click rewrites its keys, so values from an
     * earlier attempt are replaced, not added to.
     */
    private JSONObject object = new JSONObject();
    /**
     * dictId and requestDesc are set only for OfficialFlag orders and stay null otherwise.
     */
    private String carId, dictId, requestDesc;

    private OrderFlagEnums orderFlagEnums;
    /**
     * The settings row is chosen in initView and read in initAuthFreezeCallBack for the credit
     * threshold.
     */
    private SettingDb bean;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_car_info;
    }

    /**
     * Message code that marks an authorization result posted by authFreeze's worker thread.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * The Handler is built during construction on the main thread, so it binds to the main Looper
     * and handleMessage can touch views and the presenter.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //授权
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        refreshInfo();
                    } else {
                        //授权失败回调
                        JSONObject object = new JSONObject();
                        object.put("memberId", SPUtils.get(mContext, "memberId", ""));
                        mPresenter.authFreezeCallback(object);
                    }
                }
            }

        }
    };

    private void refreshInfo() {
        // Fetches the member's audit info and saves it through UserUtils on success. The other
        // overrides only call their super versions.
        OkHttpUtils.getHttpParams(this, "m/mm/member/refresh", new OKHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                UserAuditInfo infoLista = (UserAuditInfo) result;
                UserUtils.updateUserAudit(mContext, infoLista);
            }

            @Override
            public void onError(String s) {
                super.onError(s);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        }, AllEntity.UserAuditInfoEntity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after coming back from the credit or
        // certification screens opened by the order dialogs.
        refreshInfo();
    }

    @Override
    public void initView() {
        intent = getIntent();
        carId = intent.getStringExtra("carId");
        HttpParams params = new HttpParams();
        params.put("carId", carId);
        mPresenter.loadCarInfo(params);
        // With no "flag" extra, the default is PersonalFlag's value, so only an explicit
        // OfficialFlag reads the dictId and requestDescr extras.
        orderFlagEnums = OrderFlagEnums.forValue(intent.getIntExtra("flag", OrderFlagEnums.PersonalFlag.getValue()));
        if (orderFlagEnums == OrderFlagEnums.OfficialFlag) {
            dictId = intent.getStringExtra("dictId");
            requestDesc = intent.getStringExtra("requestDescr");
        }
        // An empty serverId falls back to the first settings row, while any other value is parsed
        // as an integer id.
        if (!"".equals(CommonContant.serverId)){
            bean = SettingDbUtil.queryByServerId(Integer.valueOf(CommonContant.serverId));
        }else{
            bean = SettingDbUtil.queryFirst();
        }
        initTitle();
    }

    /**
     * prompt_view clicks also arrive here but match no branch, so they do nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.add_order) {
                if (orderFlagEnums == OrderFlagEnums.OfficialFlag) {
                    object.put("dictId", dictId);
                    object.put("requestDescr", requestDesc);
                }
                object.put("carId", carId);
                object.put("isConfirm", 0);
                object.put("version", CommonUtils.getVersionName(this));
                // The request carries carId, isConfirm 0 and the app version name, plus dictId and
                // requestDescr for official orders.
                mPresenter.addOrder(object);
                // Blocks a second submission until onAddOrderResult or onError makes the button
                // clickable again.
                addOrder.setClickable(false);
        }
    }

    @Override
    public void onCarInfoResult(CarInfo info, CarPrice price) {
        // The photo path is appended to API.IMAGE_URL, and bg_car is shown while the image loads.
        Glide.with(this).load(API.IMAGE_URL + info.carPhoto_path).placeholder(R.mipmap.bg_car).into(carPic);
        carNo.setText(info.carNo);
        carType.setText(info.carTypeName);
        seatNum.setText(info.seatNum_Text);
        // For electricQty 80 the label is followed by a tab and "80%".
        electric.setText("电量\t" + info.electricQty + "%");
        canRange.setText(CommonUtils.endurStr(info.canRange));
        this.price.setText(CommonUtils.billingStr(price.mileagePrice, price.minutePrice));
        topPrice.setText("封顶" + price.dayMaxPrice + "元");
        overTimePrice.setText(price.overMinutePrice + "元/分钟");
        // For premiumRate 5 and premiumLimit 20 the text reads order amount x5%, capped at 20 yuan
        // per day.
        safeFee.setText("订单金额x" + price.premiumRate + "%，封顶" + price.premiumLimit + "元/天");
        // initText runs only after the car info arrives, so the prompt text stays unset until
        // loading succeeds.
        initText();
    }

    @Override
    public void onAddOrderResult(SimpleOrder.Order order, MsgExData data) {
        // On success the next screen gets the new orderId and this screen finishes. The button is
        // re-enabled first anyway.
        if (data.success) {
            intent = new Intent(mContext, CarFindHourlyActivity.class);
            intent.putExtra("orderId", order.getOrderId());
            startActivity(intent);
            addOrder.setClickable(true);
            AllActivitys.auditFinish();
            finish();
        } else {
            addOrder.setClickable(true);
            // data.data selects the dialog. Codes 1, 3, 4 and 24 show a two-button dialog, codes 2
            // and 33 show the single-button layout, and any other code shows no dialog, leaving
            // only the re-enabled button. getPromptDialog is called before each use of the
            // inherited dialog field.
            switch (data.data) {
                case 1:
                    getPromptDialog();
                    dialog.setTitleText(R.string.app_name1);
                    dialog.setMessageText(data.message);
                    dialog.setSureText("去认证");
                    dialog.setCancelText("取消");
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            intent = new Intent(mContext, CreditManageActivity.class);
                            // Code 1 opens CreditManageActivity with from 0. Codes 2 and 3 pass 3,
                            // and codes 24 and 33 pass their own value.
                            intent.putExtra("from", 0);
                            startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    getPromptDialog();
                    dialog.setTitleText(R.string.app_name1);
                    dialog.setMessageText(data.message);
                    dialog.setLlTwoSelectsVisibility(View.GONE);
                    dialog.setLlSingleVisibility(View.VISIBLE);
                    dialog.setKnowText("去我的押金");
                    dialog.knowSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            intent = new Intent(mContext, CreditManageActivity.class);
                            intent.putExtra("from", 3);
                            startActivity(intent);
                        }
                    });
                    break;
                case 3:
                    getPromptDialog();
                    dialog.setTitleText(R.string.app_name1);
                    dialog.setMessageText(data.message);
                    dialog.setSureText("去我的押金");
                    dialog.setCancelText("取消");
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            intent = new Intent(mContext, CreditManageActivity.class);
                            intent.putExtra("from", 3);
                            startActivity(intent);
                        }
                    });
                    break;
                case 4:
                    getPromptDialog();
                    dialog.setTitleText(R.string.app_name1);
                    dialog.setMessageText(data.message);
                    dialog.setSureText("去我的押金");
                    dialog.setCancelText("取消");
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            // Code 4 alone opens ZmCertActivity, with from 4.
                            intent = new Intent(mContext, ZmCertActivity.class);
                            intent.putExtra("from", 4);
                            startActivity(intent);
                        }
                    });
                    break;
                case 24:
                    getPromptDialog();
                    dialog.setTitleText(R.string.app_name1);
                    dialog.setMessageText(data.message);
                    dialog.setSureText("去我的押金");
                    dialog.setCancelText("取消");
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            intent = new Intent(mContext, CreditManageActivity.class);
                            intent.putExtra("from", 24);
                            startActivity(intent);
                        }
                    });
                    break;
                case 33:
                    getPromptDialog();
                    dialog.setTitleText(R.string.app_name1);
                    dialog.setMessageText(data.message);
                    dialog.setLlTwoSelectsVisibility(View.GONE);
                    dialog.setLlSingleVisibility(View.VISIBLE);
                    dialog.setKnowText("去我的押金");
                    dialog.knowSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            intent = new Intent(mContext, CreditManageActivity.class);
                            intent.putExtra("from", 33);
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }

    @Override
    public void initAuthFreeze(AuthFreeze freeze) {
        // A null freeze is ignored. Otherwise its order string starts authorization.
        if (freeze != null) {
            authFreeze(freeze.getOrderStr());
        }
    }

    @Override
    public void initAuthFreezeCallBack() {
        // The threshold falls back to "699" when there is no settings row or its value is null. An
        // empty string is kept as it is, unlike in initText.
        String zmCreditLimit = bean == null ? null : bean.zm_credit_limit_amt;
        if (zmCreditLimit == null) {
            zmCreditLimit = "699";
        }
        getPromptDialog();
        // The title and two-button row are hidden, so only the message and a single dismiss button
        // show.
        dialog.setTitleVisibility(View.GONE);
        dialog.setLlTwoSelectsVisibility(View.GONE);
        dialog.setLlSingleVisibility(View.VISIBLE);
        dialog.setMessageText("您的支付宝信用评分不足" + zmCreditLimit + "分，\n暂无法“免押金”用车");
        dialog.setKnowText("知道了");
        dialog.knowSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * 调用授权接口
     */
    private void authFreeze(final String signS) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                //构造authTask对象
                AuthTask authTask = new AuthTask(CarPreviewActivity.this);
                //调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(signS, true);
                // The result map goes back through mHandler because authV2 blocks this worker
                // thread, and the reply must be handled on the main thread.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Re-enables the button that onViewClicked disabled, so a failed request does not lock the
        // order button.
        addOrder.setClickable(true);
    }

    private void initText() {
        String hourly_order_cancel_freetime;
        // An empty serverId reads the settings row for server id 20. Otherwise serverId is parsed
        // as the id.
        if (CommonUtils.isEmpty(CommonContant.serverId)) {
            hourly_order_cancel_freetime = SettingDbUtil.queryByServerId(20).hourly_order_cancel_freetime;
        } else {
            hourly_order_cancel_freetime = SettingDbUtil.queryByServerId(Integer.valueOf(CommonContant.serverId)).hourly_order_cancel_freetime;
        }
        // A null or empty value becomes "15". For example, if row 20 holds null, the prompt says
        // 15 minutes.
        if (hourly_order_cancel_freetime == null || "".equals(hourly_order_cancel_freetime)) {
            hourly_order_cancel_freetime = "15";
        }
        promptText.setText("点击确认用车，" + hourly_order_cancel_freetime + "分钟未取车将自动开始计费。");
    }

    /**
     * 初始化标题栏
     */
    public void initTitle() {
        // Applies six visibility flags to the title bar elements, as TitleBarView defines them.
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.car_preview);
        // The left button only finishes this activity and places no order.
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
