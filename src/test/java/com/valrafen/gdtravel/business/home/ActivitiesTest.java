/*
 * Seeds ten extra activities on the stub server, opens the activities list and pages through it,
 * then taps the row for activity 2 and checks the detail page it opens. The row for activity 2 is
 * read before anything else so its click count can be compared after the tap. That last check
 * reads the same JSONObject again, so it relies on the stub server updating that row in place.
 * Jobs.until polls each condition under a label, and the counts 12 and then 14 fix where the two
 * pages end.
 */
package com.valrafen.gdtravel.business.home;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.home.view.ActivitiesActivity;
import com.valrafen.gdtravel.business.home.view.PublicMsgDetailActivity;
import com.valrafen.gdtravel.common.API;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The activities list page by page, and one activity's page with its click counted. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    @Test
    public void listsPagesAndOpensAnActivity() throws Exception {
        JSONObject station = Jobs.server().row("activities", "activityId", "2");
        // Baseline count: the tap must raise it by exactly one.
        int before = station.getIntValue("clickCount");
        for (int i = 1; i <= 10; i++) {
            JSONObject a = new JSONObject();
            a.put("activityName", "六月活动" + i);
            a.put("content", "六月活动");
            a.put("contentUrl", "page/june" + i + ".html");
            a.put("homePhoto", "");
            a.put("subjectPhoto", "");
            // %02d pads the day, so i=3 gives "2024-06-03 10:00:00"; the ten rows span 06-01 to
            // 06-10.
            a.put("publishTime", String.format("2024-06-%02d 10:00:00", i));
            a.put("clickCount", 0);
            a.put("places", "public");
            Jobs.server().add("activities", "activityId", a);
        }
        ActivitiesActivity activities = Robolectric.buildActivity(ActivitiesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivitiesActivity.class)).setup().get();
        ListView list = activities.findViewById(R.id.msg_list);
        Jobs.until("the first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 12);
        // Position 1 must show the date part of the 06-10 row, the latest publish time among the
        // rows added here.
        assertEquals("2024-06-10", ((TextView) list.getAdapter().getView(1, null, list)
                .findViewById(R.id.activitiesadapter_time)).getText().toString());
        // Loading more takes the count from 12 to 14, so the second page brings two rows.
        Jobs.loadMore(list);
        Jobs.until("the second page", () -> list.getAdapter().getCount() == 14);
        assertEquals("新站点开通", ((TextView) list.getAdapter().getView(12, null, list)
                .findViewById(R.id.activitiesadapter_name)).getText().toString());

        // Position 12, the first row of the second page, is the row whose name was just asserted;
        // 0 is passed as its row id.
        list.performItemClick(list.getAdapter().getView(12, null, list), 12, 0);
        PublicMsgDetailActivity page = Jobs.next(activities);
        WebView web = page.findViewById(R.id.content);
        // Only a prefix is checked, because the screen appends a query after the "?".
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(API.BASE + "page/newstation.html?"));
        assertNotNull(shadowOf(web).getJavascriptInterface("_dsbridge"));
        Jobs.until("the click counted", () -> station.getIntValue("clickCount") == before + 1);
    }
}
