/*
 * A six-digit payment password pad: a row of six boxes built at construction, followed by a
 * VirtualKeyboardView whose key taps call back into onKey. onKey keeps the digits in one
 * StringBuilder and redraws the boxes with one dot per digit. The full string goes to
 * OnPasswordInputFinish only on the key press that fills the last box. Callers reach the cancel
 * button and the keyboard's collapse row through the getters and attach their own click handling.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrafen.gdtravel.R;

/**
 * 六位支付密码输入：上方六个圆点格，下方数字键盘。输满六位时交给 OnPasswordInputFinish，
 * 之后不再接收数字，直到删除一位或 reInputPassword() 清空。
 */
public class PasswordView extends LinearLayout {
    private static final int PASSWORD_LENGTH = 6;
    /**
     * The only record of the typed digits; the boxes show only dots, so getInputStr() is how the
     * value is read.
     */
    private final StringBuilder input = new StringBuilder();
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private final ImageView imgCancel;
    private final TextView tvPrompt;
    private final TextView tvName;
    private final TextView tvAmount;
    private final VirtualKeyboardView keyboardView;
    private OnPasswordInputFinish onFinish;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.passwordview_layout, this, true);
        imgCancel = (ImageView) findViewById(R.id.passwordview_cancel);
        tvPrompt = (TextView) findViewById(R.id.passwordview_prompt);
        tvName = (TextView) findViewById(R.id.passwordview_name);
        tvAmount = (TextView) findViewById(R.id.passwordview_amount);
        LinearLayout boxLayout = (LinearLayout) findViewById(R.id.passwordview_boxes);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            boxes[i] = (TextView) LayoutInflater.from(context).inflate(R.layout.passwordview_box, boxLayout, false);
            boxLayout.addView(boxes[i]);
        }
        // Added after the inflated layout, so the keyboard sits at the bottom of this vertical
        // layout.
        keyboardView = new VirtualKeyboardView(context, this);
        addView(keyboardView);
    }

    public void setParentViewBackground(int resId) {
        setBackgroundResource(resId);
    }

    public void setOnFinishInput(OnPasswordInputFinish onFinish) {
        this.onFinish = onFinish;
    }

    public ImageView getImgCancel() {
        return imgCancel;
    }

    public VirtualKeyboardView getVirtualKeyboardView() {
        return keyboardView;
    }

    public void setOperatePrompt(int resId) {
        tvPrompt.setText(resId);
    }

    public void setAmount(String amount) {
        tvAmount.setText(getResources().getString(R.string.passwordview_amount, amount));
        tvAmount.setVisibility(VISIBLE);
    }

    public void setOperateName(String name) {
        tvName.setText(name);
        tvName.setVisibility(VISIBLE);
    }

    /**
     * 清空已输入的密码，重新输入
     */
    public void reInputPassword() {
        // Does not call onFinish; it only empties the input and blanks every box.
        input.setLength(0);
        refreshBoxes();
    }

    public String getInputStr() {
        return input.toString();
    }

    /**
     * A null key means delete, and delete on empty input refreshes without changing anything. A
     * digit arriving when six are already entered returns without refreshing or calling back, so
     * the same input never reports twice.
     */
    private void onKey(String key) {
        if (key == null) {
            if (input.length() > 0) input.deleteCharAt(input.length() - 1);
        } else if (input.length() < PASSWORD_LENGTH) {
            input.append(key);
        } else {
            return;
        }
        refreshBoxes();
        // Fires only on a digit, so deleting from six to five and typing again reports the new
        // six-digit string once more. Example: tapping 1, 2, 3, 4, 5, 6 calls
        // inputFinish("123456") on the sixth tap.
        if (key != null && input.length() == PASSWORD_LENGTH && onFinish != null) {
            onFinish.inputFinish(input.toString());
        }
    }

    private void refreshBoxes() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            boxes[i].setText(i < input.length() ? "●" : "");
        }
    }

    /**
     * 数字键盘：顶部一行收起键，下面 1-9、0 和删除键。
     */
    public static class VirtualKeyboardView extends LinearLayout {
        /**
         * Laid out three per row in order, giving 1-2-3, 4-5-6, 7-8-9 and a last row of a blank
         * key, 0 and delete; "" marks the blank key and null marks delete.
         */
        private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", null};
        private final View layoutBack;

        VirtualKeyboardView(Context context, final PasswordView passwordView) {
            super(context);
            setOrientation(VERTICAL);
            setBackgroundResource(R.color.widgets_line);
            LayoutInflater inflater = LayoutInflater.from(context);
            inflater.inflate(R.layout.passwordview_keyboard, this, true);
            layoutBack = findViewById(R.id.passwordview_keyboard_back);
            LinearLayout row = null;
            for (int i = 0; i < KEYS.length; i++) {
                // A new row starts at indexes 0, 3, 6 and 9; index 0 always creates one, so row is
                // never null when used.
                if (i % 3 == 0) {
                    row = new LinearLayout(context);
                    addView(row);
                }
                TextView keyView = (TextView) inflater.inflate(R.layout.passwordview_key, row, false);
                final String key = KEYS[i];
                if (key == null) {
                    keyView.setText(R.string.passwordview_delete);
                    keyView.setBackgroundResource(R.color.widgets_key_function);
                } else if (key.length() == 0) {
                    keyView.setBackgroundResource(R.color.widgets_key_function);
                } else {
                    keyView.setText(key);
                }
                // The blank key gets no click listener, so tapping it does nothing, and the delete
                // key passes null into onKey.
                if (key == null || key.length() > 0) {
                    keyView.setOnClickListener(v -> passwordView.onKey(key));
                }
                row.addView(keyView);
            }
        }

        /**
         * The collapse row inflated from the keyboard layout; hiding the keyboard is left to
         * whoever handles its clicks.
         */
        public View getLayoutBack() {
            return layoutBack;
        }
    }
}
