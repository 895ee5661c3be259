/*
 * A password entry screen: the title bar's back button closes it, and its PasswordView reports
 * finished input to this activity through OnPasswordInputFinish.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.widget.OnPasswordInputFinish;
import com.valrafen.gdtravel.widget.PasswordView;
import com.valrafen.gdtravel.widget.TitleBarView;

public class PasswordSetActivity extends CustomActivity implements OnPasswordInputFinish{

    /**
     * These fields are public so the binder can assign them, and they are null until binding runs.
     */
    public TitleBarView titleBar;
    public PasswordView pwdView;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_password_set;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    private void initTitle(){
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init(){
        pwdView.setOnFinishInput(this);
    }

    /**
     * Reads the text currently typed into the password view on demand, rather than keeping the
     * value passed to inputFinish.
     */
    public String getPassword(){
        return pwdView.getInputStr();
    }

    @Override
    public void inputFinish(String result) {
    }
}
