/*
 * Checks the message center for one member: the category list with its unread count, a category's
 * messages showing violation details, and the detail area that opens the violation fee screen.
 * Category rows start at position 1, after the list's first row. Opening a category's list marks
 * its message read on the stub server, which the test reads back directly.
 */
package com.valrafen.gdtravel.business.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.mine.view.MsgCenterActivity;
import com.valrafen.gdtravel.business.mine.view.MsgListActivity;
import com.valrafen.gdtravel.business.system.view.ViolationFeeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message categories with their unread counts, one category's messages by type, and a message's button. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsACategoryAndOpensTheScreenItsTypeNames() throws Exception {
        Jobs.silentLogin("13900001502");
        MsgCenterActivity center = Robolectric.buildActivity(MsgCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MsgCenterActivity.class)).setup().get();
        ListView groups = center.findViewById(R.id.xlv_message);
        // More than three rows ensures positions 1 and 2 hold the categories read below.
        Jobs.until("the categories", () -> groups.getAdapter() != null && groups.getAdapter().getCount() > 3);
        View system = groups.getAdapter().getView(1, null, groups);
        assertEquals("系统消息", text(system, R.id.tv_msg_title));
        assertEquals("1", text(system, R.id.msg_num));
        View violation = groups.getAdapter().getView(2, null, groups);
        assertEquals("违章", text(violation, R.id.tv_msg_title));

        // Clicking the violation category, with its row as the clicked view, opens that category's
        // message list.
        groups.performItemClick(violation, 2, 0);
        MsgListActivity messages = Jobs.next(center);
        ListView list = messages.findViewById(R.id.xlv_msg);
        Jobs.until("the messages", () -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("粤A·D1003", text(row, R.id.item3_value));
        assertEquals("闯红灯", text(row, R.id.item5_value));
        assertEquals("200元", text(row, R.id.item6_value));
        // Loading the list has already marked the message read, as its server row shows.
        assertTrue(Jobs.server().row("messages", "noticeId", "3").getBooleanValue("read"));

        // The detail area's click starts the violation fee screen, passing the message's
        // violationId as an extra.
        row.findViewById(R.id.rl_msg_detail).performClick();
        Intent fee = shadowOf(messages).getNextStartedActivity();
        assertEquals(ViolationFeeActivity.class.getName(), fee.getComponent().getClassName());
        assertEquals("1", fee.getStringExtra("violationId"));
    }
}
