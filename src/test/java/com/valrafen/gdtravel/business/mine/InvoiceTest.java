/*
 * Tests the invoice request form and history for one member. openForm logs in and waits until the
 * invoiceable amount shows, since both tests depend on that limit. fill types the amount, title
 * and email and then presses submit. The first test sends a valid request and follows it into the
 * history and detail. The second walks invalid forms one by one and checks each toast.
 */
package com.valrafen.gdtravel.business.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.mine.view.InvoiceDetailActivity;
import com.valrafen.gdtravel.business.mine.view.InvoiceManageActivity;
import com.valrafen.gdtravel.business.mine.view.InvoiceRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Requesting an e-invoice for part of what the member paid for trips, and the invoice history. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    private InvoiceManageActivity openForm() throws Exception {
        // Logs in before building the form, so its first request fetches this member's limit.
        Jobs.silentLogin("13900001501");
        InvoiceManageActivity form = Robolectric.buildActivity(InvoiceManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceManageActivity.class)).setup().get();
        TextView limit = form.findViewById(R.id.invoice_amt);
        // Waits until the limit field has text, so the limit is known before any submit.
        Jobs.until("the invoiceable amount", () -> limit.length() > 0);
        return form;
    }

    /**
     * Leaves the taxpayer number alone; only the first test sets it, separately.
     */
    private static void fill(InvoiceManageActivity form, String amount, String head, String email) {
        ((EditText) form.findViewById(R.id.invoice_amount)).setText(amount);
        ((EditText) form.findViewById(R.id.invoice_head)).setText(head);
        ((EditText) form.findViewById(R.id.et_email)).setText(email);
        Jobs.click(form.findViewById(R.id.submit));
    }

    @Test
    public void requestsAnInvoiceAndShowsItInTheHistory() throws Exception {
        InvoiceManageActivity form = openForm();
        // two trips paid 120.00 and 90.50 with 10.00 refunded
        assertEquals("200.50", ((TextView) form.findViewById(R.id.invoice_amt)).getText().toString());
        ((EditText) form.findViewById(R.id.taxpayer_no)).setText("91440101MA59TEST01");
        // Submits 88.8, within the 200.50 limit (120.00 + 90.50 - 10.00); the server stores it
        // with two decimals as 88.80.
        fill(form, "88.8", "甲公司", "finance@example.com");
        Jobs.until("the request", form::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // Finds the new invoice on the stub server by this member's id.
        JSONObject invoice = Jobs.server().row("invoices", "memberId", "1501");
        assertEquals("88.80", invoice.getString("invoiceAmt"));

        Jobs.click(form.findViewById(R.id.title_btn_right));
        InvoiceRecordActivity history = Jobs.next(form);
        ListView list = history.findViewById(R.id.invoice_list);
        Jobs.until("the history", () -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        // Position 1 is the first invoice after the list's first row; no view is passed.
        list.performItemClick(null, 1, 0);
        InvoiceDetailActivity detail = Jobs.next(history);
        assertEquals("¥88.80", ((TextView) detail.findViewById(R.id.tv_invoice_amt)).getText().toString());
        assertEquals("甲公司", ((TextView) detail.findViewById(R.id.tv_invoice_head)).getText().toString());
        assertEquals("91440101MA59TEST01", ((TextView) detail.findViewById(R.id.tv_tax_num)).getText().toString());
    }

    @Test
    public void refusesAMistakenFormWithItsMessage() throws Exception {
        InvoiceManageActivity form = openForm();
        // Each row holds the amount, title and email, then the expected toast. The cases cover an
        // empty amount, amounts below 0.01 (0 and a lone point), 300 above the 200.50 limit, then
        // an empty title, an empty email, and an email without a dotted domain.
        String[][] cases = {
                {"", "甲公司", "a@example.com", "请输入开票金额"},
                {"0", "甲公司", "a@example.com", "开票金额不能小于0.01"},
                {".", "甲公司", "a@example.com", "开票金额不能小于0.01"},
                {"300", "甲公司", "a@example.com", "开票金额不能大于可开票金额"},
                {"50", "", "a@example.com", "请输入发票抬头"},
                {"50", "甲公司", "", "请输入邮箱地址"},
                {"50", "甲公司", "a@example", "请输入正确的邮箱地址"}};
        for (String[] c : cases) {
            // The form is not reset between cases, so each case sets all three fields again.
            fill(form, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // No case was accepted, so the form is still open.
        assertFalse(form.isFinishing());
    }
}
