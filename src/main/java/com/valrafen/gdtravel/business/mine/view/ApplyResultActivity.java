/*
 * Shows the outcome of a deposit request: initView reads the type, refundTime and orderCount
 * extras, chooses the hint text and whether the re-apply button shows, then sets up a title bar
 * whose left button closes the screen.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.widget.TitleBarView;

public class ApplyResultActivity extends CustomActivity {
    TitleBarView mTitleBar;
    ImageView mIvApplyStatus;
    TextView mTvApplyStatus;
    TextView mTvApplyHint;
    TextView mTvReApply;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_result;
    }

    @Override
    public void initView() {

        // Missing extras default to type -1, refundTime 0 and orderCount 0, so an intent without a
        // type takes the else branch and shows the re-apply button.
        int type = getIntent().getIntExtra("type", -1);
        int refundTime = getIntent().getIntExtra("refundTime", 0);
        int orderCount = getIntent().getIntExtra("orderCount", 0);
        if (type == 0) {
            // Example: type 0, refundTime 30 and orderCount 3 hide re-apply and build a hint
            // stating 3 trip records; any other refundTime leaves the button at its layout
            // visibility and shows a string resource.
            if (refundTime == 30) {
                mTvReApply.setVisibility(View.GONE);
                mTvApplyHint.setText("您当前有" + orderCount + "条用车记录，系统需要30个自然日进行违章信息及车辆定损查询，如有违章记录或定损单请您及时处理，如无违章及定损信息，系统将自动原路退还押金到您的支付账户。");
            } else {
                mTvApplyHint.setText(R.string.apply_success_2);
            }
        } else {
            mTvReApply.setVisibility(View.VISIBLE);
        }
        initTitleBar();
    }

    private void initTitleBar() {
        // 显示隐藏view
        mTitleBar.setCommonTitle(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE);

        mTitleBar.setTitleText(R.string.credit_pledge);
        mTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void onViewClicked() {


    }
}
