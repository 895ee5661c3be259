/*
 * Shows a dialog pinned to the top-end corner with order actions: cancel the order, give feedback,
 * open the driving or fee rule pages, view the licence photo, renew, and call a phone number.
 * onCreate inflates the layout and binds the views, and initEvent wires each item to start an
 * activity or open a confirm dialog. The handlers read the order through the IHasOrder parent and
 * the flag given to setParent, so setParent must be called before an item is tapped. The
 * visibility setters and setRenewalOnclickListener use the bound views, so they only work after
 * the dialog has been created, for example after show().
 */
package com.valrafen.gdtravel.widget;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.DriveLicenseActivity;
import com.valrafen.gdtravel.business.activity.IHasOrder;
import com.valrafen.gdtravel.business.activity.impl.ContentActivity;
import com.valrafen.gdtravel.business.activity.impl.FeedbackActivity;
import com.valrafen.gdtravel.business.immediately.view.impl.CancelOrderActivity;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.utils.PermissionUtils.RxPermissions;

import rx.functions.Action1;

/**
 * 自定义行程规则选择dialog
 */

public class CustomItemView extends AlertDialog {
    /**
     * Assigned by ButterKnife.bind in onCreate; null until then and after unbind.
     */
    TextView cancelOrder;
    TextView feedBack;
    TextView drivingGuide;
    LinearLayout parentView;
    /**
     * Confirmation dialog for the phone call, created on first use by getPromptDialog and reused
     * afterwards.
     */
    public PromptDialog dialog;

    public void setRenewalOnclickListener(View.OnClickListener renewalOnclickListener) {
        renewal.setOnClickListener(renewalOnclickListener);
    }

    TextView licensePhoto;
    TextView renewal;
    TextView billingRule;
    TextView contactServer;
    private OrderFlagEnums handleType;
    private Context mContext;
    private Intent intent;
    private IHasOrder parent;


    public void setParent(IHasOrder parent, OrderFlagEnums handleType) {
        this.handleType = handleType;
        this.parent = parent;
    }

    public CustomItemView(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        Window window = getWindow();
        if (window != null) {
            // Pins the dialog to the top-end corner, which follows the layout direction.
            window.setGravity(Gravity.TOP|Gravity.END);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_right_view);
        // Must follow setContentView, because binding looks the ids up in the content just set;
        // initEvent then relies on every field being non-null.
        ButterKnife.bind(this);
        initEvent();
    }

    private void initEvent() {
        cancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the menu first so it is not left showing behind the started activity. The
                // flag carries handleType's value, and the order id, car id and request type come
                // from the parent's current order.
                cancel();
                intent = new Intent(mContext, CancelOrderActivity.class);
                intent.putExtra("flag", handleType.getValue());
                intent.putExtra("orderId", parent.getOrder().getOrderId());
                intent.putExtra("carId", parent.getOrder().getCarId());
                intent.putExtra("type", parent.getOrder().getRequestType());
                mContext.startActivity(intent);
            }
        });
        feedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                // Checked after cancel, so the menu closes even when there is no order yet, and
                // nothing is started.
                if (parent.getOrder() == null) {
                    return;
                }
                intent = new Intent(mContext, FeedbackActivity.class);
                intent.putExtra("orderId", parent.getOrder().getOrderId());
                mContext.startActivity(intent);
            }
        });
        drivingGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                intent = new Intent(mContext, ContentActivity.class);
                intent.putExtra("position", CommonContant.driveRule_id);
                intent.putExtra("name", CommonContant.driveRule_name);
                mContext.startActivity(intent);
            }
        });
        licensePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other items, this one does not close the menu before starting its
                // activity.
                intent = new Intent(mContext, DriveLicenseActivity.class);
                intent.putExtra("licensePhoto", parent.getOrder().getLicensePhoto_path());
                mContext.startActivity(intent);
            }
        });
        billingRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                intent = new Intent(mContext, ContentActivity.class);
                intent.putExtra("position", CommonContant.feeRule_id);
                intent.putExtra("name", CommonContant.feeRule_name);
                mContext.startActivity(intent);
            }
        });
        contactServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                // Shows the shared prompt dialog. Its texts and confirm listener are set again on
                // every tap, replacing those from earlier taps.
                getPromptDialog();
                dialog.setTitleText(R.string.call);
                dialog.setMessageText(R.string.server_phone_no);
                dialog.setSureText(R.string.confirm);
                dialog.setCancelText(R.string.cancel);
                dialog.sureSetClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The permission request is asynchronous. The call is placed only if
                        // CALL_PHONE is granted, and it uses the same number string that is shown
                        // as the message.
                        RxPermissions.getInstance(mContext).request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    CommonUtils.callPhone(mContext, mContext.getResources().getString(R.string.server_phone_no));
                                }
                            }
                        });
                        // Runs right after subscribing, so the prompt closes whether or not the
                        // permission result has arrived.
                        dialog.cancel();
                    }
                });
            }
        });
    }

    /**
     * 获取一次性弹框
     */
    private void getPromptDialog() {
        // Created once per menu instance; later calls just show it again.
        if (dialog == null) {
            dialog = new PromptDialog(mContext);
        }
        dialog.show();
    }

    public void setCancelOrderVisibility(int visibility) {
        this.cancelOrder.setVisibility(visibility);
    }

    public void setRenewalVisibility(int visibility) {
        this.renewal.setVisibility(visibility);
    }

    public void setLicensePhotoVisibility(int visibility) {
        this.licensePhoto.setVisibility(visibility);
    }

    public void setDrivingGuideVisibility(int visibility) {
        this.drivingGuide.setVisibility(visibility);
    }

    public void setFeedBackVisibility(int visibility) {
        this.feedBack.setVisibility(visibility);
    }

    public void setBillingRuleVisibility(int visibility) {
        this.billingRule.setVisibility(visibility);
    }

    public void setContactServerVisibility(int visibility) {
        this.contactServer.setVisibility(visibility);
    }
}
