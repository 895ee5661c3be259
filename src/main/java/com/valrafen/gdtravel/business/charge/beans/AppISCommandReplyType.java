/*
 * Integer codes stored in WSBaseMessage.reply. ChargeWebSocket accepts 9 as success for start and
 * stop replies, 1 for status pushes, and 10 as a request to log in again.
 */
package com.valrafen.gdtravel.business.charge.beans;

/**
 * <p>文件描述：充电、租车基础命令调用的回复类型<p>
 */

public class AppISCommandReplyType {
    //这里的定义只用于executeCommand这种有返回值的
    //非执行相关的，消息Id固定如下，使用时根据实际需求定义无返回值的命令
    public static final int OK = 1;
    public static final int Error = 2;
    public static final int Bug = 3;
    public static final int Success = 9;
    public static final int ReLogin = 10;//需要从App端重新登录
    public static final int User1 = 4;//员工
    public static final int User2 = 5;//运营商
    public static final int User3 = 6;//企业管理员
    public static final int User4 = 7;//管理员
    public static final int NoReplyCommand = 254;//不需要回复的命令，终端自己处理
    /**
     * ChargeControlMessage puts 253 in reply on every outgoing command.
     */
    public static final int NeedReplyCommand = 253;//需要回复的命令,但是需要中继自行处理的命令

}
