/*
 * Builds a bottom dialog with three non-looping wheels for day, hour and minute, and fills them in
 * a cascade: showTime computes the start and end bounds and the list of days, picking a day
 * rebuilds the hours, and picking an hour rebuilds the minutes. The lists days, hours and minutes
 * are shared state that must stay aligned with the wheel selections, because confirm reads each
 * list at its wheel's selected index. The four setters only take effect on the next showTime call,
 * which recomputes every bound from them.
 */
package com.valrafen.gdtravel.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.ScreenUtil;
import com.valrafen.gdtravel.widget.wheelview.adapter.ArrayWheelAdapter;
import com.valrafen.gdtravel.widget.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 底部弹出的日期、时、分三列滚轮，点确定把选中的时间交给 ResultHandler。
 * 可选范围：从 showTime 给出的时刻起 nearHour 小时之后（向上取整到 10 分钟）到 farHour 小时之内，
 * 且每天只在 minHour 点到 maxHour 点（含）之间。farHour 不大于 nearHour 时只有最早的时刻可选。
 */
public class TimeSelector {
    /**
     * Minute step: start is rounded up to a multiple of it and minutesOf counts in it, so every
     * offered minute is one of 0, 10, 20, 30, 40 or 50.
     */
    private static final int MINUTE_STEP = 10;
    private final Dialog dialog;
    private final WheelView dayView;
    private final WheelView hourView;
    private final WheelView minuteView;
    private final List<Calendar> days = new ArrayList<>();
    private List<Integer> hours = new ArrayList<>();
    private List<Integer> minutes = new ArrayList<>();
    /**
     * start and end are the earliest and latest selectable instants, set by showTime and read by
     * hoursOf and minutesOf to clip the first and last day.
     */
    private Calendar start;
    private Calendar end;
    private int nearHour;
    private int farHour;
    private int minHour;
    /**
     * maxHour defaults to 23, the last hour of a day, and minHour to 0, so by default the whole
     * day is open.
     */
    private int maxHour = 23;

    public interface ResultHandler {
        void handle(Calendar time);
    }

