/*
 * Contract for sending feedback as a parameter map plus a file list, with separate success and
 * error-text callbacks.
 */
package com.valrafen.gdtravel.business.presenter;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IFeedbackPresenter {
    /**
     * 执行反馈
     */
    void onFeedBack(Map<String, Object> params, List<File> files);

    /**
     * 反馈成功
     */
    void OnFeedBackSuccess();

    /**
     * 反馈失败
     */
    void onFeedBackError(String error);

}
