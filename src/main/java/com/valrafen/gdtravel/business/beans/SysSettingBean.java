/*
 * Wraps one SettingDb under sysSettings with a plain getter and setter, and it stays null until
 * set.
 */
package com.valrafen.gdtravel.business.beans;

import com.valrafen.gdtravel.business.db.SettingDb;

public class SysSettingBean {

    private SettingDb sysSettings;

    public SettingDb getSysSettings() {
        return sysSettings;
    }

    public void setSysSettings(SettingDb sysSettings) {
        this.sysSettings = sysSettings;
    }

}
