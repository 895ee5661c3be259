/*
 * Inspects running tasks and processes to tell whether an app is in the foreground, in the
 * background or has no task, and checks whether this app's process exists. getAppStatus and
 * isAppAlive share findProcess, which matches a process by name. Also derives an ID string from
 * build properties.
 */
package com.valrafen.gdtravel.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.List;
import java.util.UUID;

/**
 * 应用运行状态、设备标识
 */
public class SystemUtil {

    /**
     * @return 1 前台运行，2 后台运行（有任务栈），3 没有任务栈
     */
    public static int getAppStatus(Context context, String packageName) {
        // First looks among at most 20 running tasks for one whose top activity belongs to the
        // package; if none is found, the answer is 3.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean hasTask = false;
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(20);
        if (tasks != null) {
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.topActivity != null && packageName.equals(task.topActivity.getPackageName())) {
                    hasTask = true;
                    break;
                }
            }
        }
        if (!hasTask) {
            return 3;
        }
        // Once a task is found, foreground importance gives 1; anything else, including no
        // matching process, gives 2.
        ActivityManager.RunningAppProcessInfo process = findProcess(am, packageName);
        if (process != null && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return 1;
        }
        return 2;
    }

    /**
     * 应用进程是否存在
     */
    public static boolean isAppAlive(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return findProcess(am, context.getPackageName()) != null;
    }

    /**
     * Matches on process name, which equals the package name for an app's default process.
     */
    private static ActivityManager.RunningAppProcessInfo findProcess(ActivityManager am, String processName) {
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (processName.equals(process.processName)) {
                    return process;
                }
            }
        }
        return null;
    }

    /**
     * 由设备硬件信息生成的固定标识
     */
    public static String getUniqueID() {
        // Joins build fields into one string. Its hash becomes the UUID's high bits and the
        // fingerprint's hash its low bits, so the result stays the same across reinstalls and
        // changes only when these build values change.
        String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return new UUID(device.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }
}
