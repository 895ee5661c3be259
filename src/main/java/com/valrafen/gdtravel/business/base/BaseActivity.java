/*
 * Plain Activity base that makes the status bar translucent, exposes itself as mContext, and stays
 * in the shared AllActivitys list from creation until destruction.
 */
package com.valrafen.gdtravel.business.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.valrafen.gdtravel.utils.AllActivitys;

import qiu.niorgai.StatusBarCompat;

/**
 * Activity基类
 */
public class BaseActivity extends Activity {

    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.translucentStatusBar(this,false);
        AllActivitys.allActivityList.add(this);
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        AllActivitys.allActivityList.remove(this);
        super.onDestroy();
    }

}
