/*
 * Integer codes stored in WSBaseMessage.command for both directions. ChargeWebSocket sends 31, 32
 * and 34, and it dispatches incoming 31, 32, 34, 91 and 10, closing the socket on any other code.
 */
package com.valrafen.gdtravel.business.charge.beans;

public class AppISCommandType {
    //当app发送给终端的交互命令，这些定义都是用在executeCommand中，处理哪些需要返回结果的命令
    //凡是不返回结果可不可用于executeCommand的不必在此定义，需要定义单独的方法调用
    public static final int StartRent = 24;//开始租赁
    public static final int OpenDoor = 25;//开门解锁
    public static final int OpenAndRent = 26;//开锁闭锁复合
    public static final int CloseDoor = 27;//闭锁
    public static final int CloseAndEndRent = 28;//闭锁并结束租车
    public static final int EndRent = 29;//结束租车，但不关闭车门
    public static final int StartCharge = 31;//开始充电
    public static final int EndCharge = 32;//结束充电
    public static final int waitChargeStatus = 34;//发送一个命令,等待充电状态，类似断线重连功能
    public static final int Locate = 11;//定位
    public static final int Horn = 12;//鸣笛
    public static final int UpdateChargeStatus = 91;//用于服务端主动通知客户端状态改变。综合充电、租赁
    /**
     * This has the same value, 80, as UP_DOWN_SEPERATE, so the two constants cannot both be case
     * labels of one switch.
     */
    public static final int CommandReceive = 80;//服务端收到命令
    public static final int CommandSuccess = 83;//命令成功
    public static final int CommandFail = 82;//命令失败
    public static final int Auth = 10;//用于权限认证
    public static final int UP_DOWN_SEPERATE = 80; //用于服务端主动与客户端上下分离
}
