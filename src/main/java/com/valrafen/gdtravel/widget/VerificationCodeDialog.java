/*
 * Image captcha dialog that shows a bitmap from the Code singleton and checks typed input against
 * that singleton's current code. onCreate binds the views and registers the completion listener.
 * show draws a fresh image and clears the input every time the dialog appears. A match calls the
 * caller's InputCodeSuccess and dismisses; a mismatch only shows a toast and leaves the dialog
 * open.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.utils.T;

/**
 * Describe:图形验证码dialog
 */
public class VerificationCodeDialog extends AlertDialog {
    ImageView colse;
    ImageView imageCode;
    ImageView refreshCode;
    VerificationCodeInput verificationCodeInput;

    Context mContext;
    VerificationCodeDialog.InputCodeSuccess inputCodeSuccess;

    public VerificationCodeDialog(Context context, VerificationCodeDialog.InputCodeSuccess inputCodeSuccess) {
        super(context);
        mContext = context;
        this.inputCodeSuccess = inputCodeSuccess;
    }

    @Override
    public void show() {
        // super.show() comes first so the first show has already run onCreate and bound the views
        // used below.
        super.show();
        imageCode.setImageBitmap(Code.getInstance().createBitmap());
        verificationCodeInput.clean();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_verification);
        ButterKnife.bind(this);
        init();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.refresh_code:
                // The completion check reads the singleton's code at that moment, not a value
                // saved by this dialog.
                imageCode.setImageBitmap(Code.getInstance().createBitmap());
                break;
        }
    }

    private void init() {
        verificationCodeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                // Compared with equals against the current code, so case and length must match
                // exactly.
                if (content.equals(Code.getInstance().getCode())) {
                    inputCodeSuccess.isRight();
                    dismiss();
                } else {
                    // The input is not cleared on a mismatch; only a new show clears it.
                    T.showShort(mContext, "验证码不正确");
                }
            }
        });
    }
    public interface InputCodeSuccess {
        void isRight();
    }
}
