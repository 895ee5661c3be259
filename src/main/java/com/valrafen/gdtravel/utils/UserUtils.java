/*
 * Saves the logged-in member and their verification details as SPUtils key-value entries, and
 * answers two role questions by reading those keys back. setUser and updateUserAudit both write
 * auditStatus, auditRejectType, realName, cashBalance, idPhoto1 and lisencePhoto1, so whichever
 * runs last decides those stored values. isAuditor and isOfficeUser only see the isAuditUser and
 * organId values that setUser wrote.
 */
package com.valrafen.gdtravel.utils;

import android.content.Context;

import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.beans.MemberBean;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.common.CommonUtils;

/**
 * 保存登录用户与认证信息（SPUtils）
 */
public class UserUtils {

    /**
     * 登录/静默登录/网页设置 token 的回复
     */
    public static void setUser(MemberBean memberBean) {
        Context context = GdTravelApp.getContext();
        // Token and JSSID are written before the member check. A reply with no member still
        // updates them, while every member key, including loginFlag, keeps its previous value.
        SPUtils.put(context, "token", memberBean.getAccessToken());
        SPUtils.put(context, "JSSID", memberBean.getJSSID());
        MemberBean.Member member = memberBean.getMember();
        if (member == null) {
            return;
        }
        // loginFlag is set only when a member is present; nothing in this class ever clears it.
        SPUtils.put(context, "loginFlag", true);
        SPUtils.put(context, "memberId", member.getMemberId());
        SPUtils.put(context, "phoneno", member.getPhoneNo());
        SPUtils.put(context, "memberName", member.getMemberName());
        SPUtils.put(context, "realName", member.getRealName());
        SPUtils.put(context, "auditStatus", member.getAuditStatus());
        SPUtils.put(context, "auditRejectType", member.getAuditRejectType());
        SPUtils.put(context, "auditUser", member.getAuditUser());
        SPUtils.put(context, "cashBalance", member.getCashBalance());
        SPUtils.put(context, "payPassword", member.getPayPassword());
        SPUtils.put(context, "path", member.getPortraits());
        SPUtils.put(context, "idPhoto1", member.getIdPhoto1());
        SPUtils.put(context, "lisencePhoto1", member.getLisencePhoto1());
        SPUtils.put(context, "isAuditUser", member.getIsAuditUser());
        SPUtils.put(context, "organId", member.getOrganId());
    }

    /**
     * 用户认证信息（押金、芝麻、认证状态、余额等）
     */
    public static void updateUserAudit(Context context, UserAuditInfo info) {
        // Every field of info is written unconditionally, overwriting the shared keys that setUser
        // also fills.
        SPUtils.put(context, "pledgeStatus", info.pledgeStatus);
        SPUtils.put(context, "freezeStatus", info.freezeStatus);
        SPUtils.put(context, "zmAuthorizeStatus", info.zmAuthorizeStatus);
        SPUtils.put(context, "auditStatus", info.auditStatus);
        SPUtils.put(context, "auditRejectType", info.auditRejectType);
        SPUtils.put(context, "realName", info.realName);
        SPUtils.put(context, "cashBalance", info.cashBalance);
        SPUtils.put(context, "couponSum", info.couponSum);
        SPUtils.put(context, "memberGrade", info.memberGrade);
        SPUtils.put(context, "memberReward", info.memberReward);
        SPUtils.put(context, "shareUrl", info.shareUrl);
        SPUtils.put(context, "unreadMessage", info.unreadMessage);
        SPUtils.put(context, "idCardFaceImg", info.idCardFaceImg);
        SPUtils.put(context, "idCardBackImg", info.idCardBackImg);
        SPUtils.put(context, "driverFaceImg", info.driverFaceImg);
        SPUtils.put(context, "driverBackImg", info.driverBackImg);
        SPUtils.put(context, "idPhoto1", info.idPhoto1);
        SPUtils.put(context, "lisencePhoto1", info.lisencePhoto1);
        SPUtils.put(context, "lisencePhoto2", info.lisencePhoto2);
    }

    /**
     * 公务用车审核员
     */
    public static boolean isAuditor(Context context) {
        // True only when the stored value equals the string "1"; a missing key reads as the ""
        // default and gives false.
        return "1".equals(SPUtils.get(context, "isAuditUser", ""));
    }

    /**
     * 所属单位的用户（公务用车）
     */
    public static boolean isOfficeUser(Context context) {
        // The cast assumes organId was stored as a String; a missing key reads as the "" default
        // before the emptiness check.
        return !CommonUtils.isEmpty((String) SPUtils.get(context, "organId", ""));
    }
}
