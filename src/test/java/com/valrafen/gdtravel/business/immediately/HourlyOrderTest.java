/*
 * Tests ordering a car by the hour from the nearest station's car list, and the refusals that can
 * come before an order. preview logs a member in at one fixed position through Hourly and opens
 * the car list with the personal flag. It then checks that the nearest station was picked, taps
 * the first car, and returns the preview screen once the car's number shows. The tests then tap
 * the order button and check the intent started next, along with the order and car rows on the
 * stub server. The company test first goes through the official car request form and its own
 * validation before it reaches the same preview.
 */
package com.valrafen.gdtravel.business.immediately;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.home.view.OfficalCarApplyActivity;
import com.valrafen.gdtravel.business.home.view.SelectCarActivity;
import com.valrafen.gdtravel.business.immediately.view.impl.CarFindHourlyActivity;
import com.valrafen.gdtravel.business.mine.view.CreditManageActivity;
import com.valrafen.gdtravel.enums.OrderFlagEnums;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Picking a car at the nearest station and ordering it by the hour. */
@RunWith(RobolectricTestRunner.class)
public class HourlyOrderTest {
    private JSONObject order;

    @After
    public void forget() {
        Hourly.forget();
    }

    /**
     * The member arguments pass through to Hourly.member as extra member fields, so a test can
     * change one field, such as the deposit status, before the list loads.
     */
    private static CarPreviewActivity preview(String phone, Object... member) throws Exception {
        Hourly.member(phone, 23.1367, 113.3233, member);
        Intent start = new Intent().putExtra("flag", OrderFlagEnums.PersonalFlag.getValue());
        SelectCarActivity select = Robolectric.buildActivity(SelectCarActivity.class, start).setup().get();
        ListView cars = select.findViewById(R.id.carlist);
        // The car list fills only after the server answers, so the station name is checked once
        // the adapter has at least one car.
        Jobs.until("the station's cars", () -> cars.getAdapter() != null && cars.getAdapter().getCount() > 0);
        assertEquals("天河体育中心站", ((TextView) select.findViewById(R.id.station_name)).getText().toString());
        // Clicks the first car (position 0) without a real row view.
        cars.performItemClick(null, 0, 0);
        CarPreviewActivity preview = Jobs.next(select);
        TextView carNo = preview.findViewById(R.id.car_no);
        // The preview shows the car number only after its own request returns, so the tests wait
        // for it before tapping order.
        Jobs.until("the car", () -> carNo.getText().length() > 0);
        return preview;
    }

    @Test
    public void nearestStationsCarIsOrdered() throws Exception {
        CarPreviewActivity preview = preview("13900000901");
        String plate = ((TextView) preview.findViewById(R.id.car_no)).getText().toString();
        Jobs.click(preview.findViewById(R.id.add_order));
        Jobs.until("the pickup screen", () -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent find = shadowOf(preview).getNextStartedActivity();
        assertEquals(CarFindHourlyActivity.class.getName(), find.getComponent().getClassName());
        // The pickup screen receives only the order id, and the order row is looked up on the
        // server by it.
        order = Jobs.server().row("orders", "orderId", find.getStringExtra("orderId"));
        assertEquals(plate, order.getString("carNo"));
        // After the booking, the order is expected at status "3" and its car at status "2".
        assertEquals("3", order.getString("orderStatus"));
        assertEquals("2", Jobs.server().row("cars", "carId", order.getString("carId")).getString("status"));
    }

    @Test
    public void noDepositOpensTheDepositDialog() throws Exception {
        // pledgeStatus 2 makes the deposit check fail, so a prompt appears instead of the pickup
        // screen.
        CarPreviewActivity preview = preview("13900000902", "pledgeStatus", 2);
        Jobs.click(preview.findViewById(R.id.add_order));
        Jobs.until("the refusal", Hourly::prompting);
        assertEquals("您尚未交纳押金，也未开通免押金用车", Jobs.prompt());
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        Intent credit = shadowOf(preview).getNextStartedActivity();
        assertEquals(CreditManageActivity.class.getName(), credit.getComponent().getClassName());
        // The credit screen is expected to be opened with from 0; -1 is just the default that
        // makes a missing extra fail.
        assertEquals(0, credit.getIntExtra("from", -1));
    }

    @Test
    public void companyOrderNeedsARequestType() throws Exception {
        // organId "2" makes the member part of an organisation, and the request form is opened
        // directly for car 1004.
        Hourly.member("13900000903", 23.1367, 113.3233, "organId", "2");
        OfficalCarApplyActivity apply = Robolectric.buildActivity(OfficalCarApplyActivity.class,
                new Intent().putExtra("carId", "1004")).setup().get();
        Jobs.click(apply.findViewById(R.id.submit));
        // Submitting before a request type is picked shows this prompt and stays on the form.
        assertEquals(apply.getString(R.string.msg_official_car_apply), Jobs.prompt());
        RecyclerView types = apply.findViewById(R.id.rec_type);
        // Exactly two request types are expected to load; the second one is tapped.
        Jobs.until("the request types", () -> types.getChildCount() == 2);
        Jobs.click(types.getChildAt(1));
        ((EditText) apply.findViewById(R.id.request_remark)).setText("拜访客户");
        Jobs.click(apply.findViewById(R.id.submit));
        CarPreviewActivity preview = Jobs.next(apply);
        Jobs.click(preview.findViewById(R.id.add_order));
        Jobs.until("the pickup screen", () -> shadowOf(preview).peekNextStartedActivity() != null);
        order = Jobs.server().row("orders", "orderId", shadowOf(preview).getNextStartedActivity().getStringExtra("orderId"));
        // The type at index 1 is expected to be saved as "42" together with the typed remark, and
        // the order starts at status "0", not the "3" a personal order gets.
        assertEquals("42", order.getString("requestType"));
        assertEquals("拜访客户", order.getString("requestDescr"));
        assertEquals("0", order.getString("orderStatus"));
    }
}
