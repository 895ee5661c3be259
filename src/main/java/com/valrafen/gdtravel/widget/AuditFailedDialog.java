/*
 * Shows an audit-failure reason in a dialog three quarters of the screen wide, and its retry
 * button only dismisses it.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.utils.ScreenUtil;

public class AuditFailedDialog extends AlertDialog {

    TextView failedReason;
    LinearLayout reasonView;
    TextView retry;

    public AuditFailedDialog(Context context) {
        super(context);
    }

    public void show(String reason) {
        // show() has to come first, because the first show runs onCreate, which binds
        // failedReason; setting the text before that would hit a null field.
        show();
        failedReason.setText(reason);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_audit_failed);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            int screenWidth = ScreenUtil.getInstance(GdTravelApp.mContext).getScreenWidth();
            // A 1080-pixel-wide screen gives a width of 810; the dialog's height is left as it
            // was.
            attributes.width = (int) (screenWidth * 3 / 4);
            getWindow().setAttributes(attributes);
        }
    }

    public void onViewClicked() {
        dismiss();
    }
}
