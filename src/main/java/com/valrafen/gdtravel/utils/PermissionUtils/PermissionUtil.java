/*
 * Shows a dialog saying a named permission is missing; its confirm button opens this app's page in
 * system settings.
 */
package com.valrafen.gdtravel.utils.PermissionUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 缺少权限提示
 */
public class PermissionUtil {

    /**
     * 提示缺少权限，可去应用设置页开启（Activity 中以请求码 0 打开，返回后可再次检查）
     */
    public static void showMissingPermissionDialog(final Context context, String permissionName) {
        // Back presses and outside touches cannot dismiss the dialog, so the user must choose
        // either cancel, which just closes it, or settings.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少" + permissionName + "权限，请点击“设置”-“权限”打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + context.getPackageName()));
                        // From an Activity, the settings page is opened for a result with request
                        // code 0, so that Activity's onActivityResult can recheck permissions when
                        // the user returns.
                        if (context instanceof Activity) {
                            ((Activity) context).startActivityForResult(intent, 0);
                        } else {
                            // Starting an activity from a non-Activity context requires
                            // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                })
                .setCancelable(false)
                .show();
    }
}
