/*
 * Requests an authorization URL for the credit check with a parameterless form POST. The reply is
 * mapped into the given class and passed to the callback.
 */
package com.valrafen.gdtravel.business.mine.model;

import com.valrafen.gdtravel.business.mine.contracts.SesameCreditContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class SesameCreditModel implements SesameCreditContracts.Model {
    @Override
    public void requestSesameCredit(Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postHttpParams(this, "m/mm/zmCredit/getAuthorizeUrl", callback,clzz);
    }

}
