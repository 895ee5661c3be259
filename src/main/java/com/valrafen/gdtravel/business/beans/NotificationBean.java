/*
 * Carries one notification as public mutable fields with no accessors or logic. Its ids mix String
 * types (orderId, carId) with int types (refKeyId, violationId, lossId). It is Serializable
 * without a declared serialVersionUID, so changing its fields breaks reading instances serialized
 * earlier.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

public class NotificationBean implements Serializable {
    public String publicMsgId;

    /**
     * 通知类型
     */
    public int noticeType;

    public String chargeId;

    public int cmdId;

    /**
     * 车辆Id
     */
    public String carId;


    /**
     * 通知关联编号
     */
    public int refKeyId;

    /**
     * 通知标题
     */
    public String subject;

    /**
     * 终端设备号
     */
    public String terminalId;

    public int violationId;

    public int lossId;

    /**
     * 订单编号
     */
    public String orderId;

    /**
     * 订单类型
     */
    public int orderType;

    /**
     * 审核状态
     */
    public String auditStatus;

    /**
     * 审核不通过申请类型
     */
    public String auditRejectType;

    public String requestType;

    /**
     * 消息内容摘要
     */
    public String contentAbstract;

    /**
     * 链接地址
     */
    public String contentUrl;
}
