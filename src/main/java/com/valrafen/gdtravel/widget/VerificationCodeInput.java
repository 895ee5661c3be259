/*
 * Lays out BOX_COUNT single-digit EditText boxes in a row and wires each one with a text watcher
 * and a key listener: typing a digit moves focus forward and checks for completion, and pressing
 * delete in an empty box clears and focuses the previous box. checkComplete joins the boxes in
 * order and calls the listener only when none of them is empty, and clean resets everything for
 * another attempt.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 一格一个数字的验证码输入框。输入后自动跳到下一格，空格里按删除回到上一格；
 * 各格都填满时把整串交给 Listener.onComplete。
 */
public class VerificationCodeInput extends LinearLayout {
    static final int BOX_COUNT = 4;
    private final EditText[] boxes = new EditText[BOX_COUNT];
    private Listener listener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // A 6 dp margin is converted to pixels with the screen density and applied to the left and
        // right of each box.
        int margin = (int) (getResources().getDisplayMetrics().density * 6);
        for (int i = 0; i < BOX_COUNT; i++) {
            // A final copy of the loop index lets each watcher and key listener know its own box
            // position.
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // LengthFilter(1) keeps at most one character per box, so each box is either empty or
            // full.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setTextSize(20);
            box.setEms(1);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box, including setText("") from the delete handling and from
                    // clean, also fires this callback; returning early stops a clear from moving
                    // focus or reporting completion.
                    if (s.length() == 0) return;
                    // The last box keeps focus. Completion can also happen when an earlier gap is
                    // filled, because every change rechecks all the boxes.
                    if (index < BOX_COUNT - 1) {
                        boxes[index + 1].requestFocus();
                    }
                    checkComplete();
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Only an ACTION_DOWN of delete in an already empty box other than the first is
                // consumed; returning false otherwise lets the box delete its own digit normally.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            addView(box, lp);
            boxes[i] = box;
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 清空各格，光标回到第一格
     */
    public void clean() {
        for (EditText box : boxes) {
            box.setText("");
        }
        boxes[0].requestFocus();
    }

    private void checkComplete() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) {
            // Any empty box aborts the check; with the four boxes holding 1, 2, 3 and 4, the
            // listener receives "1234".
            if (box.length() == 0) return;
            sb.append(box.getText());
        }
        if (listener != null) {
            listener.onComplete(sb.toString());
        }
    }

    public interface Listener {
        void onComplete(String content);
    }
}
