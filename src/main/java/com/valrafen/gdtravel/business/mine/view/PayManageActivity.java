/*
 * Shows the payment-management screen and starts the flows for setting, changing or recovering a
 * payment password. Which password rows are visible depends on whether a "payPassword" value is
 * stored through SPUtils. That check runs on every onResume, so coming back from the password flow
 * updates the screen at once. Taps on the bound rows arrive at onClick, which starts the next
 * screen with a "come" extra naming the PasswordType flow to run.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.login.view.GetCodeActivity;
import com.valrafen.gdtravel.enums.PasswordType;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.widget.TitleBarView;

public class PayManageActivity extends CustomActivity {
    TitleBarView titleBar;
    RelativeLayout setPayPassword;
    RelativeLayout modifyPayPassword;
    ImageView balancesStatus;
    RelativeLayout setBalance;
    ImageView alipayStatus;
    RelativeLayout setAlipay;
    ImageView wechatpayStatus;
    RelativeLayout setWechatpay;
    RelativeLayout findPayPassword;
    /**
     * This field is reused for each launch and only ever holds the last Intent built.
     */
    private Intent intent;


    /**
     * The check runs here rather than in initView so the rows update when the password flow
     * finishes and this screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    @Override
    public void initView() {
        initTitle();
    }

    private void init() {
        // Any stored value other than the empty default counts as a password that is already set.
        // In that case only modify and find are offered; otherwise only set is offered.
        if (!"".equals(SPUtils.get(mContext,"payPassword",""))) {
            setPayPassword.setVisibility(View.GONE);
            modifyPayPassword.setVisibility(View.VISIBLE);
            findPayPassword.setVisibility(View.VISIBLE);
        } else {
            setPayPassword.setVisibility(View.VISIBLE);
            modifyPayPassword.setVisibility(View.GONE);
            findPayPassword.setVisibility(View.GONE);
        }


    }


    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.pay_manage);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_pay_manage;
    }

    /**
     * Ids without a case fall through and do nothing. Set and modify open the same first-entry
     * screen and differ only in the "come" value.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // Recovery goes through GetCodeActivity first, with the Find flow value.
            case R.id.find_pay_password:
                intent = new Intent(mContext, GetCodeActivity.class);
                intent.putExtra("come", PasswordType.Find.getValue());
                startActivity(intent);
                break;
            case R.id.set_pay_password:
                intent = new Intent(mContext, SetPasswordFirstActivity.class);
                intent.putExtra("come", PasswordType.Setting.getValue());
                startActivity(intent);
                break;

            case R.id.modify_pay_password:
                intent = new Intent(mContext, SetPasswordFirstActivity.class);
                intent.putExtra("come", PasswordType.Modify.getValue());
                startActivity(intent);
                break;
        }
    }
}
