/*
 * A popup list of text items shown as a full-screen overlay added straight to the activity's
 * content view, which covers the whole page. The constructor inflates one row per item, starts
 * each row's flip-in animation in turn and attaches the overlay. onLayout then places the item
 * column beside the anchor on every layout pass. Tapping an item reports its index and removes the
 * overlay, tapping the background only removes it, and dismiss() notifies the listener only while
 * the overlay is still attached.
 */
package com.valrafen.gdtravel.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrafen.gdtravel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴着锚点视图弹出的选项列表，盖在整个页面上。选项逐个翻转出现；点选项回调 onItemClick 后关闭，
 * 点其他地方直接关闭，两种关闭都回调 dismiss()。由 Builder.create() 创建并立即显示。
 */
public class FlipShareView extends FrameLayout {
    private static final int GRAVITY_LEFT = 1;   // 选项左边与锚点对齐
    private static final int GRAVITY_RIGHT = 2;  // 选项右边与锚点对齐，其他值为居中
    private static final int ANIM_FLIP_VERTICAL = 0; // 绕横轴翻下，其他值为绕竖轴翻开

    private final View mAnchor;
    private final int mGravity;
    private final LinearLayout mItemsLayout;
    private OnFlipClickListener mListener;

    private FlipShareView(Builder builder) {
        super(builder.mActivity);
        mAnchor = builder.mAnchor;
        mGravity = builder.mGravity;
        setBackgroundColor(builder.mBackgroundColor);
        // The overlay fills the page and catches taps outside the items, which close the popup.
        setOnClickListener(v -> dismiss());

        mItemsLayout = new LinearLayout(builder.mActivity);
        mItemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mItemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(builder.mActivity);
        for (int i = 0; i < builder.mItems.size(); i++) {
            final int position = i;
            TextView itemView = (TextView) inflater.inflate(R.layout.flipshareview_item, mItemsLayout, false);
            itemView.setText(builder.mItems.get(i).title);
            // The anchor's width is read at construction time, so an anchor not yet laid out gives
            // 0 and the items only wrap their text.
            itemView.setMinWidth(mAnchor.getWidth());
            itemView.setOnClickListener(v -> {
                // mListener is read at tap time, so a listener set after create() still receives
                // the click.
                if (mListener != null) mListener.onItemClick(position);
                dismiss();
            });
            mItemsLayout.addView(itemView);
            // Anim type 0 starts each item folded around the horizontal axis, and any other value
            // folds it around the vertical axis; both are then animated back to 0.
            if (builder.mAnimType == ANIM_FLIP_VERTICAL) {
                itemView.setRotationX(-90);
            } else {
                itemView.setRotationY(-90);
            }
            // The delay grows with the index, so item i starts when item i-1 finishes. Example:
            // with 300 ms, the third item (i = 2) starts at 600 ms and is fully open at 900 ms;
            // with the default 0, all items appear at once.
            itemView.animate().rotationX(0).rotationY(0)
                    .setStartDelay((long) i * builder.mItemDuration)
                    .setDuration(builder.mItemDuration).start();
        }
        ((ViewGroup) builder.mActivity.findViewById(android.R.id.content))
                .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnFlipClickListener(OnFlipClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 锚点在本视图中的位置；下方放不下时放到锚点上方
        int[] self = new int[2];
        int[] anchor = new int[2];
        getLocationInWindow(self);
        mAnchor.getLocationInWindow(anchor);
        // Converts the anchor's window position into this overlay's coordinates by subtracting the
        // overlay's own window position.
        int anchorLeft = anchor[0] - self[0];
        int anchorTop = anchor[1] - self[1];
        int width = mItemsLayout.getWidth();
        int height = mItemsLayout.getHeight();
        float x;
        // Gravity 1 aligns left edges, 2 aligns right edges, and anything else, including the
        // default 0, centres the column on the anchor.
        if (mGravity == GRAVITY_LEFT) {
            x = anchorLeft;
        } else if (mGravity == GRAVITY_RIGHT) {
            x = anchorLeft + mAnchor.getWidth() - width;
        } else {
            x = anchorLeft + (mAnchor.getWidth() - width) / 2f;
        }
        float y = anchorTop + mAnchor.getHeight();
        // Moves the column above the anchor when it would run past the bottom. Example: overlay
        // height 1000, anchor top 900 and height 50, column height 200: 950 + 200 > 1000, so y =
        // 900 - 200 = 700.
        if (y + height > getHeight()) {
            y = anchorTop - height;
        }
        // Clamps the column inside the overlay horizontally; Math.max is applied last, so a column
        // wider than the overlay sticks to the left edge.
        mItemsLayout.setX(Math.max(0, Math.min(x, getWidth() - width)));
        // Only the top is clamped: a column taller than the space above the anchor is pushed down
        // to 0 and may overlap the anchor.
        mItemsLayout.setY(Math.max(0, y));
    }

    private void dismiss() {
        // The parent check makes repeat calls do nothing, so the listener's dismiss() runs at most
        // once per popup.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (mListener != null) mListener.dismiss();
        }
    }

    public interface OnFlipClickListener {
        void onItemClick(int position);

        void dismiss();
    }

    /**
     * Holds the popup settings. Int fields default to 0, meaning a centred layout, no delay or
     * duration, a fully transparent background colour and the horizontal-axis flip.
     */
    public static class Builder {
        private final Activity mActivity;
        private final View mAnchor;
        private final List<ShareItem> mItems = new ArrayList<>();
        private int mGravity;
        private int mItemDuration;
        private int mBackgroundColor;
        private int mAnimType;

        public Builder(Activity activity, View anchor) {
            mActivity = activity;
            mAnchor = anchor;
        }

        public Builder addItems(List<ShareItem> items) {
            // Items are appended, so calling addItems twice keeps both lists in order.
            mItems.addAll(items);
            return this;
        }

        public Builder setLayoutGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        /**
         * 每个选项翻出来的时长（毫秒），后一个在前一个翻完后开始
         */
        public Builder setItemDuration(int duration) {
            mItemDuration = duration;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        public Builder setAnimType(int animType) {
            mAnimType = animType;
            return this;
        }

        public FlipShareView create() {
            return new FlipShareView(this);
        }
    }
}
