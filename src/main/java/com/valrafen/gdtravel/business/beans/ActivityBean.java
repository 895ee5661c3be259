/*
 * Serializable holder of an activity or ad record, with every field kept as a string, including
 * the count and the publish time.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

public class ActivityBean implements Serializable {
    public String activityId;
    public String activityName;
    public String clickCount;
    public String content;
    public String contentUrl;
    public String forUserType;
    public String homePhoto;
    public String publishTime;
    public String subjectPhoto;
}
