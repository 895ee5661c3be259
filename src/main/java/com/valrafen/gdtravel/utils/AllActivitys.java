/*
 * Keeps process-wide static registries of activities and their names. allActivityNames works as a
 * stack: names are appended, removed by value, and the last one counts as the current screen.
 * auditFinish finishes every activity collected in auditActivities.
 */
package com.valrafen.gdtravel.utils;

import android.app.Activity;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllActivitys {
    public static List<Activity> allActivityList = new ArrayList<>();
    public static List<Activity> chargeActivityList = new ArrayList<>();


    public static Map<String, Activity> activityMap = new ArrayMap<>();


    public static List<Activity> auditActivities = new ArrayList<>();


    public static List<String> allActivityNames = new ArrayList<>();

    public static void removeActivity(String activityName) {
        activityMap.remove(activityName);
    }

    public static void addActivityName(String activityName) {
        allActivityNames.add(activityName);
    }

    public static void removeActivityName(String activityName) {
        // List.remove(Object) drops only the first equal entry, so a name added twice is still
        // listed once.
        allActivityNames.remove(activityName);
    }

    public static String getActivityName(Activity activity) {
        return activity.getClass().getSimpleName();
    }


    public static String getCurrentActivityName() {
        // Throws IndexOutOfBoundsException when the list is empty.
        return allActivityNames.get(allActivityNames.size() - 1);
    }

    public static void auditFinish() {

        // The list keeps its entries after this loop, so a second call runs finish() on the same
        // activities again.
        for (Activity activity : auditActivities) {
            activity.finish();
        }
    }

}
