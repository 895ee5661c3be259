/*
 * Pages through violation photos as cards in a ViewPager, one image per page. addImgUrlList
 * appends URLs and a matching null slot in mViews. instantiateItem inflates the card, loads the
 * image and fills that slot, and destroyItem empties it again, so getCardViewAt returns a card
 * only while the pager holds that page. The elevation factor exposed through CardAdapter sets how
 * far a card's shadow may grow.
 */
package com.valrafen.gdtravel.business.system.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.widget.CardAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 违章照片卡片，一张图片一页。图片地址为相对路径，加载时拼上 API.IMAGE_URL。
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {
    private Context mContext;
    private List<String> mImgUrls = new ArrayList<>();
    /**
     * Always the same length as mImgUrls; an entry is null whenever that page is not instantiated.
     */
    private List<CardView> mViews = new ArrayList<>();
    private int mMaxElevationFactor = 8;

    public CardPagerAdapter(Context context) {
        mContext = context;
    }

    public void addImgUrlList(String[] imgUrls) {
        for (String url : imgUrls) {
            mImgUrls.add(url);
            // Placeholder that gives instantiateItem an index to set.
            mViews.add(null);
        }
        // Pages that already exist are not rebuilt, because getItemPosition is not overridden and
        // its default keeps them in place; only the appended pages are new.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mImgUrls.size();
    }

    @Override
    public int getMaxElevationFactor() {
        return mMaxElevationFactor;
    }

    @Override
    public void setMaxElevationFactor(int maxElevationFactor) {
        // Read only in instantiateItem, so a change affects cards created afterwards, not cards
        // already shown.
        mMaxElevationFactor = maxElevationFactor;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the CardView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching so that container.addView below adds it exactly once. For
        // example, a layout elevation of 2 with the default factor 8 gives a maximum elevation of
        // 16.
        CardView cardView = (CardView) LayoutInflater.from(mContext).inflate(R.layout.cardpageradapter_item, container, false);
        // 布局里的阴影为最低值，居中时升到 mMaxElevationFactor 倍
        cardView.setMaxCardElevation(cardView.getCardElevation() * mMaxElevationFactor);
        ImageView img = (ImageView) cardView.findViewById(R.id.cardpageradapter_img);
        Glide.with(mContext).load(API.IMAGE_URL + mImgUrls.get(position)).into(img);
        container.addView(cardView);
        mViews.set(position, cardView);
        return cardView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clears the slot so getCardViewAt reports no card for a page the pager has dropped.
        mViews.set(position, null);
    }
}
