/*
 * Two-button choice dialog. onCreate inflates R.layout.layout_dialog_choose, looks up cancel and
 * sure, and forwards their taps to a SelectCallBack. Neither tap dismisses the dialog, so closing
 * it is left to the callback's owner.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valrafen.gdtravel.R;

public class SelectDialog extends AlertDialog {
   TextView cancel;
    TextView sure;
    SelectCallBack callBack;


    public SelectDialog(Context context,SelectCallBack callBack) {
        super(context);
        this.callBack=callBack;
    }

    /**
     * This constructor sets no callback, so the null-guarded clicks then do nothing.
     */
    public SelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SelectDialog(Context context, int theme,SelectCallBack dback) {
        super(context, theme);
        this.callBack=dback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_choose);
        cancel = (TextView) findViewById(R.id.cancel);
        sure = (TextView) findViewById(R.id.sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.cancel();
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (callBack != null) {
                   callBack.sure();
               }
            }
        });
    }


    public interface SelectCallBack{
        public  void  sure();
        public  void  cancel();
    }

    /**
     * The views exist only after onCreate, which runs on the first show(), so call these text
     * setters after that.
     */
    public void setCancelText(int resId){
        cancel.setText(resId);
    }

    public void setSureText(int resId){
        sure.setText(resId);
    }
}
