/*
 * Plain mutable holder with one getter and setter per field and no validation, so a field that was
 * never set keeps the Java default: null for the strings, false for flag and 0 for the int.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * <p>文件描述：用于记录芝麻信用web端授权信息<p>
 */

public class ZmAuthBean {
    private String signS;
    private boolean flag;
    private int initialization_zmScore;
    /**
     * The score is also kept as an int in initialization_zmScore; nothing here keeps the two
     * fields in step.
     */
    private String zmScore;

    public String getSignS() {
        return signS;
    }

    public void setSignS(String signS) {
        this.signS = signS;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getInitialization_zmScore() {
        return initialization_zmScore;
    }

    public void setInitialization_zmScore(int initialization_zmScore) {
        this.initialization_zmScore = initialization_zmScore;
    }

    public String getZmScore() {
        return zmScore;
    }

    public void setZmScore(String zmScore) {
        this.zmScore = zmScore;
    }
}
