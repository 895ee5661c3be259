/*
 * A ListView that can sit inside a ScrollView. When measured with no height limit, it grows to the
 * height of all its rows; otherwise it measures like a normal ListView.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可放在ScrollView里的ListView：外层不限高度时撑开显示全部行，由外层负责滚动；否则同普通ListView。
 */
public class CustomListView extends ListView {

    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // Under UNSPECIFIED the ListView would measure only about one row, so a large AT_MOST
            // limit is given instead to measure every row. The value is shifted right by 2 because
            // MeasureSpec keeps its mode in the top two bits.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
