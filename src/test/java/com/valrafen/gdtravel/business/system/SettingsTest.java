/*
 * Checks SettingActivity's cache size, cache clearing and signing out under Robolectric. A
 * HomeChildrenView drawer built on the settings screen shows the logged-in and logged-out views.
 * The cache is seeded with one file before the screen opens, so the size shown at setup includes
 * it.
 */
package com.valrafen.gdtravel.business.system;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.home.view.HomeChildrenView;
import com.valrafen.gdtravel.business.system.view.iml.SettingActivity;
import com.valrafen.gdtravel.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cache size and clearing it, the update check, and signing out to the logged-out drawer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void clearsTheCacheAndSignsOut() throws Exception {
        Jobs.login("13900001505");
        // 4096 bytes in the cache directory show as 4096 / 1024 = 4.00KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        TextView cache = settings.findViewById(R.id.tv_cache);
        assertEquals("4.00KB", cache.getText().toString());
        // Clearing deletes the file, shows the 清除完毕 toast and sets the size to 0KB, with no
        // decimals.
        Jobs.click(settings.findViewById(R.id.clear_cache));
        assertEquals("清除完毕", ShadowToast.getTextOfLatestToast());
        assertEquals("0KB", cache.getText().toString());
        assertFalse(cached.exists());
        Jobs.click(settings.findViewById(R.id.check_update));

        // While logged in, initMine hides the login entry.
        HomeChildrenView drawer = new HomeChildrenView(settings);
        drawer.initMine();
        assertEquals(View.GONE, drawer.findViewById(R.id.login).getVisibility());
        Jobs.click(settings.findViewById(R.id.sign_out));
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Confirming the prompt finishes the settings screen and stores loginFlag false and an
        // empty memberId. The defaults passed to SPUtils.get are the opposite values, so these
        // checks pass only if the values were written.
        prompt.findViewById(R.id.sure).performClick();
        assertTrue(settings.isFinishing());
        assertFalse((boolean) SPUtils.get(settings, "loginFlag", true));
        assertEquals("", SPUtils.get(settings, "memberId", ""));
        // initMine must run again for the drawer to show the logged-out state: the login entry
        // visible and the user name hidden.
        drawer.initMine();
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.login).getVisibility());
        assertEquals(View.GONE, drawer.findViewById(R.id.user_name).getVisibility());
    }
}
