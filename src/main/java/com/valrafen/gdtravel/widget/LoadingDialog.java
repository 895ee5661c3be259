/*
 * Loading dialog that shows a LoadingView on a transparent, centred window and starts its
 * animation as soon as the dialog is created. The constructors only pass their arguments on to
 * AlertDialog.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.valrafen.gdtravel.R;

public class LoadingDialog extends AlertDialog {
    private TextView title;
    private LoadingView loadingView;
    private TextView message;
    public LoadingDialog(Context context) {
        super(context);
    }
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set in onCreate, so the views below exist only after the dialog has been
        // shown.
        setContentView(R.layout.layout_activity_request_charge);
        this.getWindow().setBackgroundDrawableResource(R.color.transparent);
        this.getWindow().setGravity(Gravity.CENTER);
        // Not cancelable, so the back key and outside touches leave it open; it has to be
        // dismissed in code.
        this.setCancelable(false);
        title = (TextView) findViewById(R.id.charge_title);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        message = (TextView) findViewById(R.id.charge_prompt);
        // The animation starts on every creation of the dialog's content.
        loadingView.start();
    }
}
