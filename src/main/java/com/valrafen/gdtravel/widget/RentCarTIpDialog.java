/*
 * Confirmation dialog for renting a car. onCreate sets the layout and binds views through
 * ButterKnife, then init() fills tvMsg1 from the car data. Taps on cancel or sure reach onClick,
 * which notifies the matching listener and then dismisses the dialog.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.CarsBean;
import com.valrafen.gdtravel.business.beans.PriceSetting;

public class RentCarTIpDialog extends AlertDialog {
    TextView tvMsg1;
    private onCancelClickListener onCancelClickListener;
    private onSureClickListener onSureClickListener;
    private CarsBean.Cars cars;
    private Context context;
    private PriceSetting.PriceSettings carType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rent_car_tip);
        // Must follow setContentView so the bound views exist; it fills tvMsg1, which init()
        // writes to right after.
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            getWindow().setGravity(Gravity.CENTER);
        }
        init();
    }

    public RentCarTIpDialog(Context context, CarsBean.Cars cars, PriceSetting.PriceSettings carType) {
        super(context);
        this.cars = cars;
        this.context = context;
        this.carType = carType;
    }

    private void init() {
        // With no car, the message keeps the text from the layout.
        if(cars != null) {
            StringBuilder canRange = new StringBuilder("确认租用");
            // E.g. car number A123 with range 80 yields 确认租用A123可行驶约80公里.
            canRange.append(cars.getCarNo()).append("可行驶约").append(cars.getCanRange()).append("公里");
            tvMsg1.setText(canRange);
        }
    }

    /**
     * The listener for the tapped button is called without a null check, so it must be set before
     * the dialog can be tapped. The listener runs before dismiss().
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.cancel:
                onCancelClickListener.onCancelClick();
                dismiss();
                break;
            case R.id.sure:
                onSureClickListener.onSureClick();
                dismiss();
                break;
        }
    }

    public void setOnCancelClickListener(onCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnSureClickListener(onSureClickListener onSureClickListener){
        this.onSureClickListener = onSureClickListener;
    }

    public interface onCancelClickListener{
        void onCancelClick();
    }

    public interface onSureClickListener{
        void onSureClick();
    }
}
