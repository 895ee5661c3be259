package com.valrafen.gdtravel.business.beans;

/**
 * Names and order matter: renaming breaks valueOf lookups by name, and reordering shifts ordinal()
 * values.
 */
public enum ManualAppPosition {
    carRent,//租车介绍
    hourChargeRule,//时租计价规则
    dayChargeRule,//天租计价规则
    driveCarGuide,//手把手教你驾车
    operation,//车内空间
    creditBind,//信用绑定
    couponsUsage,//优惠券使用
    couponCodeExchange,//优惠码兑换
    setupLegalTerms,//条款设置
    setupContactUs,//联系我们

    userGuide,//用户须知
    invoice;//关于发票

}
