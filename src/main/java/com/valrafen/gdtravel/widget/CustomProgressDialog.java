/*
 * A non-cancelable progress dialog that swaps ProgressDialog's built-in content for a custom
 * layout with one message TextView. The dialog is centred, and its width is the screen width minus
 * ScreenUtil.dp2px of 50. setMessage keeps the latest message, so a call made before show() is
 * applied when onCreate builds the view.
 */
package com.valrafen.gdtravel.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.utils.ScreenUtil;

/**
 * 自定义的进度条dialog
 */

public class CustomProgressDialog extends ProgressDialog {
    private TextView tvMessage;
    private Context mContext;
    private CharSequence mMessage;

    public CustomProgressDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Back presses and outside taps cannot dismiss it; callers must call dismiss or cancel
        // themselves.
        setCancelable(false);
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Width depends on the context given to the constructor; height wraps the layout
            // content.
            lp.width = ScreenUtil.getInstance(mContext).getScreenWidth() - ScreenUtil.dp2px(mContext, 50);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(lp);
            getWindow().setGravity(Gravity.CENTER);
        }

        // Runs after super.onCreate, so this layout replaces the one ProgressDialog installed
        // there.
        setContentView(R.layout.dialog_custom_progress);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        if (mMessage != null) {
            tvMessage.setText(mMessage);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
        // tvMessage is only set once onCreate has run; until then the message is kept and applied
        // in init.
        mMessage = message;
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
    }
}
