/*
 * A plain View subclass whose three constructors pass their arguments straight to View, adding no
 * drawing, state or behaviour of its own.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RentReasonVIew extends View {
    public RentReasonVIew(Context context) {
        super(context);
    }

    public RentReasonVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RentReasonVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
