/*
 * Shows a titled list of user guide entries fetched from the server and opens a detail screen for
 * the one tapped. initView sets up the title bar and then starts the request. The request's
 * success callback stores the returned list in manuals and builds the adapter from it. onItemClick
 * later reads manuals at the tapped position. The titleBar and guideList fields are filled by the
 * view binder.
 */
package com.valrafen.gdtravel.business.system.view.iml;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.impl.ContentActivity;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.ManualBean;
import com.valrafen.gdtravel.business.home.view.CarGuideActivity;
import com.valrafen.gdtravel.business.system.adapter.GuideAdapter;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.List;

public class UserGuideActivity extends CustomActivity {
    TitleBarView titleBar;
    ListView guideList;

    private GuideAdapter adapter;

    private List<ManualBean> manuals;

    @Override
    public void initView() {
        initTitle();
        init();
    }

    private void initTitle() {
        // Of the six visibility flags, only the first and third are VISIBLE; the rest are GONE.
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE
                , View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.user_guide);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {
        JSONObject params = new JSONObject();
        params.put("appPosition", "11");
        // Posts the JSON body {"appPosition":"11"} with AllEntity.ManualBeanEntity as the entity
        // class; on success the result is cast to a list of ManualBean.
        OkHttpUtils.postJSonParams(this, "m/base/manual/queryManualByCond",params, new OKHttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                List<ManualBean> list = (List<ManualBean>) obj;
                manuals = list;
                // The adapter and manuals hold the same list, so a row's position indexes the
                // matching entry.
                adapter = new GuideAdapter(mContext,list);
                guideList.setAdapter(adapter);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                T.showShort(mContext,msg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                initDialog();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        },AllEntity.ManualBeanEntity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_userguide;
    }

    public void onItemClick(int position) {
        Intent intent;
        // Position 0 opens CarGuideActivity and every other row opens ContentActivity. For
        // example, tapping the third row (position 2) opens ContentActivity with that entry's
        // appPosition text as name. Both get flag 0 and carRent_id as position.
        if (position == 0) {
            intent = new Intent(mContext, CarGuideActivity.class);
        } else {
            intent = new Intent(mContext, ContentActivity.class);
        }

        intent.putExtra("flag", 0);
        intent.putExtra("position", CommonContant.carRent_id);
        intent.putExtra("name", manuals.get(position).getAppPosition_Text());
        startActivity(intent);
    }
}
