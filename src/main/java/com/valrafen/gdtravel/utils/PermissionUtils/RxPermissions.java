/*
 * Checks runtime permissions and, when some are missing and the context is an Activity, asks the
 * system to request them. It then reports each permission's grant state through an RxJava
 * Observable. Both public methods run the same check synchronously at call time, and the
 * observables only replay its results.
 */
package com.valrafen.gdtravel.utils.PermissionUtils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 运行时权限：未授予的权限在 context 为 Activity 时发起系统申请，回答申请后的授予状态。
 */
public class RxPermissions {
    /**
     * Request code passed to requestPermissions; the Activity's onRequestPermissionsResult
     * receives it back.
     */
    private static final int REQUEST_CODE = 42;
    private final Context context;

    public RxPermissions(Context context) {
        this.context = context;
    }

    /**
     * Returns a new instance on every call; instances share nothing.
     */
    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    /**
     * 全部授予时为 true
     */
    public Observable<Boolean> request(String... permissions) {
        // ANDs the grant state of every permission, so one denial gives false and an empty
        // argument list gives true.
        boolean granted = true;
        for (Permission permission : check(permissions)) {
            granted &= permission.granted;
        }
        return Observable.just(granted);
    }

    /**
     * 每个权限发出一个结果
     */
    public Observable<Permission> requestEach(String... permissions) {
        // Emits one Permission per argument, in argument order, and then completes.
        return Observable.from(check(permissions));
    }

    private List<Permission> check(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        // Only the missing permissions are requested, and only an Activity can host the system
        // dialog; other contexts just receive the current state.
        if (!missing.isEmpty() && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
        }
        List<Permission> result = new ArrayList<>();
        // The grant state is read again after the request is issued. The rationale flag is always
        // false for non-Activity contexts.
        for (String permission : permissions) {
            result.add(new Permission(permission, isGranted(permission), context instanceof Activity
                    && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)));
        }
        return result;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
