/*
 * Shows a notice about handling violations, with a day count inserted into it. The (Context, int)
 * constructor stores the count. onCreate inflates layout_dialog_violation, binds the views through
 * ButterKnife and writes the count into the prompt, and the close icon or yes button dismisses the
 * dialog. The three-argument constructor never sets doDays, so the prompt would read 0 days.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class ViolationPromptDialog extends AlertDialog {

    ImageView close;
    Button yesBtn;
    TextView vioPrompt;
    private int doDays;

    public ViolationPromptDialog(Context context,int days) {
        super(context);
        this.doDays = days;
    }

    public ViolationPromptDialog(Context context, boolean b, DialogInterface.OnCancelListener onCancelListener) {
        super(context, b, onCancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_violation);
        ButterKnife.bind(this);

        // The count is placed in the middle of the sentence, so days = 3 yields
        // "...收到违章3个工作日内...".
        vioPrompt.setText("线下自行处理请在收到违章" + doDays + "个工作日内，联系示例租车客服，示例租车将提供车辆相关证件，协助用户完成交通违章的处理～");

    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids just dismiss the dialog, and a click with any other id does nothing.
            case R.id.close:
                dismiss();
                break;
            case R.id.yes_btn:
                dismiss();
                break;
        }
    }
}
