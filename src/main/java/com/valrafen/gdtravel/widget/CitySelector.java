/*
 * Shows a list of city names on a wheel inside a full-width dialog pinned to the bottom of the
 * screen. The constructor builds everything, and show() only opens the dialog. Cancel just closes
 * it; confirm closes it and then reports the entry at the wheel's selected index, taken from the
 * same list the wheel displays.
 */
package com.valrafen.gdtravel.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.utils.ScreenUtil;
import com.valrafen.gdtravel.widget.wheelview.adapter.ArrayWheelAdapter;
import com.valrafen.gdtravel.widget.wheelview.widget.WheelView;

import java.util.List;

/**
 * 底部弹出的城市滚轮，点确定把选中的城市名交给 ResultHandler。
 */
public class CitySelector {
    private final Dialog dialog;
    private final WheelView wheelView;
    private final List<String> cities;

    public interface ResultHandler {
        void handle(String name);
    }

    public CitySelector(Context context, final ResultHandler handler, List<String> cities) {
        this.cities = cities;
        dialog = new Dialog(context, R.style.time_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cityselector_dialog);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Setting the width to the screen width makes the dialog span the whole bottom edge rather
        // than the theme's default width.
        lp.width = ScreenUtil.getInstance(context).getScreenWidth();
        win.setAttributes(lp);

        wheelView = (WheelView) dialog.findViewById(R.id.cityselector_wheel);
        wheelView.setWheelAdapter(new ArrayWheelAdapter(context));
        wheelView.setSkin(WheelView.Skin.Holo);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;
        style.textSize = 16;
        wheelView.setStyle(style);
        wheelView.setWheelClickable(true);
        // The same list object is kept in cities, so the wheel's selection index maps straight
        // into it.
        wheelView.setWheelData(cities);

        dialog.findViewById(R.id.cityselector_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.cityselector_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            // With an empty list, confirm only closes the dialog and the handler is never called.
            if (!this.cities.isEmpty()) {
                handler.handle(this.cities.get(wheelView.getSelection()));
            }
        });
    }

    /**
     * Works before or after show(); it only switches the wheel's looping.
     */
    public void setIsLoop(boolean loop) {
        wheelView.setLoop(loop);
    }

    public void show() {
        dialog.show();
    }
}
