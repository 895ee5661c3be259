/*
 * Provides the first entry step of the pay-password flow on top of PasswordSetActivity. It reads
 * the "come" flow type and titles the screen. When input is complete, it forwards the raw password
 * and the same "come" value to SetPasswordConfirmActivity. It adds itself to
 * AllActivitys.chargeActivityList so the confirm screen can close it after a successful submit.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.view.View;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.enums.PasswordType;
import com.valrafen.gdtravel.utils.AllActivitys;

public class SetNewPasswordActivity extends PasswordSetActivity {
    private Intent intent;
    private PasswordType come;


    @Override
    public void initView() {
        super.initView();
        AllActivitys.chargeActivityList.add(this);
        init();
    }

    private void init() {
        intent = getIntent();
        // Without a "come" extra the Setting flow is assumed.
        come = PasswordType.forValue(intent.getIntExtra("come", PasswordType.Setting.getValue()));

        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.input_new_pass);
    }

    @Override
    public void inputFinish(String password) {
        super.inputFinish(password);
        intent = new Intent(this, SetPasswordConfirmActivity.class);
        // The flow type is passed along unchanged so the confirm screen can pick its success
        // message.
        intent.putExtra("come", come.getValue());
        intent.putExtra("password",password);
        startActivity(intent);
    }
}
