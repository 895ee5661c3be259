/*
 * Robolectric tests that start the app from its launcher intent against StubServer and follow each
 * start path. A first run shows the guide; later runs show the ad or go home, depending on
 * preference flags set before launch. Each step waits for replies with Jobs.until, opens the
 * started screen with Jobs.next and prints every visible text through print and the recursive
 * texts walk.
 */
package com.valrafen.gdtravel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.AdActivity;
import com.valrafen.gdtravel.business.home.HomeMapTest;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.business.home.view.PublicMsgDetailActivity;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.utils.CustomSPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as Android does it: the manifest's application (GdTravelApp), then its launcher screen, with the
 * server stand-in running. The first run's guide leads to the home map; a later run shows the server's ad. Each
 * screen reached is printed with the texts it shows (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Starts or reuses the shared StubServer before the application is fetched.
        Jobs.server();
        app = RuntimeEnvironment.getApplication();
        // Grants both location permissions so the home map can get the position fix that the city
        // check waits for, without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Lets the last replies come in; the city chosen is process state: a new test starts, as a new process does, with none. */
    @After
    public void tearDown() throws Exception {
        Jobs.settle();
        CommonContant.serverId = "";
        CommonContant.serverName = "";
    }

    /** Starts the manifest's launcher activity as the home screen's icon does. */
    private Activity launch() throws Exception {
        // The launcher is resolved from the manifest, so the test follows whichever activity is
        // declared there. asSubclass fails if that class is not an Activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        print(app.getClass().getSimpleName() + " started the launcher", splash);
        return splash;
    }

    @Test
    public void firstRunGuideLeadsToTheHomeMap() throws Exception {
        Activity splash = launch();
        ViewPager guide = splash.findViewById(R.id.viewpager);
        // The guide appears only after the splash has done its startup work, so the test waits for
        // it instead of asserting at once.
        Jobs.until("the guide", guide::isShown);
        assertTrue(splash.findViewById(R.id.fl_indicator).isShown());
        for (int page = 0; page < guide.getAdapter().getCount(); page++) {
            guide.setCurrentItem(page);
            print("guide page " + (page + 1) + " of " + guide.getAdapter().getCount(), splash);
        }
        Jobs.click(splash.findViewById(R.id.btn_enjoy_now));
        // The enjoy button stores "first" as false; the later-run tests preset this flag to take
        // the other path.
        assertEquals(false, CustomSPUtil.get(app, "first", true));

        HomeActivity home = Jobs.next(splash);
        TextView city = home.findViewById(R.id.server_city);
        Jobs.until("the city of the position fix", () -> "广州".equals(city.getText().toString()));
        print("home map", home);
        // Assumes the latest dialog is the activities pop-up; cancelling it uncovers the map for
        // the station tap.
        Dialog popup = ShadowDialog.getLatestDialog();
        print("activities pop-up over the home map", popup.getWindow().getDecorView());
        popup.cancel();
        // The tap is retried on each looper step because the stations arrive in a later reply.
        Jobs.until("the city's stations on the map", () -> {
            HomeMapTest.tapStation(home, "102");
            return home.findViewById(R.id.home_top_station_info).isShown();
        });
        print("home map, station tapped", home);
    }

    @Test
    public void laterRunShowsTheAdThatOpensItsPage() throws Exception {
        // Presets both flags to false so the splash skips the guide and asks for the ad.
        CustomSPUtil.put(app, "first", false);
        CustomSPUtil.put(app, "1.6.2", false);
        Activity splash = launch();
        Jobs.until("the ad", () -> shadowOf(splash).peekNextStartedActivity() != null);
        AdActivity ad = Jobs.next(splash);
        TextView count = ad.findViewById(R.id.ad_count);
        Jobs.until("the countdown", () -> count.getText().toString().endsWith("S"));
        print("ad", ad);
        Jobs.click(ad.findViewById(R.id.fl_ad));
        // getNextStartedActivity consumes the intent queued by the ad click; its extras are
        // compared with row 1 of the server's activities.
        Intent page = shadowOf(ad).getNextStartedActivity();
        assertEquals(PublicMsgDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Jobs.server().row("activities", "activityId", "1").getString("activityName"), page.getStringExtra("activityName"));
        assertTrue(page.getStringExtra("contentUrl").endsWith("page/weekend.html"));
        assertTrue(page.getBooleanExtra("fromAd", false));
    }

    @Test
    public void laterRunWithoutAnAdGoesHome() throws Exception {
        // The row is the server's live data: clearing subjectPhoto leaves no ad to show, and
        // finally puts the photo back even if an assertion fails.
        JSONObject ad = Jobs.server().row("activities", "activityId", "1");
        String photo = ad.getString("subjectPhoto");
        ad.put("subjectPhoto", "");
        try {
            CustomSPUtil.put(app, "first", false);
            CustomSPUtil.put(app, "1.6.2", false);
            Activity splash = launch();
            Jobs.until("the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
            HomeActivity home = Jobs.next(splash);
            print("no ad", home);
        } finally {
            ad.put("subjectPhoto", photo);
        }
    }

    static void print(String title, Activity screen) {
        // Prints the whole window through its decor view, so dialogs and pop-ups in other windows
        // need the View overload.
        print(title + ": " + screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
    }

    /** Prints the screen's title and every text it shows (a hint where a field is empty). */
    static void print(String title, View screen) {
        StringBuilder out = new StringBuilder("== ").append(title).append('\n');
        texts(screen, out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden view ends the walk for its whole subtree.
        if (!view.isShown())
            return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            // An empty text falls back to the hint; newlines become spaces so each text prints on
            // one indented line.
            CharSequence shown = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (shown != null && shown.length() > 0)
                out.append("   ").append(shown.toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), out);
    }
}