    public TimeSelector(Context context, final ResultHandler handler) {
        dialog = new Dialog(context, R.style.time_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.timeselector_dialog);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ScreenUtil.getInstance(context).getScreenWidth();
        win.setAttributes(lp);

        dayView = initWheel(context, R.id.timeselector_day);
        hourView = initWheel(context, R.id.timeselector_hour);
        minuteView = initWheel(context, R.id.timeselector_minute);
        // Changing the day cascades to hours and then minutes, because updateHours ends by calling
        // updateMinutes.
        dayView.setOnWheelItemSelectedListener((position, o) -> updateHours());
        hourView.setOnWheelItemSelectedListener((position, o) -> updateMinutes());

        dialog.findViewById(R.id.timeselector_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.timeselector_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            // days is empty when no day in range has an allowed hour, for example when minHour is
            // greater than maxHour; then confirm only closes the dialog and the handler is never
            // called.
            if (!days.isEmpty()) {
                // The clone leaves the entry in days untouched; it carries that day's date at
                // midnight, with seconds and milliseconds already zero because the day was cloned
                // from start.
                Calendar time = (Calendar) days.get(dayView.getSelection()).clone();
                time.set(Calendar.HOUR_OF_DAY, hours.get(hourView.getSelection()));
                time.set(Calendar.MINUTE, minutes.get(minuteView.getSelection()));
                handler.handle(time);
            }
        });
    }

    public void setNearHour(int nearHour) {
        this.nearHour = nearHour;
    }

    public void setFarHour(int farHour) {
        this.farHour = farHour;
    }

    public void setMinHour(int minHour) {
        this.minHour = minHour;
    }

    public void setMaxHour(int maxHour) {
        this.maxHour = maxHour;
    }

    /**
     * @param now 当前时间（毫秒），可选范围由它算起
     */
    public void showTime(long now) {
        // Example: now 9:03 with nearHour 2 gives 11:03; seconds are cleared, rest is 3, so start
        // becomes 11:10, while a minute already on a multiple of 10 is left as is.
        start = Calendar.getInstance();
        start.setTimeInMillis(now);
        start.add(Calendar.HOUR_OF_DAY, nearHour);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        int rest = start.get(Calendar.MINUTE) % MINUTE_STEP;
        if (rest > 0) {
            start.add(Calendar.MINUTE, MINUTE_STEP - rest);
        }
        end = Calendar.getInstance();
        end.setTimeInMillis(now);
        end.add(Calendar.HOUR_OF_DAY, farHour);
        // When farHour is not above nearHour, or rounding pushed start past end, end is set to
        // start, which collapses the range to that single instant.
        if (end.before(start)) {
            end = (Calendar) start.clone();
        }

        days.clear();
        List<String> labels = new ArrayList<>();
        // Days are walked at midnight from start's date; a midnight is never after end on end's
        // own date, so that last date is always visited.
        Calendar day = (Calendar) start.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        while (!day.after(end)) {
            // A day with no allowed hour, such as the first day when start is already past
            // maxHour, gets no entry, which keeps days and labels index-aligned with the day
            // wheel.
            if (!hoursOf(day).isEmpty()) {
                days.add((Calendar) day.clone());
                // Calendar.MONTH is zero-based, hence the +1; the week part comes from int2Week on
                // DAY_OF_WEEK.
                labels.add(CommonUtils.formatTimeUnit(day.get(Calendar.MONTH) + 1) + "月"
                        + CommonUtils.formatTimeUnit(day.get(Calendar.DAY_OF_MONTH)) + "日 "
                        + CommonUtils.int2Week(day.get(Calendar.DAY_OF_WEEK)));
            }
            day.add(Calendar.DATE, 1);
        }
        dayView.setWheelData(labels);
        // The first day is selected explicitly so that updateHours reads it rather than a
        // selection left over from an earlier showing.
        dayView.setSelection(0);
        updateHours();
        dialog.show();
    }

    /**
     * All three columns are configured identically: an array adapter, the Holo skin, and no
     * looping, so both ends of each wheel are hard stops.
     */
    private WheelView initWheel(Context context, int id) {
        WheelView wheelView = (WheelView) dialog.findViewById(id);
        wheelView.setWheelAdapter(new ArrayWheelAdapter(context));
        wheelView.setSkin(WheelView.Skin.Holo);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 18;
        style.textSize = 14;
        wheelView.setStyle(style);
        wheelView.setLoop(false);
        wheelView.setWheelClickable(true);
        return wheelView;
    }

    private void updateHours() {
        // Rebuilds the hour list for the selected day and resets to its first hour before
        // cascading into the minutes, so hours always matches the hour wheel's data.
        hours = days.isEmpty() ? new ArrayList<>() : hoursOf(days.get(dayView.getSelection()));
        hourView.setWheelData(labels(hours, "时"));
        hourView.setSelection(0);
        updateMinutes();
    }

    private void updateMinutes() {
        // Minutes depend on both the selected day and the selected hour, because only the boundary
        // hours of the first and last day are clipped.
        minutes = hours.isEmpty() ? new ArrayList<>()
                : minutesOf(days.get(dayView.getSelection()), hours.get(hourView.getSelection()));
        minuteView.setWheelData(labels(minutes, "分"));
        minuteView.setSelection(0);
    }

    private List<Integer> hoursOf(Calendar day) {
        List<Integer> list = new ArrayList<>();
        // The lower bound is minHour, raised to start's hour on start's date; the upper bound is
        // maxHour, lowered to end's hour on end's date. An hour is kept only if it has at least
        // one minute. Example: with minHour 8, maxHour 20, start today at 11:10 and end tomorrow
        // at 09:30, today offers hours 11 to 20 and tomorrow offers 8 and 9.
        int from = Math.max(minHour, sameDay(day, start) ? start.get(Calendar.HOUR_OF_DAY) : 0);
        int to = Math.min(maxHour, sameDay(day, end) ? end.get(Calendar.HOUR_OF_DAY) : 23);
        for (int hour = from; hour <= to; hour++) {
            if (!minutesOf(day, hour).isEmpty()) {
                list.add(hour);
            }
        }
        return list;
    }

    private List<Integer> minutesOf(Calendar day, int hour) {
        List<Integer> list = new ArrayList<>();
        // On start's hour of start's date the first minute is start's rounded minute; on end's
        // hour of end's date the last minute is end's minute; every other hour runs 0 to 59. With
        // end at 09:30, hour 9 gives 0, 10, 20 and 30.
        int from = sameDay(day, start) && hour == start.get(Calendar.HOUR_OF_DAY) ? start.get(Calendar.MINUTE) : 0;
        int to = sameDay(day, end) && hour == end.get(Calendar.HOUR_OF_DAY) ? end.get(Calendar.MINUTE) : 59;
        for (int minute = from; minute <= to; minute += MINUTE_STEP) {
            list.add(minute);
        }
        return list;
    }

    /**
     * Compares only the calendar date, by year and day of year, and ignores the time of day.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Produces one label per value, in the same order, so a wheel position indexes the value list
     * directly.
     */
    private static List<String> labels(List<Integer> values, String unit) {
        List<String> list = new ArrayList<>();
        for (Integer value : values) {
            list.add(CommonUtils.formatTimeUnit(value) + unit);
        }
        return list;
    }
}
