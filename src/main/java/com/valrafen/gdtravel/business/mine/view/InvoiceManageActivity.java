/*
 * Lets a member request an invoice for an amount up to what is currently invoicable. Each onResume
 * asks the presenter for the invoicable list using the paging and member fields built by init. The
 * initCanInvoiceList callback then stores the limit string and caps the amount field's length. Two
 * text watchers give live feedback: one toasts when the amount exceeds the limit, the other turns
 * the submit button orange once amount, header and e-mail are valid. submit re-checks those rules,
 * sends the request through the presenter and locks the button until addInvoiceInfo closes the
 * screen.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.InvoiceBean;
import com.valrafen.gdtravel.business.beans.InvoiceDetail;
import com.valrafen.gdtravel.business.beans.InvoiceListBean;
import com.valrafen.gdtravel.business.beans.InvoiceOrderBean;
import com.valrafen.gdtravel.business.mine.contracts.InvoiceContracts;
import com.valrafen.gdtravel.business.mine.model.InvoiceModel;
import com.valrafen.gdtravel.business.mine.presenter.InvoicePresenter;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InvoiceManageActivity extends CustomActivity<InvoicePresenter, InvoiceModel> implements InvoiceContracts.View {
    TitleBarView titleBar;
    TextView invoiceAmt;
    LinearLayout invoiceBg;

    /**
     * Query for the invoicable list. init fills it once and onResume reuses it each time, while
     * submit builds its own local object of the same name.
     */
    private JSONObject object = new JSONObject();
    /**
     * Invoicable amount as a string from the last initCanInvoiceList. Every amount check parses it
     * with parseOrNaN.
     */
    private String mInvoiceLimit;

    TextView submit;
    TextView invoiceType;
    TextView tvOnlineInvoice;
    TextView invoiceMoney;
    EditText invoiceAmount;
    TextView amtLimit;
    TextView invoiceCon;
    TextView tvContent;
    EditText invoiceHead;
    RelativeLayout headView;
    EditText taxpayerNo;
    EditText contactName;
    EditText etEmail;
    private ProgressDialog progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_invoice_manage;
    }

    @Override
    public void initView() {
        initTitle();
        init();

        invoiceAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped. An over-limit amount
                // only shows a toast; the input itself is kept.
                if (!"".equals(s.toString())) {
                    // Any comparison with NaN is false, so a non-numeric entry never toasts, and
                    // neither does any entry before the limit has loaded. For example, limit "100"
                    // with entry "150" toasts.
                    if (parseOrNaN(s.toString()) > parseOrNaN(mInvoiceLimit)) {
                        T.showShort(mContext, "不能大于可开票金额");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(s.toString())) {
                    String amt = invoiceAmount.getText().toString().trim();
                    String head = invoiceHead.getText().toString().trim();
                    // The amount must lie within 0.01 and the limit inclusive. A NaN on either
                    // side fails the check.
                    if (!amt.isEmpty() && parseOrNaN(amt) >= 0.01
                            && (parseOrNaN(amt) <= parseOrNaN(mInvoiceLimit))) {
                        if (!head.isEmpty()) {
                            if ((!s.toString().isEmpty()) && isEmail(s.toString())) {
                                submit.setBackgroundResource(R.drawable.shape_round_orange_20);
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Requests the first page of ten items for the member id kept in SPUtils, which is the empty
     * string when none is stored.
     */
    private void init() {
        object.put("pagesize", "10");
        object.put("pageindex", "1");
        object.put("memberId", SPUtils.get(mContext, "memberId", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the limit after returning from another screen, such
        // as the invoice history.
        mPresenter.loadCanInvoiceList(object);
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE
                , View.VISIBLE, View.GONE);
        titleBar.setTitleText(R.string.member_bill);
        titleBar.setBtnRight(R.string.invoice_history);

        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the invoice history without finishing, so this screen stays underneath and
                // reloads on return.
                Intent intent = new Intent(InvoiceManageActivity.this, InvoiceRecordActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Target of the click listener bound on submit by the view binder.
     */
    public void onViewClicked() {
        submit();
    }

    /**
     * 点击提交
     */
    private void submit() {
        String content = (tvContent.getText().toString().trim());
        String amount = invoiceAmount.getText().toString().trim();
        String head = invoiceHead.getText().toString().trim();
        String taxNum = taxpayerNo.getText().toString().trim();
        String email = etEmail.getText().toString().trim();


        // Checks run in order and stop at the first failure with a toast: amount present, at least
        // 0.01, within the limit, header present, e-mail present, e-mail well-formed.
        if (amount.isEmpty()) {
            T.showShort(mContext, "请输入开票金额");
            return;
        }
        // The comparison is negated so a non-numeric amount (NaN) also fails here, which
        // guarantees Double.valueOf below parses. For example, "0.005" fails and "0.01" passes.
        if (!(parseOrNaN(amount) >= 0.01)) {
            T.showShort(mContext, "开票金额不能小于0.01");
            return;
        }
        // If the limit has not arrived yet it parses to NaN, and this check blocks submission.
        if (!(Double.valueOf(amount) <= parseOrNaN(mInvoiceLimit))) {
            T.showShort(mContext, "开票金额不能大于可开票金额");
            return;
        }
        if (head.isEmpty()) {
            T.showShort(mContext, R.string.please_input_invoice_head);
            return;
        }

        if (email.isEmpty()) {
            T.showShort(mContext, R.string.input_email);
            return;
        }
        if (!isEmail(email)) {
            T.showShort(mContext, getString(R.string.input_correct_email));
            return;
        }


        // The tax number is the only optional field and is sent only when non-empty. invoiceType
        // is always "2", and invoiceCmp carries the tvContent text.
        JSONObject object = new JSONObject();
        object.put("invoiceAmt", amount);
        object.put("memberId", SPUtils.get(mContext, "memberId", ""));
        object.put("memberName", SPUtils.get(mContext, "memberName", ""));
        object.put("invoiceCmp", content);
        object.put("invoiceTo", head);
        object.put("invoiceEmail", email);
        object.put("invoiceType", "2");
        if (!"".equals(taxNum)) {
            object.put("taxpayerNo", taxNum);
        }

        mPresenter.addInvoiceInfo(object);
        // The dialog and the disabled, greyed button stay until addInvoiceInfo dismisses this
        // dialog and finishes. That callback expects the dialog created here.
        progressDialog = new CustomProgressDialog(this);
        progressDialog.show();
        progressDialog.setMessage("提交中...");
        submit.setClickable(false);
        submit.setText("提交中");
        submit.setTextColor(ContextCompat.getColor(this, R.color.gray));
    }

    /**
     * 验证邮箱
     */
    public boolean isEmail(String email) {
        String regex = "^([a-zA-Z0-9_\\-.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Parses a decimal string, returning NaN when it is null or not a number.
     */
    private static double parseOrNaN(String s) {
        if (s == null) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public void initCanInvoiceList(InvoiceListBean msg, String amt) {
        // Stores the limit as received. Every later check parses this string afresh.
        mInvoiceLimit = amt;
        // The amount field's maximum length equals the limit's character count, so limit "150.00"
        // allows six characters. This caps characters, not value.
        invoiceAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(amt.length())});
        invoiceAmt.setText(amt);
    }

    /**
     * The callbacks with empty bodies are not acted on by this screen. Only initCanInvoiceList and
     * addInvoiceInfo do work here.
     */
    @Override
    public void initLastInvoice(InvoiceDetail msg) {

    }

    @Override
    public void initInvoiceList(InvoiceBean msg) {

    }

    /**
     * Success callback for the request sent in submit: closes the dialog, shows a toast and
     * finishes the screen.
     */
    @Override
    public void addInvoiceInfo() {
        progressDialog.dismiss();
        T.showShort(mContext, "提交成功！");
        finish();
    }

    @Override
    public void initInvoiceInfo(InvoiceDetail msg) {

    }

    @Override
    public void initInvoiceOrder(List<InvoiceOrderBean.Invoices> rentInvoice) {

    }

    @Override
    public void initInvoiceOrderList(InvoiceOrderBean msg) {

    }

    @Override
    public void insertInvoiceSuccess() {

    }
}
