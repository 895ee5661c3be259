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
        super.onCreate();
    }
}
