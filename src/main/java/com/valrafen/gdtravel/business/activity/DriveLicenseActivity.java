/*
 * Shows a vehicle's licence photos in a swipeable banner. The "licensePhoto" extra holds
 * comma-separated image paths. Each path is loaded with Glide from API.IMAGE_URL plus the path
 * into a new ImageView, and the list of views is handed to the banner. An empty or missing extra
 * shows a toast and closes the screen.
 */
package com.valrafen.gdtravel.business.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class DriveLicenseActivity extends CustomActivity{
    TitleBarView titleBar;
    TextView picSize;
    BGABanner licensePhotoView;

    private Intent intent;
    private String licensePhoto;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_drive_license;
    }

    @Override
    public void initView() {
        initTitle();
        intent = getIntent();
        licensePhoto = intent.getStringExtra("licensePhoto");
        // The return stops the split below from running on a null or empty value after finish has
        // been requested.
        if (CommonUtils.isEmpty(licensePhoto)) {
            T.showShort(mContext, "对不起，该车暂时没有行驶证");
            finish();
            return;
        }
        // The adapter fills nothing, because the items are already complete ImageViews passed
        // through setData.
        licensePhotoView.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {

            }
        });
        // For example, "a.jpg,b.jpg" yields two ImageViews loading API.IMAGE_URL + "a.jpg" and
        // API.IMAGE_URL + "b.jpg". Trailing empty pieces from a final comma are dropped by split.
        String[] split = licensePhoto.split(",");
        List<View> views = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            ImageView imageView = new ImageView(mContext);
            Glide.with((Context) mContext)
                    .load(API.IMAGE_URL + split[i])
                    .into(imageView);
            views.add(imageView);
        }
        licensePhotoView.setData(views);
    }

    private void initTitle() {
        titleBar.setCommonTitle(0, 8, 0, 8, 8, 8);
        titleBar.setTitleText(R.string.drive_license);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
