/*
 * Callback for a view told that submitting feedback succeeded.
 */
package com.valrafen.gdtravel.business.activity;

public interface IFeedbackActivity {
    void onFeedBackSuccess();
}
