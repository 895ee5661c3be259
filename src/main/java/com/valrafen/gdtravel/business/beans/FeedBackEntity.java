/*
 * Public fields with no accessors; data and errmsg are null until assigned, and Data holds only
 * commentState.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

public class FeedBackEntity implements Serializable {
    public int code;
    public String errmsg;

    public Data data;

    public static class Data implements Serializable {
        public int commentState;
    }
}
