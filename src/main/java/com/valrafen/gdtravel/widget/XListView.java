/*
 * Adds pull-to-refresh and pull-up load-more to a ListView by delegating to the nested Pull
 * helper, which owns the header and footer views, the drag tracking and the scroll-back animation.
 * The list forwards onTouchEvent and computeScroll to Pull, and Pull reports a triggered refresh
 * or load-more through two Runnables that call the listener with the id passed to
 * setXListViewListener. The caller ends each phase with stopRefresh or stopLoadMore; until then
 * Pull holds the header open and ignores further triggers of the same kind.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.utils.DateUtil;

import java.util.Date;

/**
 * 下拉刷新、上拉加载更多的ListView。
 * 头部固定占第0行，所以点击回调里的位置比数据下标大1；底部“查看更多”在开启加载更多后才显示。
 */
public class XListView extends ListView {
    private final Pull mPull;
    private IXListViewListener mListener;
    private int mId;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pull adds the header and footer during construction. The lambdas read mListener and mId
        // at trigger time, so a listener set later is still reached.
        mPull = new Pull(this, () -> {
            if (mListener != null) mListener.onRefresh(mId);
        }, () -> {
            if (mListener != null) mListener.onLoadMore(mId);
        });
    }

    public void setPullRefreshEnable(boolean enable) {
        mPull.setPullRefreshEnable(enable);
    }

    public void setPullLoadEnable(boolean enable) {
        mPull.setPullLoadEnable(enable);
    }

    /**
     * 头部显示的最近更新时间设为当前时间
     */
    public void setRefreshTime() {
        mPull.setRefreshTime();
    }

    public void stopRefresh() {
        mPull.stopRefresh();
    }

    public void stopLoadMore() {
        mPull.stopLoadMore();
    }

    /**
     * id 原样回传给监听器，一个监听器可以分辨多个列表
     */
    public void setXListViewListener(IXListViewListener listener, int id) {
        mListener = listener;
        mId = id;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Pull sees each event first to resize the header or footer; the ListView then handles it
        // as usual.
        mPull.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Advances the header or footer scroll-back animation by one frame.
        mPull.computeScroll();
        super.computeScroll();
    }

    public interface IXListViewListener {
        void onRefresh(int id);

        void onLoadMore(int id);
    }

    /**
     * 头部、底部视图和拖动逻辑，XListView 系列列表共用（ExpandableListView 也是 ListView）。
     */
    static class Pull {
        private static final float OFFSET_RADIO = 1.8f; // 拖动距离与头部伸长的比例
        /**
         * Milliseconds the header or footer takes to animate back.
         */
        private static final int SCROLL_DURATION = 400;
        /**
         * States shared by the header and footer hints: normal, ready to trigger on release, and
         * loading.
         */
        private static final int STATE_NORMAL = 0;
        private static final int STATE_READY = 1;
        private static final int STATE_LOADING = 2;

        private final ListView mList;
        private final Runnable mOnRefresh;
        private final Runnable mOnLoadMore;
        private final Scroller mScroller;
        private final View mHeaderContainer;
        private final View mHeaderContent;
        private final TextView mHeaderHint;
        private final TextView mHeaderTime;
        private final ProgressBar mHeaderProgress;
        private final View mFooterContent;
        private final TextView mFooterHint;
        private final ProgressBar mFooterProgress;
        /**
         * mHeaderHeight is both the refresh threshold and the height the header holds while
         * refreshing; mLoadMoreDelta, half of it, is the footer pull distance that triggers
         * load-more on release.
         */
        private final int mHeaderHeight;
        private final int mLoadMoreDelta;

        /**
         * -1 means no move is being tracked, so the first ACTION_MOVE after an up or cancel
         * measures from its own position rather than from a stale one.
         */
        private float mLastY = -1;
        /**
         * Tells computeScroll which value the shared mScroller drives: the header height when
         * true, the footer margin when false.
         */
        private boolean mScrollHeader;
        private boolean mEnablePullRefresh = true;
        /**
         * In-progress flags, set when a trigger fires and cleared only by stopRefresh or
         * stopLoadMore, or for loading also by enabling pull load again.
         */
        private boolean mPullRefreshing;
        private boolean mEnablePullLoad;
        private boolean mPullLoading;

        Pull(ListView list, Runnable onRefresh, Runnable onLoadMore) {
            mList = list;
            mOnRefresh = onRefresh;
            mOnLoadMore = onLoadMore;
            Context context = list.getContext();
            mScroller = new Scroller(context, new DecelerateInterpolator());
            mHeaderHeight = context.getResources().getDimensionPixelSize(R.dimen.xlistview_header_height);
            mLoadMoreDelta = mHeaderHeight / 2;
            LayoutInflater inflater = LayoutInflater.from(context);

            // 外层固定，里层的高度随拖动变化，内容贴着里层底部
            LinearLayout header = new LinearLayout(context);
            mHeaderContainer = inflater.inflate(R.layout.xlistview_header, header, false);
            // The inner view starts at height 0, so the header row stays collapsed until it is
            // dragged; getHeaderHeight reads this layout height.
            header.addView(mHeaderContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            mHeaderContent = mHeaderContainer.findViewById(R.id.xlistview_header_content);
            mHeaderHint = (TextView) mHeaderContainer.findViewById(R.id.xlistview_header_hint);
            mHeaderTime = (TextView) mHeaderContainer.findViewById(R.id.xlistview_header_time);
            mHeaderProgress = (ProgressBar) mHeaderContainer.findViewById(R.id.xlistview_header_progress);
            // The header and footer count as list rows, so getCount in isAtEnd includes them and
            // the footer is always the last row.
            list.addHeaderView(header);

            LinearLayout footer = new LinearLayout(context);
            mFooterContent = inflater.inflate(R.layout.xlistview_footer, footer, false);
            footer.addView(mFooterContent);
            mFooterHint = (TextView) mFooterContent.findViewById(R.id.xlistview_footer_hint);
            mFooterProgress = (ProgressBar) mFooterContent.findViewById(R.id.xlistview_footer_progress);
            // Tapping the footer also starts load-more, subject to the same enabled and
            // not-already-loading checks.
            mFooterContent.setOnClickListener(v -> startLoadMore());
            list.addFooterView(footer);
            // Load-more starts disabled, with the footer hidden, until the caller enables it.
            setPullLoadEnable(false);
        }

        void setPullRefreshEnable(boolean enable) {
            mEnablePullRefresh = enable;
            // Only the content is hidden; with refresh off, updateHeaderHeight returns early, so
            // the header stays at height 0.
            mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }

        void setPullLoadEnable(boolean enable) {
            mEnablePullLoad = enable;
            if (enable) {
                // Enabling clears any leftover loading flag, so load-more can fire again.
                mPullLoading = false;
                mFooterContent.setVisibility(View.VISIBLE);
                setFooterState(STATE_NORMAL);
            } else {
                mFooterContent.setVisibility(View.GONE);
            }
        }

        void setRefreshTime() {
            mHeaderTime.setText(mList.getContext().getString(R.string.xlistview_header_last_time,
                    DateUtil.format(new Date(), "yyyy-MM-dd HH:mm")));
        }

        void stopRefresh() {
            // Does nothing unless a refresh is running; otherwise it restores the normal hint and
            // animates the header from its held height down to 0.
            if (mPullRefreshing) {
                mPullRefreshing = false;
                setHeaderState(STATE_NORMAL);
                resetHeaderHeight();
            }
        }

        void stopLoadMore() {
            if (mPullLoading) {
                mPullLoading = false;
                setFooterState(STATE_NORMAL);
            }
        }

        void onTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mLastY == -1) mLastY = ev.getRawY();
                    // Each move applies only the distance since the previous event. Example: a 90
                    // px drag down at the top grows the header by 90 / 1.8 = 50 px.
                    float deltaY = ev.getRawY() - mLastY;
                    mLastY = ev.getRawY();
                    // At the top, the header grows on downward drags and, once open, also shrinks
                    // on upward drags; at the bottom, the footer margin grows on upward drags,
                    // where deltaY is negative, hence the sign flip. The header branch is tested
                    // first, so on a list short enough to show both ends the header wins.
                    if (mList.getFirstVisiblePosition() == 0 && (getHeaderHeight() > 0 || deltaY > 0)) {
                        updateHeaderHeight(deltaY / OFFSET_RADIO);
                    } else if (isAtEnd() && (getFooterMargin() > 0 || deltaY < 0)) {
                        updateFooterMargin(-deltaY / OFFSET_RADIO);
                    }
                    break;
                default:
                    // Every other action, mainly up and cancel, ends the gesture: tracking is
                    // reset and the release is judged.
                    mLastY = -1;
                    if (mList.getFirstVisiblePosition() == 0) {
                        // 拉过头部全高再松手才刷新
                        if (mEnablePullRefresh && !mPullRefreshing && getHeaderHeight() > mHeaderHeight) {
                            mPullRefreshing = true;
                            setHeaderState(STATE_LOADING);
                            mOnRefresh.run();
                        }
                        // The header animates back even when no refresh fired; while refreshing it
                        // stops at full height instead of 0.
                        resetHeaderHeight();
                    }
                    if (isAtEnd()) {
                        // Example with a 60 px header: mLoadMoreDelta is 30, so the footer margin
                        // must exceed 30 px, which takes an upward drag of more than 54 px.
                        if (mEnablePullLoad && getFooterMargin() > mLoadMoreDelta) {
                            startLoadMore();
                        }
                        resetFooterMargin();
                    }
                    break;
            }
        }

        void computeScroll() {
            // computeScrollOffset is true while the animation runs; each frame writes the current
            // Y as the header height or footer margin, and postInvalidate requests the next frame.
            if (mScroller.computeScrollOffset()) {
                if (mScrollHeader) {
                    setHeaderHeight(mScroller.getCurrY());
                } else {
                    setFooterMargin(mScroller.getCurrY());
                }
                mList.postInvalidate();
            }
        }

        private boolean isAtEnd() {
            // True when the last visible row is the footer, because getCount includes the header
            // and footer rows.
            return mList.getLastVisiblePosition() == mList.getCount() - 1;
        }

        private void startLoadMore() {
            // Shared by a release and a footer tap; the checks block a second request while one is
            // still loading.
            if (!mEnablePullLoad || mPullLoading) return;
            mPullLoading = true;
            setFooterState(STATE_LOADING);
            mOnLoadMore.run();
        }

        private void updateHeaderHeight(float delta) {
            if (!mEnablePullRefresh) return;
            // Adds delta to the current height, which setHeaderHeight clamps at 0. The hint
            // switches to ready once the height exceeds mHeaderHeight, but is left alone while
            // refreshing so that it keeps showing loading.
            setHeaderHeight((int) delta + getHeaderHeight());
            if (!mPullRefreshing) {
                setHeaderState(getHeaderHeight() > mHeaderHeight ? STATE_READY : STATE_NORMAL);
            }
            // Keeps the list pinned to its first row while the header changes height.
            mList.setSelection(0);
        }

        /**
         * 刷新中停在头部全高，否则收起
         */
        private void resetHeaderHeight() {
            int height = getHeaderHeight();
            // Nothing moves when the header is collapsed, or when it is refreshing at or below
            // full height. Example with a 60 px header: while refreshing, 100 px animates by -40
            // to 60; when not refreshing, it animates by -100 to 0.
            if (height == 0 || (mPullRefreshing && height <= mHeaderHeight)) return;
            int finalHeight = mPullRefreshing ? mHeaderHeight : 0;
            mScrollHeader = true;
            mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
            mList.invalidate();
        }

        private void updateFooterMargin(float delta) {
            if (!mEnablePullLoad) return;
            setFooterMargin((int) delta + getFooterMargin());
            if (!mPullLoading) {
                // The footer hint switches to ready past mLoadMoreDelta, but keeps showing loading
                // while a load is running.
                setFooterState(getFooterMargin() > mLoadMoreDelta ? STATE_READY : STATE_NORMAL);
            }
        }

        private void resetFooterMargin() {
            int margin = getFooterMargin();
            if (margin > 0) {
                mScrollHeader = false;
                // The footer always animates back to a margin of 0, even while loading.
                mScroller.startScroll(0, margin, 0, -margin, SCROLL_DURATION);
                mList.invalidate();
            }
        }

        private int getHeaderHeight() {
            return mHeaderContainer.getLayoutParams().height;
        }

        private void setHeaderHeight(int height) {
            ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
            // Clamped at 0 so that an upward drag or the animation cannot produce a negative
            // height, which layout would read as MATCH_PARENT or WRAP_CONTENT.
            lp.height = Math.max(0, height);
            mHeaderContainer.setLayoutParams(lp);
        }

        private int getFooterMargin() {
            // The cast holds because the footer content was inflated against a LinearLayout
            // parent, which gives it LinearLayout.LayoutParams.
            return ((LinearLayout.LayoutParams) mFooterContent.getLayoutParams()).bottomMargin;
        }

        private void setFooterMargin(int margin) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
            lp.bottomMargin = Math.max(0, margin);
            mFooterContent.setLayoutParams(lp);
        }

        private void setHeaderState(int state) {
            // The spinner shows only while loading, and the hint shows one of three strings
            // depending on the state.
            mHeaderProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
            if (state == STATE_LOADING) {
                mHeaderHint.setText(R.string.xlistview_loading);
            } else if (state == STATE_READY) {
                mHeaderHint.setText(R.string.xlistview_header_ready);
            } else {
                mHeaderHint.setText(R.string.xlistview_header_normal);
            }
        }

        private void setFooterState(int state) {
            mFooterProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
            if (state == STATE_LOADING) {
                mFooterHint.setText(R.string.xlistview_loading);
            } else if (state == STATE_READY) {
                mFooterHint.setText(R.string.xlistview_footer_ready);
            } else {
                mFooterHint.setText(R.string.xlistview_footer_normal);
            }
        }
    }
}
