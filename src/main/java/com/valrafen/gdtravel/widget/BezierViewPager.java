/*
 * A ViewPager whose page transformer shrinks pages as they move away from the centre. When the
 * adapter is a CardAdapter and the page is a CardView, it also lowers the card's shadow. The
 * effect is installed only when showTransformer is called; until then the pager behaves like a
 * plain ViewPager.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

/**
 * 卡片式ViewPager：当前页正常大小，两侧的页按比例缩小；适配器为 CardAdapter 时，当前卡片阴影最高。
 */
public class BezierViewPager extends ViewPager {

    public BezierViewPager(Context context) {
        super(context);
    }

    public BezierViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param scale 相邻页缩小的比例，如 0.2 时相邻页为 0.8 倍大小
     */
    public void showTransformer(final float scale) {
        setPageTransformer(false, (page, position) -> {
            // Distance from the centre, capped at one page so pages further out stay at the
            // smallest size. Example: scale 0.2 at position -0.5 gives size 1 - 0.2 x 0.5 = 0.9.
            float offset = Math.min(1f, Math.abs(position));
            float size = 1 - scale * offset;
            page.setScaleX(size);
            page.setScaleY(size);
            if (getAdapter() instanceof CardAdapter && page instanceof CardView) {
                CardView card = (CardView) page;
                int factor = ((CardAdapter) getAdapter()).getMaxElevationFactor();
                float base = card.getMaxCardElevation() / factor;
                // base is the card's max elevation divided by the adapter's factor, and elevation
                // runs from base at offset 1 up to base x factor at offset 0. Example: max
                // elevation 8 and factor 4 give 8 for the centre card and 2 for side cards.
                card.setCardElevation(base + base * (factor - 1) * (1 - offset));
            }
        });
    }
}
