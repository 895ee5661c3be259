/*
 * A LinearLayout that inflates a three-step audit progress layout into itself and marks one step
 * as current by showing its indicator image and hiding the other two.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class AuditProgressView extends LinearLayout {

    private Context mContext;

    ImageView ivIdentity1;
    ImageView ivIdentity2;
    ImageView ivIdentity3;

    public AuditProgressView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public AuditProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public AuditProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Uses mContext, so each constructor stores it before calling here; the layout is attached to
     * this view before the three ImageViews are bound.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_view_audit_progress, this);
        ButterKnife.bind(this);
    }

    /**
     * 设置进度条的区域2
     */
    public void setLevel2() {
        ivIdentity2.setVisibility(VISIBLE);
        // INVISIBLE keeps the space of the hidden steps, so the row does not shift between levels.
        ivIdentity1.setVisibility(INVISIBLE);
        ivIdentity3.setVisibility(INVISIBLE);
    }

    /**
     * 设置进度条的区域3
     */
    public void setLevel3() {
        ivIdentity2.setVisibility(INVISIBLE);
        ivIdentity1.setVisibility(INVISIBLE);
        ivIdentity3.setVisibility(VISIBLE);
    }
}
