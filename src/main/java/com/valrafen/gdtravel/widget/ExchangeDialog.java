/*
 * Lets the user choose how many of one credit item to exchange, then sends the request. onCreate
 * sets the layout, binds the views and calls init, which starts the count at 1 and shows the unit
 * cost. The minus and plus views step the count between 1 and the largest count whose total cost
 * stays within memberGrade, updating the count and cost text. Confirm sends the rule id, stored
 * member id and count to the presenter.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.Credit;
import com.valrafen.gdtravel.business.mine.presenter.CreditPresenter;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.SPUtils;

public class ExchangeDialog extends AlertDialog {

    // Bound by ExchangeDialog$$ViewBinder
    ImageView reduce;
    TextView creditNum;
    ImageView add;
    TextView creditCost;
    TextView exchangeConfirm;
    private double integralCount;
    private Credit mCredit;
    private CreditPresenter mPresenter;
    private Double memberGrade;
    private int num;
    private Context mContext;
    private JSONObject object;

    public ExchangeDialog(@NonNull Context context, Credit mCredit, CreditPresenter mPresenter, Double memberGrade) {
        super(context);
        mContext = context;
        this.mCredit = mCredit;
        this.mPresenter = mPresenter;
        this.memberGrade = memberGrade;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_credit_exchange);
        // Binding must come after setContentView because the views are looked up in the dialog's
        // content, and init then writes to them.
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            getWindow().setGravity(Gravity.CENTER);
        }
        init();
    }

    private void init() {
        num = 1;
        creditNum.setText(num + "");
        integralCount = mCredit.getIntegralCount();
        creditCost.setText(CommonUtils.formatNoDe(integralCount + ""));
        object = new JSONObject();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reduce:
                add.setClickable(true);
                // At 1 the tap only disables the minus view, so the count never drops below 1.
                // Going from 2 to 1 leaves minus enabled, and the next tap then disables it.
                if (num <= 1) {
                    reduce.setClickable(false);
                }else {
                    reduce.setClickable(true);
                    num--;
                    double v = integralCount * num;
                    creditNum.setText(num+"");
                    creditCost.setText(CommonUtils.formatNoDe(String.valueOf(v)));
                }
                break;
            case R.id.add:
                reduce.setClickable(true);
                num++;
                double mCost = integralCount * num;
                // memberGrade is unboxed here, so it must not be null. For example, with a unit
                // cost of 50 and a memberGrade of 120, a count of 2 costs 100 and is shown. A
                // count of 3 would cost 150, so num returns to 2 and plus stays disabled until
                // minus is tapped.
                if (mCost <= memberGrade) {
                    creditNum.setText(num + "");
                    creditCost.setText(CommonUtils.formatNoDe(String.valueOf(mCost)));
                } else {
                    // Not enough points: keep the count that is shown
                    num--;
                    add.setClickable(false);
                    Toast.makeText(mContext, "积分不足", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.exchange_confirm:
                // The same object is reused on every confirm, so each put overwrites the earlier
                // value. The dialog is not dismissed here.
                object.put("integralCoupRuleId", mCredit.getIntegralCoupRulesId() + "");
                object.put("memberId", SPUtils.get(mContext, "memberId", ""));
                object.put("couponCount", num + "");
                mPresenter.exchangeCoupon(object);
                break;
        }
    }
}
