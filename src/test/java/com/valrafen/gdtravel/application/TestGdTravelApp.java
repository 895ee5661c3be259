/*
 * Application used in tests. It resets the shared StubServer and turns ButterKnife's static click
 * flag back on before the app's own startup runs.
 */
package com.valrafen.gdtravel.application;

import com.valrafen.gdtravel.stubserver.StubServer;

import java.io.IOException;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric creates this instead of the manifest's GdTravelApp for every test (its "Test" prefix rule): the server
 * stand-in runs (started before common.API reads its address) and each test starts from its seed, with bound clicks on.
 */
public class TestGdTravelApp extends GdTravelApp {
    @Override
    public void onCreate() {
        try {
            // The reset happens before super.onCreate, so the app's startup requests already see
            // the seed data; an IOException aborts the test.
            StubServer.shared().reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // ButterKnife ignores bound clicks until a task its last click posted has run (a static flag); a test that ends
        // right after such a click loses that task with the looper, which would silence every bound click after it
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so null stands in for the instance; a renamed field fails the
            // startup with IllegalStateException.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
