/*
 * Collects an invoice header, taxpayer number and email, plus contact, phone, region and address
 * when isOnlineInvoice is false, then submits an invoice request through the presenter. init fills
 * the amount, the post-free limit and the phone from the intent and stored prefs. It also wires a
 * region cascade whose callbacks build the region label. onClick validates the form, sends the
 * request and locks the submit button. The presenter's addInvoiceInfo callback unlocks the button,
 * closes the progress dialog and finishes the screen.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.valrafen.gdtravel.cascade.widget.RegionCascade;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MineInvoiceEditActivity extends CustomActivity<InvoicePresenter, InvoiceModel> implements InvoiceContracts.View {
    TitleBarView titleBar;
    TextView invoiceAmount;
    TextView tvFreeLimit;
    EditText invoiceHead;
    EditText taxpayerNo;
    RelativeLayout headView;
    EditText contact_name;
    EditText emailAddress;
    EditText contactNumber;
    TextView province_city;
    ImageView region;
    EditText address;
    TextView tvContent;
    TextView submit;
    RelativeLayout rlPaperInfo;
    RelativeLayout rlEmail;


    private int invoiceType = 1;
    private RegionCascade cascade;
    private String mProvince;
    private String mCity;
    private ProgressDialog progressDialog;
    /**
     * Chooses the required fields: true adds the empty-email check, while false requires contact,
     * phone, region and address.
     */
    private boolean isOnlineInvoice = true;
    private Intent intent;
    private String invoiceTotal;
    /**
     * Taken from the launching intent and sent unchanged as the request's orderIds.
     */
    private String orderIds;

    @Override
    public void initView() {
        initTitle();
        init();
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE
                , View.GONE, View.GONE);
        titleBar.setTitleText(R.string.press_stroke_invoice);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineInvoiceEditActivity.this.finish();
            }
        });
    }

    private void init() {
        intent = getIntent();
        invoiceTotal = intent.getStringExtra("invoice");
        orderIds = intent.getStringExtra("orderIds");
        String postfeeLimit = intent.getStringExtra("postFree");
        // If the invoice extra is missing, string concatenation shows the text null before the
        // suffix.
        invoiceAmount.setText(invoiceTotal + "元");
        tvFreeLimit.setText("（开票金额满" + postfeeLimit + "包邮）");
        // Pre-fills the phone with the stored number, or leaves it empty when none is stored.
        contactNumber.setText((String) SPUtils.get(mContext, "phoneno", ""));
        // province and city only store their values. district writes mProvince + mCity + district
        // to the label, so with A, B and C it shows ABC.
        cascade = new RegionCascade(mContext, new RegionCascade.ResultHandler() {
            @Override
            public void province(String province) {
                mProvince = province;
            }

            @Override
            public void city(String city) {
                mCity = city;
            }

            @Override
            public void district(String district) {
                province_city.setText(mProvince + mCity + district);
                province_city.setTextColor(getResources().getColor(R.color.main_gray));
            }
        });
    }

    public void onClick(View v) {
        String txtProvinceCity = province_city.getText().toString().trim();
        switch (v.getId()) {
            case R.id.province_city:
                // While the label still holds this literal, the picker opens without a preset;
                // otherwise the current label text is passed as its starting value.
                if (txtProvinceCity.equals("请选择所在地区")) {
                    cascade.show();
                } else {
                    cascade.show(txtProvinceCity);
                }
                break;

            case R.id.region:
                cascade.show();
                break;
            case R.id.submit:
                String phoneno = contactNumber.getText().toString().trim();
                String contact = contact_name.getText().toString().trim();
                String address1 = address.getText().toString().trim();
                String invoiceCmp = tvContent.getText().toString().trim();
                String invoice_head = invoiceHead.getText().toString().trim();
                String province = province_city.getText().toString().trim();
                String taxpayerNo1 = taxpayerNo.getText().toString().trim();
                String email = emailAddress.getText().toString().trim();

                // Checks run in order, and only the first failure shows a toast; nothing is sent
                // until every check passes.
                if (invoice_head.isEmpty()) {
                    T.showShort(mContext, R.string.please_input_invoice_head);
                } else if (!isOnlineInvoice && contact.isEmpty()) {
                    T.showShort(mContext, R.string.please_input_contact);
                } else if (!isOnlineInvoice && phoneno.isEmpty()) {
                    T.showShort(mContext, R.string.please_input_phoneNo);
                } else if (!isOnlineInvoice && province.equals("请选择所在地区")) {
                    T.showShort(mContext, R.string.please_select_PCD);
                } else if (!isOnlineInvoice && address1.isEmpty()) {
                    T.showShort(mContext, R.string.please_input_address);
                } else if (isOnlineInvoice && email.isEmpty()) {
                    T.showShort(mContext, R.string.input_email);
                    return;
                } else if (!isEmail(email)) {
                    T.showShort(mContext,getString(R.string.input_correct_email));
                    return;
                } else {
                    // The request carries the member id and name from prefs, the header, taxpayer
                    // number, amount, order ids, content text and email, with invoiceType fixed at
                    // 2.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("memberId", SPUtils.get(mContext, "memberId", ""));
                    jsonObject.put("memberName", SPUtils.get(mContext, "memberName", ""));
                    jsonObject.put("invoiceTo", invoice_head);
                    jsonObject.put("taxpayerNo", taxpayerNo1);

                    jsonObject.put("invoiceType", "2");
                    jsonObject.put("invoiceAmt", invoiceTotal);
                    jsonObject.put("orderIds", orderIds);
                    jsonObject.put("invoiceCmp", invoiceCmp);
                    jsonObject.put("invoiceEmail", email);
                    mPresenter.addInvoiceInfo(jsonObject);
                    // A new dialog is made on every submit. addInvoiceInfo dismisses it, so that
                    // callback must follow a submit.
                    progressDialog = new CustomProgressDialog(this);
                    progressDialog.show();
                    progressDialog.setMessage("提交中...");
                    // The button stays unclickable and relabelled until addInvoiceInfo restores
                    // it.
                    submit.setClickable(false);
                    submit.setText("提交中");
                    submit.setTextColor(ContextCompat.getColor(this,R.color.gray));
                }
                break;
        }
    }

    @Override
    public void initInvoiceInfo(InvoiceDetail invoiceInfo) {

    }

    @Override
    public void initLastInvoice(InvoiceDetail lastInvoice) {

    }

    @Override
    public void insertInvoiceSuccess() {
        // Shows the success toast and closes without resetting the submit button.
        T.showShort(mContext,R.string.submit_invoice_success );
        finish();

    }

    @Override
    public void initInvoiceOrderList(InvoiceOrderBean invoiceOrderBean) {

    }

    @Override
    public void initInvoiceOrder(List<InvoiceOrderBean.Invoices> invoiceOrders) {

    }

    @Override
    public void initCanInvoiceList(InvoiceListBean invoiceList, String totalPrice) {

    }


    public boolean isEmail(String email) {
        Pattern pat = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]"
                + "{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]" + "{1,3})(\\]?)$");
        Matcher mat = pat.matcher(email);
        return mat.matches();
    }

    private void setOnChecked() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_invoice_edit;
    }


    @Override
    public void addInvoiceInfo() {
        // Undoes the submit lock: the dialog closes, and the button becomes clickable again with
        // its normal label and colour.
        progressDialog.dismiss();
        submit.setClickable(true);
        submit.setText("提交");
        submit.setTextColor(ContextCompat.getColor(this,R.color.main_gray));
        T.showShort(mContext, R.string.submit_invoice_success);
        AllActivitys.auditFinish();
        finish();
    }

    @Override
    public void initInvoiceList(InvoiceBean invoiceList) {

    }
}
