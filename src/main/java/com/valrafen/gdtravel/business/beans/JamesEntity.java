/*
 * Abstract base giving subclasses a public code and msg plus three abstract Object accessors. The
 * static fields are not final, so reassigning one changes it for every class that reads it.
 */
package com.valrafen.gdtravel.business.beans;

public abstract class JamesEntity {
    public static String SessionIDName = "JSSID";
    public static String SessionKeyName = "__sk";

    public static int Code_OK = 0;
    public static int Code_error = -1;
    public static int Code_confirm = -2;
    public static int Code_fatal = -3;
    public static int Code_Login = -4;
    public static int Code_Hint = -5;
    public int code;
    public String msg;

    public abstract Object getDataAsObject();

    public abstract Object getExDataAsObject();

    public abstract Object geContentAsObject();
}
