/*
 * Shows a centred confirmation dialog with a message about the chosen car, then reports cancel or
 * sure to caller-supplied listeners and closes. The constructor stores the context and either a
 * specific car or a car type; onCreate sets the layout, binds tvMsg1, sizes the window and calls
 * init, which builds the message from whichever of the two is non-null.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.CarsBean;
import com.valrafen.gdtravel.business.beans.PriceSetting;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.ScreenUtil;

public class OfficialCarTIpDialog extends AlertDialog {
    private Context context;
    private CarsBean.Cars cars;
    private PriceSetting.PriceSettings carType;
    TextView tvMsg1;
    private onCancelClickListener onCancelClickListener;
    private onSureClickListener onSureClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_official_car_tip);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            // Width is the screen width minus ScreenUtil.dp2px(context, 60f); context is read
            // here, so it must come from the constructor, which runs before show triggers
            // onCreate.
            getWindow().setLayout(ScreenUtil.getInstance(context).getScreenWidth() -
                    ScreenUtil.dp2px(context, 60f), ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.CENTER);
        }
        init();
    }

    public OfficialCarTIpDialog(Context context, CarsBean.Cars cars, PriceSetting
            .PriceSettings carType) {
        super(context);
        this.cars = cars;
        this.context = context;
        this.carType = carType;
    }

    public interface onCancelClickListener {
        void onCancelClick();
    }

    public void setOnCancelClickListener(OfficialCarTIpDialog.onCancelClickListener
                                                 onCancelClickListener) {
        this
                .onCancelClickListener = onCancelClickListener;
    }

    public interface onSureClickListener {
        void onSureClick();
    }

    public void setOnSureClickListener(OfficialCarTIpDialog.onSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    private void init() {
        // A specific car wins over a car type: its type name, the seat text looked up by type id
        // in CarTypeDbUtil, its car number and its range through CommonUtils.mileageStr fill
        // dialog_official_car_tip1, with a space put before the seat text and the number.
        if (cars != null) {
            tvMsg1.setText(String.format(context.getResources().getString(R.string
                    .dialog_official_car_tip1), cars.getCarTypeName(), " " + CarTypeDbUtil
                    .queryById(cars
                            .getCarTypeId()).seatNum_Text, " " + cars.getCarNo(),
                    CommonUtils.mileageStr(cars.getCanRange())));
        } else if (carType != null) {
            // With only a car type, the message is "已选车型" followed by the type name and seat text;
            // when both are null tvMsg1 keeps its layout text.
            tvMsg1.setText("已选车型" + CarTypeDbUtil.queryById(carType.getCarTypeId()).carTypeName
                    + " " + CarTypeDbUtil.queryById(carType.getCarTypeId()).seatNum_Text);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // The listener runs before dismiss, and neither listener is null-checked, so both
                // setters must be called before the dialog can be tapped.
                onCancelClickListener.onCancelClick();
                dismiss();
                break;
            case R.id.sure:
                onSureClickListener.onSureClick();
                dismiss();
                break;
        }
    }
}
