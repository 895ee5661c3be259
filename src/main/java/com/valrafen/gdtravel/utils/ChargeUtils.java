/*
 * Starts the charging flow for an order. It requests camera and storage permission, then opens
 * ChargeByUrlActivity when granted or ChargeByCodeActivity when not. Both screens receive the same
 * orderId, orderStatus and carId extras.
 */
package com.valrafen.gdtravel.utils;

import android.content.Context;
import android.content.Intent;

import com.valrafen.gdtravel.business.charge.view.ChargeByCodeActivity;
import com.valrafen.gdtravel.business.charge.view.ChargeByUrlActivity;
import com.valrafen.gdtravel.utils.PermissionUtils.RxPermissions;

import rx.functions.Action1;

public class ChargeUtils {

    public static void checkCameraPermissionForCharge(final Context context, final String orderId, final int orderStatus, final String carId) {

        // The result arrives later in the callback, so this method returns before either screen
        // opens.
        RxPermissions.getInstance(context)
                .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) { // request ok
                            haveCameraPermission(context, orderId, orderStatus, carId);
                        } else { // request fail
                            noCameraPermission(context, orderId, orderStatus, carId);
                        }
                    }
                });
    }
    private static void haveCameraPermission(Context context, String orderId, int orderStatus, String carId) {
        Intent it = new Intent(context, ChargeByUrlActivity.class);
        // orderId and carId must be decimal integer strings, or Integer.valueOf throws
        // NumberFormatException inside the callback and no screen starts; both are stored as
        // Integer extras.
        it.putExtra("orderId", Integer.valueOf(orderId));
        it.putExtra("orderStatus", orderStatus);
        it.putExtra("carId", Integer.valueOf(carId));
        context.startActivity(it);
    }

    private static void noCameraPermission(Context context, String orderId, int orderStatus, String carId) {
        Intent it = new Intent(context, ChargeByCodeActivity.class);
        it.putExtra("orderId", Integer.valueOf(orderId));
        it.putExtra("orderStatus", orderStatus);
        it.putExtra("carId", Integer.valueOf(carId));
        context.startActivity(it);
    }
}
