// Bugly stand-in: there is no upgrade server here, so an upgrade check finds nothing.
package com.tencent.bugly.beta;

public class Beta {

    public static void checkUpgrade() {
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }
}
