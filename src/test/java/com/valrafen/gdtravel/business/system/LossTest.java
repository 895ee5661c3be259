/*
 * Opens the loss assessments list under Robolectric for a logged-in member, then one assessment's
 * detail, its photos and its Alipay payment. The payment result is set statically through PayTask
 * by the test. The @After method sets that status back to null, so the first payment in any test
 * is refused. A second member without assessments sees the empty-list hint instead of the list.
 */
package com.valrafen.gdtravel.business.system;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.system.view.BigPhotoActivity;
import com.valrafen.gdtravel.business.system.view.LossDetailActivity;
import com.valrafen.gdtravel.business.system.view.LossListActivity;
import com.valrafen.gdtravel.business.system.view.PayResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** An open loss assessment's detail and photos, an unpaid then a paid Alipay payment. */
@RunWith(RobolectricTestRunner.class)
public class LossTest {

    @After
    public void unpaid() {
        // null gives the unpaid answer, so 9000 is set only inside the test that expects a
        // success.
        PayTask.setResultStatus(null);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAnAssessmentItsPhotosAndPaysIt() throws Exception {
        Jobs.silentLogin("13900001502");
        LossListActivity list = Robolectric.buildActivity(LossListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LossListActivity.class)).setup().get();
        ListView rows = list.findViewById(R.id.violation_list);
        // More than one row must be loaded before position 1 is clicked.
        Jobs.until("the open assessments", () -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
        rows.performItemClick(null, 1, 0);

        LossDetailActivity detail = Jobs.next(list);
        // The detail has loaded once the fine shows 300.00.
        Jobs.until("the assessment", () -> "300.00".equals(text(detail, R.id.fine_money)));
        assertEquals("右后门刮擦约10厘米", text(detail, R.id.tv_broken_des));
        RecyclerView photos = detail.findViewById(R.id.rv_photos);
        // A holder is created and bound by hand at position 1, the second photo, so clicking it
        // acts as a tap on that photo without laying out the list.
        RecyclerView.ViewHolder second = photos.getAdapter().createViewHolder(photos, 0);
        photos.getAdapter().bindViewHolder(second, 1);
        second.itemView.performClick();
        Intent big = shadowOf(detail).getNextStartedActivity();
        assertEquals(BigPhotoActivity.class.getName(), big.getComponent().getClassName());
        // BigPhotoActivity gets the whole picture list and the tapped position, and the picture at
        // that position must be loss_1_2.jpg.
        assertEquals("loss_1_2.jpg", big.getStringArrayListExtra("pic").get(big.getIntExtra("position", 0)));

        // Alipay is chosen first, then the pay button. With the status still null, the payment is
        // answered with 支付失败.
        Jobs.click(detail.findViewById(R.id.alipay_view));
        Jobs.click(detail.findViewById(R.id.pay_fine));
        Jobs.until("the unpaid answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // With 9000 set, the same click finishes the detail and opens PayResultActivity reading
        // 支付成功.
        PayTask.setResultStatus("9000");
        Jobs.click(detail.findViewById(R.id.pay_fine));
        Jobs.until("the payment", detail::isFinishing);
        PayResultActivity result = Jobs.next(detail);
        assertEquals("支付成功", text(result, R.id.tv_pay_status));
    }

    @Test
    public void withNoAssessmentsTheListSaysSo() throws Exception {
        Jobs.login("13900001508");
        LossListActivity list = Robolectric.buildActivity(LossListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LossListActivity.class)).setup().get();
        // With no rows, the hint 无定损记录 is shown and the list itself is hidden.
        Jobs.until("the empty list", () -> list.findViewById(R.id.tv_violation_hint).isShown());
        assertEquals("无定损记录", text(list, R.id.tv_violation_hint));
        assertFalse(list.findViewById(R.id.violation_list).isShown());
    }
}
