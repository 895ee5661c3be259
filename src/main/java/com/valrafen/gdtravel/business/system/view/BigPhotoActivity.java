/*
 * Full-screen image viewer: it reads a list of image paths and a starting index from the launching
 * intent and shows them as pages of an XBanner. It closes when an image or the surrounding layout
 * is tapped. Glide loads each page's image from API.IMAGE_URL plus the path at that page's index.
 */
package com.valrafen.gdtravel.business.system.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.common.API;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;

public class BigPhotoActivity extends AppCompatActivity {

    RelativeLayout rl_main;

    XBanner mXBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_photo);

        // Must follow setContentView, since the binder looks the views up in the inflated layout;
        // mXBanner and rl_main are null until this runs.
        ButterKnife.bind(this);

        final ArrayList<String> pics = getIntent().getStringArrayListExtra("pic");
        int position = getIntent().getIntExtra("position",0);

        mXBanner.setData(pics,null);
        mXBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(BigPhotoActivity.this)
                        .load(API.IMAGE_URL + pics.get(position))
                        .into((ImageView) view);//显示网络图片
            }
        });

        mXBanner.getViewPager().setCurrentItem(position);
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                finish();
            }
        });

        rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
