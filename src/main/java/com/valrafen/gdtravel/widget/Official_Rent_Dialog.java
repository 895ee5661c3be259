/*
 * A centred dialog offering a personal and an official choice, whose click handlers the caller
 * supplies; tapping rlOfficialRent closes it.
 */
package com.valrafen.gdtravel.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.utils.ScreenUtil;

public class Official_Rent_Dialog extends Dialog {
    private Context mContext;

    public Official_Rent_Dialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public Official_Rent_Dialog(Context context) {
        super(context);
        mContext = context;
    }

    RelativeLayout rlOfficialRent;
    LinearLayout llPersonal;
    LinearLayout llOfficial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.official_rent_dialog);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            // Width is the screen width minus ScreenUtil.dp2px(mContext, 60f), and the height
            // wraps the content.
            getWindow().setLayout(ScreenUtil.getInstance(mContext).getScreenWidth() -
                    ScreenUtil.dp2px(mContext, 60f), ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.CENTER);
        }
        // Only this view dismisses on its own; the personal and official listeners must close the
        // dialog themselves if that is wanted.
        rlOfficialRent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * llOfficial is bound in onCreate, which runs on the first show, so this setter and
     * setOnPersonalClick need the dialog shown first; before that the field is null.
     */
    public void setOnOfficialClick(View.OnClickListener onClick) {
        llOfficial.setOnClickListener(onClick);
    }

    public void setOnPersonalClick(View.OnClickListener onClick) {
        llPersonal.setOnClickListener(onClick);
    }
}
