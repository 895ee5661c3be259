/*
 * Supplies WheelView rows from any list and maps list positions to data indexes: without loop,
 * padding blank rows sit before and after the data; with loop, the data repeats LOOP_ROUNDS times.
 * setData replaces the list, the mode and the padding together, then notifies the view.
 */
package com.valrafen.gdtravel.widget.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrafen.gdtravel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * WheelView 的文字数据源，每项显示 toString()。
 * 不循环时首尾各补 padding 个空行，使第一项和最后一项也能停在中间；循环时首尾相接。
 */
public class ArrayWheelAdapter extends BaseAdapter {
    /**
     * Looping is emulated with a finite number of repetitions, and getFirstPosition starts the
     * wheel near the middle of them.
     */
    private static final int LOOP_ROUNDS = 1000;
    private final Context mContext;
    private final int mItemHeight;
    private List<?> mList = new ArrayList<>();
    private boolean mLoop;
    private int mPadding;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
        mItemHeight = context.getResources().getDimensionPixelSize(R.dimen.wheelview_item_height);
    }

    public void setData(List<?> list, boolean loop, int padding) {
        mList = list;
        mLoop = loop;
        mPadding = padding;
        notifyDataSetChanged();
    }

    /**
     * 列表位置对应的数据下标，空行为 -1
     */
    public int getDataIndex(int position) {
        if (mList.isEmpty()) return -1;
        // Example with 3 items looping: position 7 maps to index 1. Without loop and with padding
        // 2, positions 0, 1, 5 and 6 are blank, and positions 2 to 4 map to indexes 0 to 2.
        if (mLoop) return position % mList.size();
        int index = position - mPadding;
        return index >= 0 && index < mList.size() ? index : -1;
    }

    /**
     * 让数据下标 index 停在中间时，列表第一行应在的位置
     */
    public int getFirstPosition(int index) {
        if (!mLoop) return index;
        // Example with 3 items and padding 2: the count is 3000 and the middle is 1500, a multiple
        // of 3, so index 1 gives 1500 + 1 - 2 = 1499 as the first row, and the row two below it
        // shows index 1.
        int middle = getCount() / 2;
        return middle - middle % mList.size() + index - mPadding;
    }

    @Override
    public int getCount() {
        if (mLoop) return mList.size() * LOOP_ROUNDS;
        return mList.size() + 2 * mPadding;
    }

    @Override
    public Object getItem(int position) {
        int index = getDataIndex(position);
        // Blank padding rows return null and are drawn as empty text.
        return index < 0 ? null : mList.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; each row is a single-line centered TextView of the
        // fixed item height.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine();
        }
        Object item = getItem(position);
        textView.setText(item == null ? "" : item.toString());
        return textView;
    }
}
