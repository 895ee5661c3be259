/*
 * Serializable holder of one integer audit status; being a primitive, it reads 0 until a value is
 * set.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

public class AuditResult implements Serializable {
    private int auditStatus;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
}
