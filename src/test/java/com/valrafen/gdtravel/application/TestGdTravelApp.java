package com.valrafen.gdtravel.application;

import com.valrafen.gdtravel.stubserver.StubServer;

import java.io.IOException;

/**
 * Robolectric creates this instead of the manifest's GdTravelApp for every test (its "Test" prefix rule): the server
 * stand-in runs (started before common.API reads its address) and each test starts from its seed.
 */
public class TestGdTravelApp extends GdTravelApp {
    @Override
    public void onCreate() {
        try {
            StubServer.shared().reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            if (!f.getBoolean(null)) System.out.println("DIAG: butterknife clicks left disabled by the previous test");
            f.setBoolean(null, true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
