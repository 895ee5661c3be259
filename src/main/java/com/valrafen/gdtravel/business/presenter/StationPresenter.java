/*
 * Loads a station's pictures through the model and hands the view an array of picture entries
 * split from one comma-separated photos string, with loading, error and finish events forwarded to
 * the view.
 */
package com.valrafen.gdtravel.business.presenter;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.StationPicBean;
import com.valrafen.gdtravel.business.contracts.StationContracts;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class StationPresenter extends StationContracts.Presenter {

    @Override
    public void loadStationPicById(HttpParams params) {
        mModel.loadStationPicById(params, AllEntity.StationPicEntity.class, new OKHttpCallback(){
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                StationPicBean data = (StationPicBean) o;
                // Starts as an empty array so the view always gets a non-null array, even when
                // photos is empty. For example "a.jpg,b.jpg" splits into two entries, while a
                // trailing comma adds no entry because String.split drops trailing empty strings.
                String pictures[] = {};
                if(!CommonUtils.isEmpty(data.photos))
                    pictures = data.photos.split(",");
                mView.initPictures(pictures);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    @Override
    public void onStart() {

    }
}
