/*
 * Shows a list as a wheel of five fixed-height rows and snaps to whole rows when scrolling stops;
 * the middle row is the selected item. The view holds the data, the loop flag and the selection.
 * Every change pushes them to the ArrayWheelAdapter and scrolls with moveTo, and the adapter maps
 * list positions back to data indexes. Changes made in code report once through a posted Runnable.
 * User changes report at once through changeSelection, which also refills a joined wheel from
 * joinDatas and cascades down the chain. Row styles are recomputed on every layout and scroll.
 */
package com.valrafen.gdtravel.widget.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.wheelview.adapter.ArrayWheelAdapter;
import com.valrafen.gdtravel.widget.wheelview.graphics.DrawableFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 滚轮选择器：显示 WHEEL_SIZE 行，停下时对齐到整行，中间一行为选中项。
 * setSelection/setWheelData 之后（已显示时在下一帧）回调一次当前选中项；用户滑动或点选改变选中项时立即回调，
 * 并按 joinDatas 的对应关系刷新 join 的下级滚轮，下级选中第一项。
 */
public class WheelView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Five rows are visible, with HALF (2) rows above and below the selected one, so the middle
     * band starts at 2 × the item height.
     */
    private static final int WHEEL_SIZE = 5;
    private static final int HALF = WHEEL_SIZE / 2;
    private static final int TEXT_COLOR = Color.rgb(153, 153, 153);
    private static final int SELECTED_TEXT_COLOR = Color.rgb(51, 51, 51);

    public enum Skin {
        Common, Holo, None
    }

    /**
     * 文字大小，单位 sp
     */
    public static class WheelViewStyle {
        public int textSize = 16;
        public int selectedTextSize = 18;
    }

    public interface OnWheelItemSelectedListener {
        void onItemSelected(int position, Object o);
    }

    /**
     * Row height in pixels from the dimension resource. onMeasure fixes the view height to five of
     * these (40 px rows give a 200 px wheel), and the snap and style checks compare row tops
     * against it.
     */
    private final int mItemHeight;
    private ArrayWheelAdapter mAdapter;
    private List<?> mList = new ArrayList<>();
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private boolean mLoop;
    private boolean mWheelClickable;
    /**
     * Index into mList, kept in range by setSelection and setWheelData: it is 0 whenever the list
     * is empty or the requested index was out of range.
     */
    private int mSelection;
    private OnWheelItemSelectedListener mListener;
    private WheelView mJoinView;
    private Map<String, ? extends List<?>> mJoinDatas;
    /**
     * Held as one instance so removeCallbacks can cancel a report that is already posted; a new
     * lambda on each call would never match.
     */
    private final Runnable mReport = this::report;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = getResources().getDimensionPixelSize(R.dimen.wheelview_item_height);
        setDivider(null);
        setSelector(android.R.color.transparent);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(this);
        setOnItemClickListener((parent, view, position, id) -> {
            // Clicks are ignored unless setWheelClickable(true) was called, and also on rows that
            // map to no data item (a negative index).
            int index = mAdapter == null ? -1 : mAdapter.getDataIndex(position);
            if (mWheelClickable && index >= 0) {
                changeSelection(index);
            }
        });
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        mAdapter = adapter;
        // adapter must not be null. It receives the current list and loop flag before it is
        // attached, and moveTo then scrolls to the stored selection.
        adapter.setData(mList, mLoop, HALF);
        setAdapter(adapter);
        moveTo(mSelection);
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        applySkin();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        applySkin();
        refreshItems();
    }

    public void setWheelData(List<?> list) {
        mList = list == null ? new ArrayList<>() : list;
        // A selection past the new list's end falls back to 0; on an empty list it becomes 0 as
        // well.
        if (mSelection >= mList.size()) mSelection = 0;
        if (mAdapter != null) mAdapter.setData(mList, mLoop, HALF);
        moveTo(mSelection);
        // Runs after the current frame, so a listener set right after this call still gets the
        // report; repeated calls within one frame produce only one callback.
        postReport();
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        if (mAdapter != null) mAdapter.setData(mList, mLoop, HALF);
        // Rebuilds the adapter data and scrolls again, but reports nothing because the selection
        // is unchanged.
        moveTo(mSelection);
    }

    public void setWheelClickable(boolean clickable) {
        mWheelClickable = clickable;
    }

    @Override
    public void setSelection(int index) {
        // Out-of-range indexes, including any index on an empty list, become 0 instead of failing.
        mSelection = index < 0 || index >= mList.size() ? 0 : index;
        moveTo(mSelection);
        postReport();
    }

    public int getSelection() {
        return mSelection;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * 本滚轮选中项改变时，下级滚轮换成 joinDatas 中以选中项文字为键的数据
     */
    public void join(WheelView wheelView) {
        mJoinView = wheelView;
    }

    public void joinDatas(Map<String, ? extends List<?>> datas) {
        mJoinDatas = datas;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec so the wheel always shows exactly WHEEL_SIZE rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * WHEEL_SIZE, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // applySkin skips views with no size yet, so a skin set before layout is drawn here once
        // the size is known.
        applySkin();
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        refreshItems();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE || mAdapter == null || getChildCount() == 0) return;
        // 停下时对齐到整行：第一行露出不到一半就滚过去
        int first = getFirstVisiblePosition();
        // With 40 px rows, a top of -25 hides more than 20 px, so the next row counts as the
        // first; the selected row is then HALF rows below it.
        if (-getChildAt(0).getTop() > mItemHeight / 2) first++;
        int index = mAdapter.getDataIndex(first + HALF);
        if (index < 0) return;
        // A new item goes through changeSelection (report plus join); the same item is only
        // scrolled again to align it to whole rows.
        if (index != mSelection) {
            changeSelection(index);
        } else {
            moveTo(index);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        refreshItems();
    }

    /**
     * 用户改变选中项：回调并带动下级滚轮
     */
    private void changeSelection(int index) {
        // Drops any posted report so that this change does not cause a second callback.
        removeCallbacks(mReport);
        mSelection = index;
        moveTo(index);
        report();
        resetJoin();
    }

    private void resetJoin() {
        if (mJoinView == null || mJoinDatas == null) return;
        // The key is String.valueOf of the selected item. An empty list or a missing key gives the
        // child an empty list.
        List<?> sub = mList.isEmpty() ? null : mJoinDatas.get(String.valueOf(mList.get(mSelection)));
        WheelView child = mJoinView;
        // Sets the child's fields directly, so no posted report is queued for the child; its
        // report comes from changeSelection below.
        child.mList = sub == null ? new ArrayList<>() : sub;
        if (child.mAdapter != null) child.mAdapter.setData(child.mList, child.mLoop, HALF);
        // An empty child reports nothing and stays at 0, but still empties its own joined wheel
        // through resetJoin. Otherwise selecting item 0 reports it and cascades one level further.
        if (child.mList.isEmpty()) {
            child.mSelection = 0;
            child.resetJoin();
        } else {
            child.changeSelection(0);
        }
    }

    private void report() {
        // The bounds check keeps an empty list from calling the listener.
        if (mListener != null && mSelection < mList.size()) {
            mListener.onItemSelected(mSelection, mList.get(mSelection));
        }
    }

    private void postReport() {
        removeCallbacks(mReport);
        post(mReport);
    }

    private void moveTo(int index) {
        // Without an adapter or data there is nothing to scroll. onScrollStateChanged reads the
        // selection back from the row HALF below the top, so the position returned by
        // getFirstPosition must agree with that.
        if (mAdapter != null && !mList.isEmpty()) {
            setSelectionFromTop(mAdapter.getFirstPosition(index), 0);
        }
    }

    private void applySkin() {
        if (getWidth() > 0 && getHeight() > 0) {
            setBackground(DrawableFactory.createDrawable(mSkin, getWidth(), getHeight(), mStyle, WHEEL_SIZE, mItemHeight));
        }
    }

    /**
     * 中间一行用选中样式，其余用普通样式
     */
    private void refreshItems() {
        // With 40 px rows the band starts at 80. A row whose top is 65 is within 20 of it and gets
        // the selected style; a row at 59 does not.
        int bandTop = HALF * mItemHeight;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Rows that are not TextViews keep whatever style the adapter gave them.
            if (!(child instanceof TextView)) continue;
            boolean selected = Math.abs(child.getTop() - bandTop) < mItemHeight / 2;
            TextView textView = (TextView) child;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? mStyle.selectedTextSize : mStyle.textSize);
            textView.setTextColor(selected ? SELECTED_TEXT_COLOR : TEXT_COLOR);
        }
    }
}
