/*
 * A dialog sized to the full screen that offers guide entries. Each tap either dismisses it, or
 * opens a screen chosen by an id and name from CommonContant and then dismisses. Its views and
 * clicks are wired through its ViewBinder when onCreate calls ButterKnife.bind.
 */
package com.valrafen.gdtravel.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.impl.ContentActivity;
import com.valrafen.gdtravel.business.home.view.CarGuideActivity;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.utils.ScreenUtil;

public class CarGuideDialog extends Dialog {
    RelativeLayout rlCarGuide;
    ImageView close;
    LinearLayout useGuideView;
    LinearLayout billingRuleView;
    LinearLayout memberProtocolView;
    TextView more;
    /**
     * Kept so that onCreate can measure the screen and onViewClicked can start activities from the
     * dialog's context.
     */
    Context mContext;

    public CarGuideDialog(Context context, int themeResId) {

        super(context, themeResId);
        this.mContext = context;
    }

    public CarGuideDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_car_guide);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Width and height are both set from ScreenUtil's screen size, so on a 1080x1920
            // screen the window asks for 1080x1920.
            attributes.width = ScreenUtil.getInstance(mContext).getScreenWidth();
            attributes.height = ScreenUtil.getInstance(mContext).getScreenHeight();
            getWindow().setAttributes(attributes);
        }
    }

    public void onViewClicked(View view) {
        // The ContentActivity intent is built before the switch because the billing and
        // member-protocol cases reuse it; the use-guide case replaces it.
        Intent intent = new Intent(mContext, ContentActivity.class);
        // Ids not listed here fall through with no action.
        switch (view.getId()) {
            // Taps on the container and on the close icon only dismiss.
            case R.id.rl_car_guide:
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.use_guide_view:
                intent = new Intent(mContext, CarGuideActivity.class);
                // Only this path adds flag 1, and it opens CarGuideActivity instead of
                // ContentActivity.
                intent.putExtra("flag", 1);
                intent.putExtra("position", CommonContant.driveRule_id);
                intent.putExtra("name", CommonContant.driveRule_name);
                mContext.startActivity(intent);
                dismiss();
                break;
            case R.id.billing_rule_view:
                intent.putExtra("position", CommonContant.feeRule_id);
                intent.putExtra("name", CommonContant.feeRule_name);
                mContext.startActivity(intent);
                dismiss();
                break;
            case R.id.member_protocol_view:
                intent.putExtra("position", CommonContant.carRent_id);
                intent.putExtra("name", CommonContant.carRent_name);
                mContext.startActivity(intent);
                dismiss();
                break;
        }
    }
}
