/*
 * Carries one member's audit state as a Serializable wrapper: AuditStatus holds a single nested
 * Member whose fields are all strings. Callers create a Member, fill it, and attach it with
 * setMember; getMember returns null until then.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

public class AuditStatus implements Serializable {

    private Member member;

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    /**
     * Static nested, so it exists without an AuditStatus. auditStatus is a String here but an int
     * in AuditBean.OrderBean, and auditStatus_Text is set independently of auditStatus, so a
     * caller that changes one must update the other itself.
     */
    public static class Member implements Serializable {

        private String auditRejectType;
        private String auditStatus;
        private String auditStatus_Text;
        private String auditTime;
        private String memberId;
        private String realName;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAuditStatus_Text() {
            return auditStatus_Text;
        }

        public void setAuditStatus_Text(String auditStatus_Text) {
            this.auditStatus_Text = auditStatus_Text;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditRejectType() {
            return auditRejectType;
        }

        public void setAuditRejectType(String auditRejectType) {
            this.auditRejectType = auditRejectType;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }
    }
}
