/*
 * Provides an EditText for mobile numbers that groups input as 3-4-4 digits with spaces and offers
 * a clear icon. The icon is the right compound drawable, and it shows only while the field has
 * focus and holds text; it toggles on focus changes and on each text change. A tap inside the
 * icon's area empties the field. getPhoneText returns the digits with all whitespace removed.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valrafen.gdtravel.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    private boolean hasFocus;
    private Context context;
    private Paint paint;
    private Path path;
    private Canvas canvas;

    public PhoneEditText(Context context) {
        // The constructors chain to the three-argument form, which sets context before init().
        // init() needs context to load the fallback icon.
        this(context, null);
        this.context = context;
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        this.context = context;
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        // If the layout gives no right drawable, the built-in clear icon is used.
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.mipmap.input_clear);
        }
        // Bounds are needed because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
        // draws with the drawable's current bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // This only reacts while the icon is shown, that is, while the field is focused
                // and not empty.
                if (getCompoundDrawables()[2] != null) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // The icon's height is used as its vertical extent, centred in the view. For
                    // example, a view 120 px tall with a 48 px icon gives top 36, so hits need 36
                    // < y < 84. Horizontally, a hit must fall between the total right padding
                    // (which includes the drawable) and the plain right padding.
                    int bitmapWidth = getCompoundDrawables()[2].getBounds().height();
                    int top = (getHeight() - bitmapWidth) / 2;
                    boolean isInnerWidth = x > (getWidth() - getTotalPaddingRight()) && x < (getWidth() - getPaddingRight());
                    boolean isInnerHeight = y > top && y < (top + bitmapWidth);
                    if (isInnerWidth && isInnerHeight) {
                        this.setText("");
                    }
                }
                break;
        }
        // The event is always passed on, so normal cursor and selection handling still happen
        // after a clear.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The focus state is stored so that onTextChanged shows the icon only while focused.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        // Compound drawable indices are 0 left, 1 top, 2 right, 3 bottom. The other three are kept
        // as they are.
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 这个字符序列改变之前的回调
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 这个字符序列改变之后的回调
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //输入变化时同步清除图标的显示
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
        //按3-4-4的格式在号码中插入空格
        if (s == null || s.length() == 0) return;
        // Spaces are dropped except at input indices 3 and 8, and a space is inserted whenever the
        // output reaches length 4 or 9 with a non-space last character. For example, "13812345678"
        // becomes "138 1234 5678".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(s.charAt(i));
                if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        if (!TextUtils.isEmpty(sb.toString().trim())){
            // setText calls onTextChanged again. Skipping text that is already formatted ends that
            // recursion after one extra pass, and setSelection keeps the cursor at the end.
            if (!sb.toString().equals(s.toString())) {
                setText(sb.toString());
                setSelection(sb.length());
            }
        }
    }

    /**
     * 这个字符序列改变之后的回调
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * For example, "138 1234 5678" gives "13812345678".
     */
    public String getPhoneText() {
        return replaceBlank(getText().toString());
    }

    /**
     * 去掉字符串中的空格、回车、换行符、制表符
     */
    private String replaceBlank(String str) {
        String dest = "";
        if (null != str) {
            // \s* also matches empty runs, which replaceAll replaces with nothing, so only
            // whitespace is removed.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
}
