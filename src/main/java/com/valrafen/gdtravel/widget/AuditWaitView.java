/*
 * A LinearLayout that inflates the audit-waiting layout and fills its auditor label from the
 * stored auditUser preference.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.utils.SPUtils;

public class AuditWaitView extends LinearLayout {
    public AuditWaitView(Context context) {
        super(context);
        initView(context);
    }

    public AuditWaitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AuditWaitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context mContext) {
        LayoutInflater.from(mContext).inflate(R.layout.layout_audit_wait, this);
        TextView auditor = (TextView) findViewById(R.id.auditor_text);
        // The text is a fixed prefix plus the saved value, read once at construction; if the key
        // is absent, only the prefix and the empty default are shown.
        auditor.setText("审核员:  " + SPUtils.get(mContext, "auditUser", ""));
    }
}
