/*
 * Forwards feedback fields and attached files from the feedback screen to a Model it creates for
 * itself, passing itself as the callback. The model reports back through OnFeedBackSuccess, which
 * is relayed to the activity's onFeedBackSuccess.
 */
package com.valrafen.gdtravel.business.presenter.impl;

import com.valrafen.gdtravel.business.activity.IFeedbackActivity;
import com.valrafen.gdtravel.business.model.IModel;
import com.valrafen.gdtravel.business.model.impl.Model;
import com.valrafen.gdtravel.business.presenter.IFeedbackPresenter;

import java.io.File;
import java.util.List;
import java.util.Map;

public class FeedbackPresenter implements IFeedbackPresenter {
    private IFeedbackActivity activity;
    private IModel model;

    public FeedbackPresenter(IFeedbackActivity activity) {
        this.activity = activity;
        model = new Model();
    }
    @Override
    public void onFeedBack(Map<String, Object> param, List<File> fileMap) {
        // Passing this lets the model call back on success or error once the request finishes.
        model.onFeedback(param,fileMap, this);
    }

    @Override
    public void onFeedBackError(String error) {

    }

    @Override
    public void OnFeedBackSuccess() {
        activity.onFeedBackSuccess();
    }
}
