/*
 * Sends the audit screen's member requests through OkHttpUtils. It submits authentication data as
 * a form-parameter POST and refreshes member data with a parameterless GET. Results come back only
 * through the callback.
 */
package com.valrafen.gdtravel.business.mine.model;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.mine.contracts.AuditContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class AuditModel implements AuditContracts.Model {
    @Override
    public void onAudit(HttpParams params, OKHttpCallback callback) {
        // The reply is mapped to AllEntity.EmptyEntity, not to a class the caller chooses.
        OkHttpUtils.postHttpParams(this,"m/mm/member/authentication",params,callback, AllEntity.EmptyEntity.class);
    }

    @Override
    public void refresh(Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.getHttpParams(this, "m/mm/member/refresh", callback,clzz);
    }
}
