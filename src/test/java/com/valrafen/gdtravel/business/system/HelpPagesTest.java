/*
 * Walks three pages opened from SettingActivity under Robolectric. Feedback is refused when empty
 * and then stored on the stub server. The user guide lists four entries, the first opening a web
 * page by URL and the third loading an article as data. About shows a version number. Each page is
 * taken with Jobs.next from the screen that started it, so the clicks must run in the order
 * written.
 */
package com.valrafen.gdtravel.business.system;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.impl.ContentActivity;
import com.valrafen.gdtravel.business.home.view.CarGuideActivity;
import com.valrafen.gdtravel.business.system.view.iml.AboutUsActivity;
import com.valrafen.gdtravel.business.system.view.iml.SettingActivity;
import com.valrafen.gdtravel.business.system.view.iml.UserFeedBackActivity;
import com.valrafen.gdtravel.business.system.view.iml.UserGuideActivity;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonContant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the settings: feedback (and its empty-text mistake), the user guide with its pages, and about. */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {

    @Test
    public void sendsFeedbackAndOpensTheGuidePagesAndAbout() throws Exception {
        Jobs.login("13900001506");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();

        Jobs.click(settings.findViewById(R.id.setting_feed_back));
        UserFeedBackActivity feedback = Jobs.next(settings);
        Jobs.click(feedback.findViewById(R.id.submit));
        assertEquals("请输入您要反馈的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feed_back_content)).setText("还车点太少");
        Jobs.click(feedback.findViewById(R.id.submit));
        // Sending the text finishes the feedback screen, and afterwards the thanks toast shows and
        // the server holds a feedbacks row with the same comment.
        Jobs.until("the feedback", feedback::isFinishing);
        assertEquals("感谢您的宝贵意见", ShadowToast.getTextOfLatestToast());
        assertEquals("还车点太少", Jobs.server().row("feedbacks", "comment", "还车点太少").getString("comment"));

        Jobs.click(settings.findViewById(R.id.user_guide));
        UserGuideActivity guide = Jobs.next(settings);
        ListView entries = guide.findViewById(R.id.guide_list);
        Jobs.until("the guide", () -> entries.getAdapter() != null && entries.getAdapter().getCount() == 4);
        // Position 0 opens CarGuideActivity, whose WebView loads API.CAR_GUIDE with a query string
        // appended.
        entries.performItemClick(null, 0, 0);
        CarGuideActivity carGuide = Jobs.next(guide);
        WebView page = carGuide.findViewById(R.id.content);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(API.CAR_GUIDE + "?"));
        // Position 2 opens ContentActivity instead, which puts the page content into its WebView
        // through loadDataWithBaseURL rather than a URL.
        entries.performItemClick(null, 2, 0);
        ContentActivity content = Jobs.next(guide);
        WebView article = content.findViewById(R.id.content);
        Jobs.until("the article", () -> shadowOf(article).getLastLoadDataWithBaseURL() != null);
        // every entry asks for the page at the position the guide passes (CommonContant.carRent_id)
        assertEquals(Jobs.server().row("manuals", "appPosition", CommonContant.carRent_id).getString("content"),
                shadowOf(article).getLastLoadDataWithBaseURL().data);
        // The title of the article opened from position 2 must read 计费规则.
        assertEquals("计费规则", ((TextView) content.findViewById(R.id.title_txt)).getText().toString());

        Jobs.click(settings.findViewById(R.id.about_us));
        Activity about = Jobs.next(settings);
        assertTrue(about instanceof AboutUsActivity);
        // The version must read V, a space, then numbers joined by dots, such as V 2.1.3; a single
        // number with no dot does not match.
        assertTrue(((TextView) about.findViewById(R.id.version_code_name)).getText().toString().matches("V \\d+(\\.\\d+)+"));
    }
}
