/*
 * Runs an Alipay payment for one order string and reports the outcome to a callback. pay() defers
 * the blocking PayTask.payV2 call so that it runs on an io thread at subscription. It then
 * switches to the main thread, where AuthResult parses the raw result map and its status is
 * compared with "9000". An exception thrown by the deferred call also ends in failed(), so each
 * pay() fires exactly one of the two callbacks.
 */
package com.valrafen.gdtravel.aliPay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * 支付宝支付：在子线程调起支付，在主线程回报结果
 */
public class AliPayUtil {
    private final Activity activity;
    private final String orderInfo;
    private final ResultHandler handler;

    public interface ResultHandler {
        void successful();

        void failed();
    }

    public AliPayUtil(Activity activity, String orderInfo, ResultHandler handler) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.handler = handler;
    }

    public void pay() {
        // defer postpones creating the PayTask until subscription, so payV2 runs on the io
        // scheduler and not on the thread that calls pay().
        Observable.defer(new Func0<Observable<Map<String, String>>>() {
            @Override
            public Observable<Map<String, String>> call() {
                return Observable.just(new PayTask(activity).payV2(orderInfo, true));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> result) {
                        if (TextUtils.equals(new AuthResult(result, true).getResultStatus(), "9000")) {
                            handler.successful();
                        } else {
                            handler.failed();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handler.failed();
                    }
                });
    }
}
