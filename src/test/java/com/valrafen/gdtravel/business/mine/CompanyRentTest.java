/*
 * Drives the company-car screens under Robolectric as two members in turn. The applicant logs in
 * and sees one application pending; then an auditor logs in, switches to the review tab, opens
 * that application and approves it. Each call to open logs in again before building its screen, so
 * the second screen runs as the auditor. At the end the stub server's orders row is read back,
 * which shows the approval reached the server and not only the screen.
 */
package com.valrafen.gdtravel.business.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.mine.view.OfficialRentActivity;
import com.valrafen.gdtravel.business.mine.view.OrderAuditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The applicant's company-car applications, and an auditor's review tab, from which the auditor approves one. */
@RunWith(RobolectricTestRunner.class)
public class CompanyRentTest {

    /**
     * Reads a view's text by id; a missing id or a view that is not a TextView fails with an
     * exception rather than a mismatch.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Logs the given phone in before building the activity, so the screen's first requests already
     * carry that member; setup runs create, start and resume.
     */
    private static OfficialRentActivity open(String phone) throws Exception {
        Jobs.silentLogin(phone);
        return Robolectric.buildActivity(OfficialRentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfficialRentActivity.class)).setup().get();
    }

    @Test
    public void anAuditorApprovesAnApplication() throws Exception {
        OfficialRentActivity mine = open("13900001503");
        ListView applied = mine.findViewById(R.id.order_list);
        // The count must exceed one before position 1, the first application, can be read below.
        Jobs.until("the applications", () -> applied.getAdapter() != null && applied.getAdapter().getCount() > 1);
        View row = applied.getAdapter().getView(1, null, applied);
        assertEquals("9504", ((TextView) row.findViewById(R.id.order_no)).getText().toString());
        assertEquals("待审核", ((TextView) row.findViewById(R.id.stroke_status)).getText().toString());

        OfficialRentActivity rent = open("13900001504");
        Jobs.click(rent.findViewById(R.id.audit_view));
        ListView list = rent.findViewById(R.id.order_list);
        // the list holds its header and footer rows besides the applications, also while the auditor's own (none) show
        Jobs.until("the applications to review", () -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        // Clicks position 1, the first application after the header row; no view is passed, so the
        // list's click handling goes by position alone.
        list.performItemClick(null, 1, 0);

        // Jobs.next takes the activity that rent started, so the click must already have started
        // the audit screen.
        OrderAuditActivity audit = Jobs.next(rent);
        Jobs.until("the application", () -> "钱七".equals(text(audit, R.id.apply_person)));
        assertEquals("商务拜访", text(audit, R.id.stroke_reason));
        assertEquals("审核中", text(audit, R.id.audit_status));
        // an hourly order: its fees without the daily ones
        assertTrue(audit.findViewById(R.id.mile_amt).isShown());
        assertFalse(audit.findViewById(R.id.daily_rent_amt).isShown());
        Jobs.click(audit.findViewById(R.id.agree));
        // Pressing agree only shows a confirmation dialog; the approval is sent when its sure
        // button is pressed.
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.sure).performClick();
        Jobs.until("the approval", () -> "审核通过".equals(text(audit, R.id.audit_status)));
        // Once approved, both buttons are hidden, so the order cannot be approved or refused again
        // from this screen.
        assertFalse(audit.findViewById(R.id.agree).isShown());
        assertFalse(audit.findViewById(R.id.refuse).isShown());

        // Looks the order up on the stub server by orderId and checks both status fields as the
        // server stored them.
        JSONObject order = Jobs.server().row("orders", "orderId", "9504");
        assertEquals("3", order.getString("auditStatus"));
        assertEquals("3", order.getString("orderStatus"));
    }
}
