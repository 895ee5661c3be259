/*
 * Shows the member's point balance and a list of items that can be bought with points, and opens
 * an exchange dialog for an item the balance covers. initView sets up the title bar, adds a list
 * header holding the balance and a link to the exchange record page, and adds a footer. It then
 * reads the stored balance and fills the paging request. Each onResume asks the presenter for the
 * list, which answers through initCreditList or onError; both dismiss the progress dialog and
 * switch between the list and the no-data panel. After a successful exchange, couponExchange
 * refreshes the balance from the server and reloads the list.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.Credit;
import com.valrafen.gdtravel.business.beans.CreditRecord;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.mine.adapter.CreditAdapter;
import com.valrafen.gdtravel.business.mine.contracts.CreditContracts;
import com.valrafen.gdtravel.business.mine.model.CreditModel;
import com.valrafen.gdtravel.business.mine.presenter.CreditPresenter;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.ExchangeDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换页面
 */

public class CreditMallActivity extends CustomActivity<CreditPresenter, CreditModel> implements CreditContracts.View {

    TitleBarView titleBar;
    ListView lvCredits;
    LinearLayout llNoData;
    TextView creditGrade;
    TextView creditRecords;

    private TextView creditNum;
    private TextView creditRecord;
    /**
     * Request body sent on every list load. Nothing in this class changes pageIndex after init, so
     * each load asks for page 1 with 50 items.
     */
    private JSONObject object = new JSONObject();
    private int pageIndex = 1;
    private int pageSize = 50;
    private ProgressDialog mProgressDialog;

    /**
     * Point balance kept as text, read from SPUtils under "memberGrade" with "0" as the default.
     * It is parsed with Double.valueOf for each comparison and replaced after an exchange by the
     * refreshed value.
     */
    private String memberGrade;
    private CreditAdapter creditAdapter;

    private ExchangeDialog exchangeDialog;
    /**
     * Copy of the items shown by the adapter. It is created only when initCreditList receives a
     * non-empty list, and click positions index into it.
     */
    private List<Credit> localCreditList;

    @Override
    public void initView() {
        initTitle();
        initListExpand();
        // Must run after initListExpand, because it writes the balance into creditNum, which only
        // exists once the header is inflated.
        init();
        lvCredits.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 减去头部视图占用的位置
                position-=1;
                // Rows are offset by the header. With 3 items, row 0 is the header and rows 1 to 3
                // are items, so positions 0 to 2 remain. Tapping the footer at row 4 gives 3,
                // which fails the size check and is ignored.
                if (position>=0&&position<localCreditList.size()){
                    // The exchange opens only when the balance covers the item's point cost. For
                    // example, a balance of "120" against a cost of 150 shows the
                    // insufficient-points toast instead.
                    if (Double.valueOf(memberGrade)>=localCreditList.get(position).getIntegralCount()){
                        exchangeDialog = new ExchangeDialog(mContext, localCreditList.get(position), mPresenter, Double.valueOf(memberGrade));
                        exchangeDialog.show();
                    }else {
                        T.showLong(mContext,"积分不足");
                    }
                }
            }
        });
    }

    private void initListExpand() {
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_credit_head_view, null);
        creditNum = ((TextView) headView.findViewById(R.id.credit_num));
        creditRecord = ((TextView) headView.findViewById(R.id.credit_record));
        // The header and footer are added here, before initCreditList sets an adapter on the list.
        lvCredits.addHeaderView(headView);
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_credit_foot_view, null);  //用LayoutInflater来引入布局
        lvCredits.addFooterView(footView); //使用ListView的addFooterView()方法来为其添加底部栏
    }

    private void init() {
        memberGrade = (String) SPUtils.get(mContext, "memberGrade", "0");
        creditNum.setText(memberGrade);
        mProgressDialog = new CustomProgressDialog(this);
        object.put("pagesize", pageSize + "");
        object.put("pageindex", pageIndex + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example when coming back from the record
        // page, so the list and dialog state are rebuilt each time.
        mPresenter.loadCreditList(object);
        if (mProgressDialog != null) {
            mProgressDialog.show();
            mProgressDialog.setMessage("加载中...");
        }
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.credit_mall);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_credit_mall;
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
        // A failed load is shown like an empty list. The list, and with it the header's balance,
        // is hidden, so the balance is written into the no-data panel's creditGrade, and that
        // panel gets its own link to the record page.
        mProgressDialog.dismiss();
        llNoData.setVisibility(View.VISIBLE);
        lvCredits.setVisibility(View.GONE);
        creditGrade.setText(memberGrade);
        creditRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreditMallActivity.this, CreditRecordActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initCreditList(List<Credit> list) {
        mProgressDialog.dismiss();
        // Each result replaces the list and adapter outright instead of appending to them, which
        // matches every request asking for page 1.
        if (list.size() > 0) {
            llNoData.setVisibility(View.GONE);
            lvCredits.setVisibility(View.VISIBLE);
            localCreditList = new ArrayList<>();
            localCreditList.addAll(list);
            creditAdapter = new CreditAdapter(this, localCreditList);
            lvCredits.setAdapter(creditAdapter);
            // This record link lives in the list header. The empty branch below wires
            // creditRecords in the no-data panel instead.
            creditRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CreditMallActivity.this, CreditRecordActivity.class);
                    startActivity(intent);
                }
            });

        } else {
            llNoData.setVisibility(View.VISIBLE);
            lvCredits.setVisibility(View.GONE);
            creditGrade.setText(memberGrade);
            creditRecords.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CreditMallActivity.this, CreditRecordActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void initCreditRecord(List<CreditRecord> list, Integer totalCount) {

    }

    @Override
    public void couponExchange() {
        Toast.makeText(mContext, "兑换成功", Toast.LENGTH_SHORT).show();
        if (exchangeDialog != null) {
            exchangeDialog.dismiss();
        }
        // Fetches the member's current data. The response is parsed as UserAuditInfoEntity and
        // handed to onSuccess as a UserAuditInfo. Updating memberGrade there means later item
        // clicks compare against the new balance.
        OkHttpUtils.getHttpParams(this, "m/mm/member/refresh", new OKHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                UserAuditInfo userAuditInfo = (UserAuditInfo) result;
                creditNum.setText(userAuditInfo.memberGrade);
                memberGrade = userAuditInfo.memberGrade;
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        }, AllEntity.UserAuditInfoEntity.class);
        // The list reload starts right away, without waiting for the balance refresh to finish.
        mPresenter.loadCreditList(object);
        if (mProgressDialog != null) {
            mProgressDialog.show();
            mProgressDialog.setMessage("加载中...");
        }
    }

    @Override
    public void initToRecharge() {

    }

    @Override
    public void initToAliPay() {

    }
}
