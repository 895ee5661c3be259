/*
 * Turns an EditText into a field with a tap-to-clear icon in its right compound drawable slot.
 * init picks the icon and registers the view as its own focus listener and text watcher.
 * onFocusChange and onTextChanged share the hasFocus flag, so the icon shows only while the field
 * is focused and holds text. onTouchEvent clears the text when a release lands on the icon, and
 * that clearing hides the icon again through onTextChanged. getPhoneText returns the content with
 * whitespace stripped.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.valrafen.gdtravel.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自带一键清除的EditText
 */

public class CleanEditText extends AppCompatEditText implements OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;

    private Paint paint;
    private Canvas canvas;
    private Path path;
    private Context context;

    public CleanEditText(Context context) {
        this(context, null);
        this.context = context;
    }

    public CleanEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the normal EditText look. Both shorter constructors end in
        // the three-argument one, so init runs once per instance.
        this(context, attrs, android.R.attr.editTextStyle);
        this.context = context;
    }

    public CleanEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {

        // Index 2 is the right drawable, so an icon set there in the layout takes precedence over
        // the default one.
        mClearDrawable = getCompoundDrawables()[2];

        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.input_clear);
        }

        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would have
        // zero size and not appear.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());

        setClearIconVisible(false);

        setOnFocusChangeListener(this);

        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area is tested only while the icon is shown; when it is hidden the right
            // slot is null and taps are left alone.
            if (getCompoundDrawables()[2] != null) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                //父容器的宽度减去右drawable到整个右边的距离就是这个图标的左边框到parent多边框的距离
                //这个就表示右边drawable的左边
                int leftRight = getWidth() - getTotalPaddingRight();
                int right = getWidth() - getPaddingRight();
                int drawableHeight = getCompoundDrawables()[2].getBounds().height();
                // The icon is taken to be vertically centred. Example: width 600, total right
                // padding 80, right padding 20, height 100 and icon height 40 give a hit box of x
                // in (520, 580) and y in (30, 70), edges excluded.
                int drawableTop = (getHeight() - drawableHeight) / 2;

                boolean isInnerWidth = (x > leftRight) && (x < right);
                boolean isInnerHeight = (y > drawableTop) && (y < (drawableTop + drawableHeight));

                if (isInnerWidth && isInnerHeight) {
                    // Clearing fires onTextChanged with an empty string, which hides the icon; the
                    // event still reaches super below, so normal cursor handling continues.
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 控制 点击或离开的删除按钮样式
     * @param v         点击的view
     * @param hasFocus  是否点击
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Stored for onTextChanged, which has no other way to know whether to show the icon.
        // Replacing this view's focus listener from outside would stop these updates.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏
     * @param visible
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    private boolean hasFocus;

    /**
     * 返回去掉空白字符后的输入文字
     * @return
     */
    public String getPhoneText() {
        return replaceBlank(getText().toString());
    }

    private String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // Strips every whitespace character, so "12 34\n5" becomes "12345"; a null input gives
            // an empty string.
            Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
            Matcher matcher = pattern.matcher(str);
            dest = matcher.replaceAll("");
        }
        return dest;
    }
}
