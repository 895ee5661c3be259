/*
 * Wraps PasswordView in a full-width PopupWindow for entering a payment password. The finish
 * callback goes straight to the view, and the view's cancel icon and its keyboard back key both
 * dismiss the popup. The setters simply forward to PasswordView.
 */
package com.valrafen.gdtravel.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valrafen.gdtravel.R;

public class PopEnterPassword extends PopupWindow {
    private PasswordView pwdView;
    private Activity mContext;


    public PopEnterPassword(Activity context, OnPasswordInputFinish finish) {
        super(context);

        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null root means the layout params in the layout's root are not applied. Width and
        // height are set on the window instead.
        View view = inflater.inflate(R.layout.pop_enter_password, null);


        pwdView = (PasswordView) view.findViewById(R.id.pwd_view);
        pwdView.setParentViewBackground(R.color.transparent);
        pwdView.setOnFinishInput(finish);
        pwdView.getImgCancel().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PopEnterPassword.this.dismiss();
            }
        });
        pwdView.getVirtualKeyboardView().getLayoutBack().setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                PopEnterPassword.this.dismiss();
            }
        });
        setContentView(view);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable lets the popup take key input away from the activity underneath.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_add_ainm);

        // ARGB colour with alpha 0x66, about 40% opaque black, which dims the screen behind the
        // popup.
        ColorDrawable dw = new ColorDrawable(0x66000000);
        this.setBackgroundDrawable(dw);
    }

    public void setOperatePrompt(int operatePrompt) {
        pwdView.setOperatePrompt(operatePrompt);
    }

    public void setAmount(String amount) {
        pwdView.setAmount(amount);
    }

    public void setOperateName(String name) {
        pwdView.setOperateName(name);
    }

    public void reInputPassword() {
        pwdView.reInputPassword();
    }

}
