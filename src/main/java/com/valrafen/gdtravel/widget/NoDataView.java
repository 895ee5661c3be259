/*
 * A RelativeLayout wrapping an inflated layout with one image and one text, filled from the
 * NoDataView XML attributes and changeable later through the setters.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrafen.gdtravel.R;

/**
 * 自定义无数据提示的控件
 */
public class NoDataView extends RelativeLayout {
    private ImageView imageView;
    private TextView textView;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated without a parent and then added as this view's child, so the
        // image and text are looked up inside it first.
        View view = View.inflate(context, R.layout.layout_no_data_view, null);
        imageView = (ImageView) view.findViewById(R.id.no_data_img);
        textView = (TextView) view.findViewById(R.id.no_data_text);
        addView(view);
        // Index 0 of the NoDataView styleable is read as the image resource and index 1 as the
        // text; an unset image gives id 0 and an unset text gives null.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.NoDataView);
        int imgId = arr.getResourceId(0, 0);
        String txt = (String) arr.getText(1);
        imageView.setImageResource(imgId);
        textView.setText(txt);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextView(String text) {
        textView.setText(text);
    }
    /**
     * The int is taken as a string resource id, not as a number to print.
     */
    public void setTextView(int text) {
        textView.setText(text);
    }

    public void setImageView(int iconRes) {
        imageView.setImageResource(iconRes);
    }
}
