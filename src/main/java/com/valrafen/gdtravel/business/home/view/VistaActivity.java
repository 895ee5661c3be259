/*
 * Shows photos in a list. onCreate inflates the layout, binds the views, sets up a title bar whose
 * left button closes the screen, and reads the stationId extra. OnPostSuccess turns a vistaBean's
 * photo path string into adapter rows.
 */
package com.valrafen.gdtravel.business.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.BaseActivity;
import com.valrafen.gdtravel.business.beans.VistaBean;
import com.valrafen.gdtravel.business.home.adapter.VistaAdapter;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VistaActivity extends BaseActivity {

    TitleBarView titleBar;
    XListView vista;

    private Context mContext;
    private Intent intent;
    private String stationId;
    private VistaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_vista);
        // Binding must come before initTitle, because titleBar is null until the binder assigns
        // it.
        ButterKnife.bind(this);

        this.mContext = this;
        initTitle();
        init();
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE,
                View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.vista);

        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {
        intent = getIntent();
        stationId = intent.getStringExtra("stationId");
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("stationId", stationId);
    }

    /**
     * When CommonUtils.isEmpty reports paths as empty, or when no entries result, the adapter is
     * left as it was.
     */
    public void OnPostSuccess(VistaBean vistaBean) {

        List<String> videoUrlList = new ArrayList<>();
        String paths = vistaBean.getPhotos();
        if (!CommonUtils.isEmpty(paths)) {
            // Entries are split on CRLF only; for example "a.jpg\r\nb.jpg" gives two rows, while
            // text separated by a bare newline stays one entry.
            String[] pathArray = paths.split("\\r\\n");
            Collections.addAll(videoUrlList, pathArray);
        }

        if (videoUrlList.size() > 0) {
            adapter = new VistaAdapter(mContext, videoUrlList);
            vista.setAdapter(adapter);
        }
    }
}
