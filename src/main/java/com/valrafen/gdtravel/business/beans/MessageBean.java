/*
 * Reuses MemberBean.Data for its data field instead of a nested type of its own; it is null until
 * set.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * Error content of the envelope stack: {data:{message, status}}.
 */
public class MessageBean {
    private MemberBean.Data data;

    public MemberBean.Data getData() {
        return data;
    }

    public void setData(MemberBean.Data data) {
        this.data = data;
    }
}
