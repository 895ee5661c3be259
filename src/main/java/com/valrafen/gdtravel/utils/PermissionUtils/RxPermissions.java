/*
 * Asks for runtime permissions and reports their state as RxJava Observables. request and
 * requestEach both go through ask, which keeps only the permissions not yet granted. For a
 * FragmentActivity, ask puts the request through a Request fragment, and that fragment's result
 * callback sets off the emission of check's list. For a plain Activity the system request starts
 * but the list is built at once, so it shows the state before the user answers.
 */
package com.valrafen.gdtravel.utils.PermissionUtils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * 运行时权限：未授予的权限在 context 为 Activity 时发起系统申请；context 为 FragmentActivity 时，
 * 用户回答系统申请后才给出授予状态。
 */
public class RxPermissions {
    /**
     * One code serves both request paths, and Request's callback never looks at it.
     */
    private static final int REQUEST_CODE = 42;
    private final Context context;

    public RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    /**
     * 全部授予时为 true
     */
    public Observable<Boolean> request(String... permissions) {
        // ANDs every granted flag, starting from true: granted and denied give false, and an empty
        // permission list gives true.
        return ask(permissions).map(new Func1<List<Permission>, Boolean>() {
            @Override
            public Boolean call(List<Permission> result) {
                boolean granted = true;
                for (Permission permission : result) {
                    granted &= permission.granted;
                }
                return granted;
            }
        });
    }

    /**
     * 每个权限发出一个结果
     */
    public Observable<Permission> requestEach(String... permissions) {
        // Flattens the list into one emission per permission, in the order passed in. With no
        // permissions, nothing is emitted before completion.
        return ask(permissions).flatMap(new Func1<List<Permission>, Observable<Permission>>() {
            @Override
            public Observable<Permission> call(List<Permission> result) {
                return Observable.from(result);
            }
        });
    }

    private Observable<List<Permission>> ask(final String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        // When nothing is missing, no request is made at all, whatever the context type.
        if (!missing.isEmpty() && context instanceof FragmentActivity) {
            // 系统申请由无界面的 Fragment 发起，其回调到来时再读授予状态
            final PublishSubject<List<Permission>> answer = PublishSubject.create();
            final Request request = new Request();
            // The callback is set before the fragment is added. It reads every permission again
            // rather than using the grantResults that Request receives.
            request.answered = new Runnable() {
                @Override
                public void run() {
                    answer.onNext(check(permissions));
                    answer.onCompleted();
                }
            };
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(request, null).commitNowAllowingStateLoss();
            // requestPermissions needs the fragment attached, which the synchronous commitNow
            // above guarantees; with a queued commit the fragment would still be detached here.
            request.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            // A PublishSubject does not replay, so the caller must subscribe before the user
            // answers, or the result is lost.
            return answer;
        }
        if (!missing.isEmpty() && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
        }
        return Observable.just(check(permissions));
    }

    private List<Permission> check(String... permissions) {
        List<Permission> result = new ArrayList<>();
        // The rationale flag is computed only for an Activity context; any other context reports
        // false.
        for (String permission : permissions) {
            result.add(new Permission(permission, isGranted(permission), context instanceof Activity
                    && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)));
        }
        return result;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 等待一次系统申请的回答，回答后移除自己
     */
    public static class Request extends Fragment {
        private Runnable answered;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The removal is committed before the callback runs, so it is queued even if the
            // subscriber's code throws.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (answered != null) {
                answered.run();
            }
        }
    }
}
