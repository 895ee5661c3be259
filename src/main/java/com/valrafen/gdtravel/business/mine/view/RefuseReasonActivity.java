/*
 * Displays a refusal time and reason taken from the "time" and "reason" string extras supplied by
 * whoever starts this activity. Nothing is loaded or edited here, and the back button only
 * finishes the activity. The title is set before the data, but both happen in initView once the
 * fields are bound.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.widget.TitleBarView;

public class RefuseReasonActivity extends CustomActivity {

    TitleBarView mTitleBar;
    TextView mTvTime;
    TextView mTvReasonDetail;

    @Override
    public void initView() {
        initTitle();
        initData();
    }

    private void initData() {
        // A missing extra yields null, which TextView shows as empty text.
        mTvTime.setText(getIntent().getStringExtra("time"));
        mTvReasonDetail.setText(getIntent().getStringExtra("reason"));
    }

    private void initTitle() {
        mTitleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        mTitleBar.setTitleText(R.string.refuse_reason);
        mTitleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_refuse_reason;
    }
}
