/*
 * Runs the first step of the pay-password flow, in a mode read from the "come" intent extra. In
 * Setting or Find mode the typed password is passed unhashed to SetPasswordConfirmActivity, and
 * this screen stays open underneath it. In any other mode the input is MD5-hashed and checked
 * against the "payPassword" stored through SPUtils. On a match it opens SetNewPasswordActivity and
 * finishes; otherwise it shows a toast. initView also adds the activity to the shared
 * AllActivitys.chargeActivityList.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.view.View;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.enums.PasswordType;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.MD5Util;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;

/**
 * 支付密码输入第一步（设置、找回或修改时校验旧密码）
 */

public class SetPasswordFirstActivity extends PasswordSetActivity {

    private Intent intent;
    private PasswordType come;

    @Override
    public void initView() {
        super.initView();
        init();
        AllActivitys.chargeActivityList.add(this);
    }

    private void init(){
        intent = getIntent();
        // If no "come" extra is present, the mode falls back to Setting.
        come = PasswordType.forValue(intent.getIntExtra("come", PasswordType.Setting.getValue()));

        titleBar.setCommonTitle(View.VISIBLE, View.GONE,View.VISIBLE, View.GONE,View.GONE, View.GONE);
        if(come == PasswordType.Setting){
            titleBar.setTitleText(R.string.set_pay_password);
        }else if(come == PasswordType.Modify){
            titleBar.setTitleText(R.string.input_old_pass);
        }else{
            // Find mode, and any other value, lands here and uses the new-password title.
            titleBar.setTitleText(R.string.input_new_pass);
        }
    }

    @Override
    public void inputFinish(String pass) {
        super.inputFinish(pass);
        if(come == PasswordType.Setting || come == PasswordType.Find){
            intent = new Intent(SetPasswordFirstActivity.this, SetPasswordConfirmActivity.class);
            intent.putExtra("come",come.getValue());
            intent.putExtra("password",pass);
            startActivity(intent);
        }else{
            // Only the hashed form is compared, so the stored "payPassword" must hold an MD5
            // string produced by the same MD5Util.
            String password = MD5Util.MD5(pass);
            Object payPassword = SPUtils.get(this,"payPassword","");
            // The stored value is typed as Object, so String.equals gives false whenever it is not
            // a String equal to the hash.
            if(password.equals(payPassword)){
                intent = new Intent(SetPasswordFirstActivity.this, SetNewPasswordActivity.class);
                intent.putExtra("come",come.getValue());
                startActivity(intent);
                // This screen finishes only after a successful match, so a wrong entry keeps the
                // user here to retry.
                finish();
            }else{
                T.showShort(this, R.string.is_not_same_old);
            }
        }
    }

}
