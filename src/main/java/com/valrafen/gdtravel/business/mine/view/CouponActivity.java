/*
 * Shows the member's coupons page by page and lets the user redeem a coupon code. initView sets up
 * the title bar and list listener, then requests page 1 with the shared params. Refresh, load-more
 * and a successful exchange each set pageIndex, write it into the same params and ask the
 * presenter again. The presenter answers through initCouponList, which uses pageIndex to decide
 * whether to rebuild the list or append to it.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.impl.ContentActivity;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.Coupon;
import com.valrafen.gdtravel.business.mine.adapter.CouponAdapter;
import com.valrafen.gdtravel.business.mine.contracts.CouponContracts;
import com.valrafen.gdtravel.business.mine.model.CouponModel;
import com.valrafen.gdtravel.business.mine.presenter.CouponPresenter;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.widget.NoDataView;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XCustomListView;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends CustomActivity<CouponPresenter, CouponModel> implements CouponContracts
        .View, XCustomListView.IXCustomListViewListener {
    TitleBarView titleBar;
    XCustomListView couponListView;
    EditText couponCodeInput;
    TextView exchangeCoupon;
    LinearLayout dueTimeCouponView;
    NoDataView noDataView;
    private Intent intent;
    private List<Coupon> coupons;
    private CouponAdapter adapter;
    /**
     * Page of the latest request; initCouponList reads it to choose between rebuilding and
     * appending, so it must be set before each loadCouponList call.
     */
    private int pageIndex = 1;
    /**
     * Shared query for every list request: init puts couponState and pagesize once, and later
     * calls only put a new pageindex.
     */
    private HttpParams params = new HttpParams();

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_coupon;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        // Starts at pageindex 1 with pages of ten, matching pageIndex's initial value.
        params.put("couponState", "1", new boolean[0]);
        params.put("pagesize", "10", new boolean[0]);
        params.put("pageindex", "1", new boolean[0]);
        mPresenter.loadCouponList(params);
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
        titleBar.setTitleText(R.string.member_coupon);
        titleBar.setBtnRight(R.string.use_rule);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rule page is a ContentActivity told what to show by the position and name
                // extras.
                intent = new Intent(mContext, ContentActivity.class);
                intent.putExtra("position", CommonContant.couponRule_id);
                intent.putExtra("name", CommonContant.couponRule_name);
                startActivity(intent);
            }
        });
        couponListView.setXCustomListViewListener(this, 0);
    }

    @Override
    public void onRefresh(int total) {
        // Refresh restarts at page 1, which makes initCouponList replace the whole list instead of
        // appending.
        pageIndex = 1;
        params.put("pageindex", pageIndex, new boolean[0]);
        mPresenter.loadCouponList(params);
    }

    @Override
    public void onLoadMore(int total) {
        // pageIndex is advanced before the request, so after page 1 the next load asks for
        // pageindex 2.
        pageIndex++;
        params.put("pageindex", pageIndex, new boolean[0]);
        mPresenter.loadCouponList(params);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.due_time_coupon_view:
                intent = new Intent(mContext, OverdueCouponActivity.class);
                startActivity(intent);
                break;
            case R.id.exchange_coupon:
                // The input is trimmed, so a code of only spaces sends nothing. The request uses a
                // new local HttpParams keyed memberCode, which leaves the paging params untouched.
                String code = couponCodeInput.getText().toString().trim();
                if (code.length() >= 1) {
                    HttpParams params = new HttpParams();
                    params.put("memberCode", code, new boolean[0]);
                    mPresenter.exchangeCoupon(params);
                }
                break;
        }
    }

    public void codeTextChange(CharSequence sequence) {
        // Uses the untrimmed length, so the button turns yellow once any character, even a space,
        // is typed, and turns gray again when the field is emptied.
        if (sequence.length() >= 1) {
            exchangeCoupon.setBackgroundResource(R.drawable.shape_round_yellow_2);
            exchangeCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray));
        } else {
            exchangeCoupon.setBackgroundResource(R.drawable.shape_round_gray_2);
            exchangeCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    @Override
    public void initCouponList(List<Coupon> coupons, int count) {
        // Both paths end by stopping the refresh and load-more indicators, whether the page was
        // empty or not.
        couponListView.setRefreshTime();
        // An empty page shows the no-data view and empties a list shown before a refresh.
        if (coupons.size() <= 0) {
            noDataView.setVisibility(View.VISIBLE);
            if (pageIndex == 1 && this.coupons != null && adapter != null) {
                this.coupons.clear();
                adapter.notifyDataSetChanged();
            }
            couponListView.stopRefresh();
            couponListView.stopLoadMore();
            return;
        } else {
            noDataView.setVisibility(View.GONE);
            // Page 1 builds a fresh list and adapter and drops earlier rows. Later pages append to
            // the existing list, which only a page-1 response creates.
            if (pageIndex == 1) {
                this.coupons = new ArrayList<>();
                this.coupons.addAll(coupons);
                adapter = new CouponAdapter(mContext, this.coupons);
                couponListView.setAdapter(adapter);
            } else {
                this.coupons.addAll(coupons);
                adapter.notifyDataSetChanged();
            }
            // Load-more stays on until the rows held reach the total count. With count 25 and
            // pages of ten, it is on after 10 and 20 rows and turns off when page 3 brings the
            // list to 25.
            if (this.coupons.size() >= count) {
                couponListView.setPullLoadEnable(false);
            } else {
                couponListView.setPullLoadEnable(true);
            }
        }
        couponListView.stopRefresh();
        couponListView.stopLoadMore();
    }

    @Override
    public void exchangeSuccess() {
        com.valrafen.gdtravel.utils.T.showShort(mContext, "兑换成功");
        // Reloading from page 1 replaces the list so the exchanged coupon appears; the input is
        // then cleared and the soft keyboard hidden.
        pageIndex = 1;
        params.put("pageindex", pageIndex, new boolean[0]);
        mPresenter.loadCouponList(params);
        couponCodeInput.setText("");
        couponCodeInput.setHint("请输入兑换码");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(couponCodeInput.getWindowToken(), 0);
        }
    }
}
