/*
 * Fragment base that obtains a presenter and a model from TUtil.getT, wires them together through
 * setVM, then calls the initDialog hook. Errors and messages are shown as short notices.
 */
package com.valrafen.gdtravel.business.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.TUtil;

/**
 * Fragment基类
 */
public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment implements BaseView {
    public P mPresenter;
    public M mModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        // There is no null check here, unlike the activity bases, so TUtil.getT must yield a
        // presenter for index 0.
        mPresenter.setVM(this, mModel);
        initDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onError(String errorMessage) {
        T.showShort(getContext(),errorMessage);
    }

    @Override
    public void onMessage(String message) {
        T.showShort(getContext(),message);
    }

    public void initDialog(){}

    @Override
    public void onBefore(boolean isRefresh) {}

    @Override
    public void onAfter() {}

}
