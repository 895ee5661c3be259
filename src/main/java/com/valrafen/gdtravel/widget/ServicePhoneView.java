/*
 * Layout that shows a service phone number from R.layout.layout_service_phone. Tapping the number,
 * or calling phoneCheck(), runs CommonUtils.phoneCheck with this view's context. setPhoneNo only
 * changes the displayed text.
 */
package com.valrafen.gdtravel.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.common.CommonUtils;

public class ServicePhoneView extends RelativeLayout {
    TextView servicePhone;
    private Context context;
    private Activity activity;

    public ServicePhoneView(Context context) {
        super(context);
        // Each constructor stores context before calling initView because inflation uses it.
        this.context = context;
        initView();
    }

    public ServicePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ServicePhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public ServicePhoneView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }



    private void initView() {
        // Inflating with this view as root attaches the layout as its children, which lets
        // findViewById locate the text view on the next line.
        LayoutInflater.from(context).inflate(R.layout.layout_service_phone, this);
        servicePhone = (TextView) findViewById(R.id.service_phone_text);
        servicePhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNo = servicePhone.getText().toString();
                phoneCheck(phoneNo);
            }
        });
    }

    public void setPhoneNo(String phoneNo){
        servicePhone.setText(phoneNo);
    }

    public void phoneCheck(){
        String phoneNo = servicePhone.getText().toString();
        phoneCheck(phoneNo);
    }


    /**
     * Only the stored context is handed to CommonUtils.phoneCheck, and what happens next is
     * decided there.
     */
    public void phoneCheck(String phoneNo){
        CommonUtils.phoneCheck(context);
    }
}
