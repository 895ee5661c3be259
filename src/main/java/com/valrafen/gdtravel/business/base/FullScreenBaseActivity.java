/*
 * Activity base without status-bar styling. onCreate sets the layout from getLayoutId, binds
 * views, wires the presenter and model, then calls initView.
 */
package com.valrafen.gdtravel.business.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.utils.TUtil;

/**
 * Activity 基类
 */
public abstract class FullScreenBaseActivity<P extends BasePresenter, M extends BaseModel> extends Activity implements BaseView {
    public P mPresenter;
    public M mModel;
    public Context mContext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        // A null presenter is allowed; when one exists, setVM runs its onStart before initView.
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
        initView();
    }

    public abstract int getLayoutId();
    public abstract void initView();
}
