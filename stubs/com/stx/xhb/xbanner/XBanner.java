// XBanner stand-in: a swipeable banner with one ImageView per model, filled by the XBannerAdapter, reporting page clicks.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

public class XBanner extends FrameLayout {
    private final ViewPager viewPager;
    private XBannerAdapter mAdapter;
    private OnItemClickListener onItemClickListener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, int position);
    }

    public void setmAdapter(XBannerAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * One page per model; tips (page captions) are not shown.
     */
    public void setData(final List<?> models, List<String> tips) {
        // Pages change only when swiped, with no auto-play, looping or indicator, unlike XBanner,
        // which auto-plays in a loop by default.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemClick(XBanner.this, position);
                    }
                });
                container.addView(view);
                if (mAdapter != null)
                    mAdapter.loadBanner(XBanner.this, models.get(position), view, position);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
