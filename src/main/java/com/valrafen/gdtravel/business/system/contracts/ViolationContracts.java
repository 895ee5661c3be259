/*
 * Declares the view, presenter and model roles for violation listings: the violation list, the
 * loss-assessment list and the violation-fee list. Each Presenter query is matched by a Model
 * method of the same name, which takes an extra entity Class and callback. Each query is also
 * matched by a View init method that receives the parsed result.
 */
package com.valrafen.gdtravel.business.system.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.LossAssessment;
import com.valrafen.gdtravel.business.beans.Violation;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public interface ViolationContracts {
    interface View extends BaseView {

        /**
         * total is the count that ViolationPresenter reads from the callback's second argument and
         * casts to int.
         */
        void initViolationList(List<Violation> violations, int total);

        /**
         * Unlike the two violation callbacks, this one receives no total.
         */
        void initLossAssessList(List<LossAssessment> lossAssessments);

        void initViolationFee(List<Violation> violations, int total);

    }


    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void queryViolationList(JSONObject jsonObject);

        public abstract void queryLossAssessList(JSONObject jsonObject);

        public abstract void queryViolationFee(JSONObject jsonObject);
    }


    interface Model extends BaseModel {

        void queryViolationList(JSONObject jsonObject, Class<?> c, OKHttpCallback okHttpCallback);

        void queryLossAssessList(JSONObject jsonObject, Class<?> c, OKHttpCallback okHttpCallback);

        void queryViolationFee(JSONObject jsonObject, Class<?> c, OKHttpCallback okHttpCallback);

    }
}
