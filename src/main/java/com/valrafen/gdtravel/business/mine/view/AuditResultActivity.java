/*
 * Shows why an audit was rejected, read from the auditRejectType preference, and offers a button
 * that restarts the audit at AuditActivity1 and closes this screen; the back arrow just closes it.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.widget.ServicePhoneView;
import com.valrafen.gdtravel.widget.TitleBarView;

public class AuditResultActivity extends CustomActivity {
    private Intent intent;

    TitleBarView titleBar;
    TextView reason;
    ServicePhoneView servicePhone;
    TextView submitReview;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_audit_result;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.authentication);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {
        // A missing preference gives "" and an empty reason line; the cast assumes the stored
        // value is a String.
        String auditRejectType = (String) SPUtils.get(mContext, "auditRejectType", "");
        reason.setText(auditRejectType);
        submitReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling finish() after startActivity takes this result screen off the back
                // stack, so leaving AuditActivity1 does not return here.
                intent = new Intent(mContext, AuditActivity1.class);
                startActivity(intent);
                finish();
            }
        });
    }

}
