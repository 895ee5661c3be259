/*
 * Holds one manual entry's display text, the only field; it is null until set and stored exactly
 * as given.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * A user-manual entry; appPosition_Text is its title.
 */
public class ManualBean {
    private String appPosition_Text;

    public String getAppPosition_Text() {
        return appPosition_Text;
    }

    public void setAppPosition_Text(String appPosition_Text) {
        this.appPosition_Text = appPosition_Text;
    }
}
