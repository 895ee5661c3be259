/*
 * Shows one station's pictures in a swipeable banner. initView reads the station id and name from
 * the intent, asks the presenter to load the pictures by id, and titles the screen with the name.
 * initPictures, the view-contract callback, turns each picture path into a Glide-loaded ImageView
 * for the banner. When the array is empty it shows a toast and closes the screen instead.
 */
package com.valrafen.gdtravel.business.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.contracts.StationContracts;
import com.valrafen.gdtravel.business.model.StationModel;
import com.valrafen.gdtravel.business.presenter.StationPresenter;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class StationPictureActivity extends CustomActivity<StationPresenter, StationModel> implements StationContracts.View {

    TitleBarView titleBar;
    TextView picSize;
    BGABanner stationBanner;

    private String stationName;

    @Override
    public void initView() {

        Intent intent = getIntent();
        String stationId = intent.getStringExtra("stationId");
        // stationName is kept in a field because initTitle reads it after this method has issued
        // the load request.
        stationName = intent.getStringExtra("stationName");
        HttpParams params = new HttpParams();
        params.put("id", stationId);
        mPresenter.loadStationPicById(params);

        initTitle();

        // fillBannerItem is left empty; each ImageView handed to setData already has its Glide
        // request attached, so nothing remains to fill per position.
        stationBanner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_station_picture;
    }

    public void initTitle(){
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE
        );
        titleBar.setTitleText(stationName);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPictures(String[] pictures) {

        // A null array would throw here; an empty one shows a short toast and finishes the
        // activity.
        if (pictures.length > 0) {

            List<View> views = new ArrayList<>();

            for (String url : pictures) {
                ImageView imageView = new ImageView(mContext);
                // Each path is appended to API.IMAGE_URL. One ImageView is created per entry, in
                // array order, so banner order matches the server's list.
                Glide
                        .with(mContext)
                        .load(API.IMAGE_URL + url)
                        .into(imageView);
                views.add(imageView);
            }

            stationBanner.setData(views);
        }else {
            T.showShort(mContext, "该站点暂无街景");
            finish();
        }


    }
}
