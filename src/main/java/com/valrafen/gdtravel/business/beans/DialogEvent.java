/*
 * Carries one int message code, fixed at construction because no setter exists, and returned
 * unchanged by getMsg.
 */
package com.valrafen.gdtravel.business.beans;

/***
 * 对话框事件
 */

public class DialogEvent {

    /**
     * 消息类型
     */
    private int mMsg;

    /**
     * @param msg 消息类型
     */
    public DialogEvent(int msg) {
        mMsg = msg;
    }

    public int getMsg() {
        return mMsg;
    }


}
