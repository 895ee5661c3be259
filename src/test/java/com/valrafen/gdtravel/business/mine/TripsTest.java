/*
 * Seeds eleven finished trips and one newer in-use trip on the stub server, then opens My trips.
 * It checks that the list pages ten and then twelve rows, and that tapping a row starts the car
 * screen or the order detail. On the edit screen it checks that nothing ticked gives a prompt and
 * that a refresh drops earlier ticks. Deleting two ticked trips must hide them on the server. Row
 * counts always subtract XListView's header and footer, so data position 1 is the first trip.
 */
package com.valrafen.gdtravel.business.mine;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.impl.OrderDetailActivity;
import com.valrafen.gdtravel.business.immediately.view.impl.CarRentHourlyActivity;
import com.valrafen.gdtravel.business.mine.view.MineOrderCenterActivity;
import com.valrafen.gdtravel.business.mine.view.MineOrderEditActivity;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.stubserver.StubServer;
import com.valrafen.gdtravel.stubserver.TripRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My trips: the list page by page, a row opening its screen, and taking finished trips off the list. */
@RunWith(RobolectricTestRunner.class)
public class TripsTest {
    /**
     * With an adapter set, data rows are the count minus the header and footer; with none set yet,
     * 0.
     */
    private static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a == null ? 0 : a.getCount() - 2; // XListView's header and footer
    }

    @Test
    public void listsTripsPageByPageOpensOneAndDeletesTicked() throws Exception {
        StubServer server = Jobs.server();
        String member = Jobs.login("13900001101").getMember().getMemberId();
        // Trips start 30 days back: eleven on days 0 to 10, each an hour long, then one on day 20
        // for car 1002, which is the newest of the twelve.
        long hour = 3600_000L, start = System.currentTimeMillis() - 30 * 24 * hour;
        for (int i = 0; i < 11; i++)
            TripRoutes.seedTrip(server, member, "1001", "1", "7", start + i * 24 * hour, start + i * 24 * hour + hour);
        String going = TripRoutes.seedTrip(server, member, "1002", "1", "4", start + 20 * 24 * hour, start + 20 * 24 * hour + hour);

        ActivityController<MineOrderCenterActivity> screen = Robolectric.buildActivity(MineOrderCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineOrderCenterActivity.class)).setup();
        MineOrderCenterActivity trips = screen.get();
        ListView list = trips.findViewById(R.id.order_list);
        // Pages hold ten rows, so the second load brings the remaining two.
        Jobs.until("the first page", () -> rows(list) == 10);
        trips.onLoadMore(0);
        Jobs.until("the second page", () -> rows(list) == 12);

        // the newest trip (in use) opens its car's screen, a finished one its detail as an hourly order
        list.performItemClick(null, 1, 1);
        Intent open = shadowOf(trips).getNextStartedActivity();
        assertEquals(CarRentHourlyActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1002", open.getStringExtra("carId"));
        list.performItemClick(null, 2, 2);
        open = shadowOf(trips).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        // Order ids are assumed sequential, so the trip seeded just before the car 1002 one has id
        // going − 1; as the newest finished trip it is the second row.
        String last = String.valueOf(Integer.parseInt(going) - 1);
        assertEquals(last, open.getStringExtra("orderId"));
        assertEquals(OrderFlagEnums.HourlyFlag.getValue(), open.getIntExtra("flag", -1));

        Jobs.click(trips.findViewById(R.id.title_btn_right));
        MineOrderEditActivity edit = Jobs.next(trips);
        ListView deletable = edit.findViewById(R.id.order_list);
        Jobs.until("the deletable trips", () -> rows(deletable) == 10);
        Jobs.click(edit.findViewById(R.id.title_btn_right));
        // Deleting with nothing ticked only raises the choose-trips prompt.
        assertEquals("请选择需要删除的行程", ShadowToast.getTextOfLatestToast());
        // a tick goes with the rows a refresh rebuilds
        deletable.getAdapter().getView(1, null, deletable).findViewById(R.id.select_item).performClick();
        // The first data row was ticked just above; its adapter is kept so the wait below can see
        // when a refresh replaces it.
        ListAdapter ticked = deletable.getAdapter();
        edit.onRefresh(0);
        // The refresh is done once a new adapter object is set, and that new adapter carries no
        // ticks.
        Jobs.until("the refreshed trips", () -> deletable.getAdapter() != ticked);
        // Resetting the toasts ensures the prompt checked below is a new one rather than the
        // earlier prompt.
        ShadowToast.reset();
        Jobs.click(edit.findViewById(R.id.title_btn_right));
        assertEquals("请选择需要删除的行程", ShadowToast.getTextOfLatestToast());

        // Ticks the first two data rows of the refreshed list.
        for (int i = 0; i < 2; i++)
            deletable.getAdapter().getView(1 + i, null, deletable).findViewById(R.id.select_item).performClick();
        Jobs.click(edit.findViewById(R.id.title_btn_right));
        Jobs.until("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Two of the rows are gone, leaving nine on the reloaded list.
        Jobs.until("the reloaded list", () -> rows(deletable) == 9);
        // Deleting hides the order by setting isVisible to "0" on its server row; the row itself
        // stays.
        assertEquals("0", server.row("orders", "orderId", last).getString("isVisible"));
        // Only resuming the trips screen makes it reload: twelve trips minus the two hidden leaves
        // ten, with the in-use trip still first.
        screen.pause().resume(); // back from the edit screen
        Jobs.until("the list without them", () -> rows(list) == 10
                && "用车中".equals(((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.order_status)).getText().toString()));
    }
}
