/*
 * Modal waiting dialog shown while a charge request runs. onCreate inflates the request layout
 * centred on a transparent window and turns off cancelling, so back presses and outside taps
 * cannot close it. It then starts the LoadingView animation at once, leaving dismissal to the code
 * that showed the dialog.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.valrafen.gdtravel.R;

/**
 * 请求充电桩dialog
 */
public class StartChargeDialog extends AlertDialog {
    private TextView title, message;
    private LoadingView loadingView;

    public StartChargeDialog(Context context) {
        super(context);
    }

    protected StartChargeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_request_charge);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        getWindow().setGravity(Gravity.CENTER);
        // Runs after construction, so it overrides any cancelable flag passed to the protected
        // constructor.
        setCancelable(false);
        title = (TextView) findViewById(R.id.charge_title);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        message = (TextView) findViewById(R.id.charge_prompt);
        // Needs the findViewById above to have found loading_view in the layout, or this call has
        // no view to start.
        loadingView.start();
    }

}
