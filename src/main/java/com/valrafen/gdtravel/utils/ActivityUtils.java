/*
 * Builds navigation targets for the app. addFragmentToActivity places a fragment in a container
 * view. checkOrderStatusAndIntentActivity picks a screen from an order's type and numeric status
 * and always attaches the flag and orderId extras. startActivityByNotificationId maps a
 * notification cmdId to a screen and checks login status first for codes 1001 to 1007. Both intent
 * builders only create Intents; the caller starts them and must allow for the null that the
 * notification path can return.
 */
package com.valrafen.gdtravel.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.valrafen.gdtravel.business.activity.impl.OrderDetailActivity;
import com.valrafen.gdtravel.business.beans.MineOrder;
import com.valrafen.gdtravel.business.beans.NotificationBean;
import com.valrafen.gdtravel.business.charge.view.ChargingInfoActivity;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.business.home.view.PublicMsgDetailActivity;
import com.valrafen.gdtravel.business.immediately.view.impl.CarFindHourlyActivity;
import com.valrafen.gdtravel.business.immediately.view.impl.CarRentHourlyActivity;
import com.valrafen.gdtravel.business.mine.view.AuditActivity1;
import com.valrafen.gdtravel.business.mine.view.OrderAuditActivity;
import com.valrafen.gdtravel.business.mine.view.RechargeActivity;
import com.valrafen.gdtravel.business.reserve.view.OrderPreviewActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.CarFindDailyActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.CarRentDailyActivity;
import com.valrafen.gdtravel.business.system.view.LossDetailActivity;
import com.valrafen.gdtravel.business.system.view.ViolationDetailActivity;
import com.valrafen.gdtravel.business.system.view.ViolationFeeActivity;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.OrderFlagEnums;

public class ActivityUtils {

    public static void addFragmentToActivity(FragmentManager fragmentManager,
                                             Fragment fragment, int frameId) {
        // commit() only schedules the transaction, so the fragment is not yet attached when this
        // method returns; committing after the activity has saved its state throws
        // IllegalStateException.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }


    /**
     * 根据不同的 order， 进入详情页 或者发车页面
     */
    public static Intent checkOrderStatusAndIntentActivity(Context context, MineOrder.OrdersBean ordersBean) {
        Intent intent;
        OrderFlagEnums flag;
        // orderType "1" means hourly rental, and any other value, unknown codes included, falls to
        // the daily branch; a null orderType throws NullPointerException here.
        if (ordersBean.getOrderType().equals("1")) { // 时租
            flag = OrderFlagEnums.HourlyFlag;

            // orderStatus must be a decimal integer string, or Integer.valueOf throws
            // NumberFormatException; the boxed result is unboxed for the switch.
            switch (Integer.valueOf(ordersBean.getOrderStatus())) {
                case 9://  超时用车（时租）
                    intent = new Intent(context, OrderDetailActivity.class);
                    break;
                case 6: // 进行中（时租）
                    flag = OrderFlagEnums.HourlyFlag;
                    intent = new Intent(context, OrderDetailActivity.class);
                    break;
                case 7: // 已完结（时租）
                    intent = new Intent(context, OrderDetailActivity.class);
                    flag = OrderFlagEnums.HourlyFlag;
                    break;
                case 8: // 预定期已取消
                    flag = OrderFlagEnums.HourlyFlag;
                    intent = new Intent(context, OrderPreviewActivity.class);
                    break;
                // Only the hourly cases 4, 3 and 0 add carId; every other target, hourly or daily,
                // gets just flag and orderId.
                case 4: // 用车时间已到（时租）
                    flag = OrderFlagEnums.HourlyFlag;
                    intent = new Intent(context, CarRentHourlyActivity.class);
                    intent.putExtra("carId", ordersBean.getCarId());
                    break;
                case 3: // 路上
                    flag = OrderFlagEnums.HourlyFlag;
                    intent = new Intent(context, CarFindHourlyActivity.class);
                    intent.putExtra("carId", ordersBean.getCarId());
                    break;
                case 0:// 预定状态
                    flag = OrderFlagEnums.HourlyFlag;
                    intent = new Intent(context, CarFindHourlyActivity.class);
                    intent.putExtra("carId", ordersBean.getCarId());
                    break;
                case 5: // 已取消  /已取消 有金额（时租）
                    intent = new Intent(context, OrderPreviewActivity.class);
                    flag = OrderFlagEnums.HourlyFlag;
                    break;

                // In the hourly branch, statuses 8 and 5 go to the preview screen, and 6, 7, 9 and
                // any unlisted status go to the detail screen; every hourly case keeps HourlyFlag.
                default:
                    intent = new Intent(context, OrderDetailActivity.class);
                    flag = OrderFlagEnums.HourlyFlag;
                    break;
            }

        } else { // 日租
            // Daily orders default to DailyFlag, and status 8 is the only case in either branch
            // that overrides it, with ExceedFlag. Example: orderType "2" with status "8" yields
            // OrderPreviewActivity carrying ExceedFlag.getValue().
            flag = OrderFlagEnums.DailyFlag;
            switch (Integer.valueOf(ordersBean.getOrderStatus())) {
                case 4: // 用车时间已到 （日租）
                    intent = new Intent(context, CarRentDailyActivity.class);
                    break;
                case 6: // 进行中 （日租）
                    intent = new Intent(context, OrderDetailActivity.class);
                    break;
                case 8:// 预定期已取消
                    intent = new Intent(context, OrderPreviewActivity.class);
                    flag = OrderFlagEnums.ExceedFlag;
                    break;
                case 0: //预定状态
                    intent = new Intent(context, CarFindDailyActivity.class);
                    break;
                case 5: // 已取消（日租）
                    intent = new Intent(context, OrderDetailActivity.class);
                    break;
                // Daily statuses 0, 2, 3 and 19 all lead to CarFindDailyActivity, 4 leads to
                // CarRentDailyActivity, 1 and 8 lead to the preview screen, and the rest lead to
                // the detail screen.
                case 2: // 路上 （日租）
                    intent = new Intent(context, CarFindDailyActivity.class);
                    break;
                case 9: // 超时用车（日租）
                    intent = new Intent(context, OrderDetailActivity.class);
                    break;
                case 1: // 支付完
                    intent = new Intent(context, OrderPreviewActivity.class);
                    break;
                case 3: // 用车人到（日租）
                    intent = new Intent(context, CarFindDailyActivity.class);
                    break;
                case 19: // 正在取消
                    intent = new Intent(context, CarFindDailyActivity.class);
                    break;

                case 7: // 已完结（日租）
                    intent = new Intent(context, OrderDetailActivity.class);
                    break;

                default:
                    intent = new Intent(context, OrderDetailActivity.class);
                    break;

            }
        }
        // Every path through both switches assigns intent and flag, so these two extras are always
        // present; flag is stored as the enum's getValue() result, not as the enum itself.
        intent.putExtra("flag", flag.getValue());
        intent.putExtra("orderId", ordersBean.getOrderId());
        return intent;
    }

    /**
     * Returns null when nothing should open: for codes 1001 to 1007 when checkLoginStatus is
     * false, and always for 10003, 10026 and 10030. Any unlisted code falls through to
     * HomeActivity.
     */
    public static Intent startActivityByNotificationId(Context context, NotificationBean notificationBean) {
        Intent intent = null;
        switch (notificationBean.cmdId) {
            case 1001: //时租进行中跳进行中
                // For 1001 and 1003, orderType 1 selects the hourly screen and any other value
                // selects the daily one; orderId is added in both cases.
                if (CommonUtils.checkLoginStatus(context)) {
                    if (1 == notificationBean.orderType) {
                        intent = new Intent(context, CarRentHourlyActivity.class);
                    } else {
                        intent = new Intent(context, CarRentDailyActivity.class);
                    }
                    intent.putExtra("orderId", notificationBean.orderId);
                }
                break;
            case 1002: // 跳转充值
                if (CommonUtils.checkLoginStatus(context)) {
                    intent = new Intent(context, RechargeActivity.class);
                }
                break;
            case 1003: //订单已取消
                if (CommonUtils.checkLoginStatus(context)) {
                    if (1 == notificationBean.orderType) {
                        intent = new Intent(context, CarFindHourlyActivity.class);
                    } else {
                        intent = new Intent(context, CarFindDailyActivity.class);
                    }

                    intent.putExtra("orderId", notificationBean.orderId);
                }
                break;
            case 1004: //跳转违章详情
                if (CommonUtils.checkLoginStatus(context)) {
                    intent = new Intent(context, ViolationDetailActivity.class);
                    intent.putExtra("violationId", notificationBean.violationId);
                    intent.putExtra("from", 100);
                }
                break;
            case 1005: //跳转违章缴费
                if (CommonUtils.checkLoginStatus(context)) {
                    intent = new Intent(context, ViolationFeeActivity.class);
                    // Code 1004 puts violationId with its own type, but here it is turned into a
                    // String, so this extra arrives as a String; 1004 to 1006 all mark "from" as
                    // 100.
                    intent.putExtra("violationId", "" + notificationBean.violationId);
                    intent.putExtra("from", 100);
                }
                break;
            case 1006: //跳转车损
                if (CommonUtils.checkLoginStatus(context)) {
                    intent = new Intent(context, LossDetailActivity.class);
                    intent.putExtra("lossId", notificationBean.lossId);
                    intent.putExtra("from", 100);
                }
                break;
            case 1007: //跳转订单预览
                if (CommonUtils.checkLoginStatus(context)) {
                    intent = new Intent(context, OrderPreviewActivity.class);
                    intent.putExtra("orderId", notificationBean.orderId);
                }
                break;
            case 1008: //跳转主页
                intent = new Intent(context, HomeActivity.class);
                break;
            case 10003:  //二次认证通过

                break;
            case 10004:  //二次认证失败
                // This code and all the later ones open their screens without checking login
                // status.
                intent = new Intent(context, AuditActivity1.class);
                break;
            case 10018:   //公告
                intent = new Intent(context, PublicMsgDetailActivity.class);
                intent.putExtra("activityId", notificationBean.publicMsgId);
                intent.putExtra("contentUrl", notificationBean.contentUrl);
                intent.putExtra("activityName", notificationBean.subject);
                intent.putExtra("content", notificationBean.contentAbstract);
                break;
            case 10024: //充电被插入

                intent = new Intent(context, ChargingInfoActivity.class);
                intent.putExtra("terminalId", notificationBean.terminalId);
                intent.putExtra("chargeId", notificationBean.chargeId);
                // Integer.valueOf makes this orderId extra an Integer, whereas the other cases put
                // orderId with its own type.
                intent.putExtra("orderId", Integer.valueOf(notificationBean.orderId));
                break;

            case 10026:
            case 10030:
                break;

            case 10027:
                intent = new Intent(context, OrderAuditActivity.class);
                intent.putExtra("orderId", notificationBean.orderId);
                break;
            case 10028:
                // In 10028 only the hourly target gets carId; both targets get orderId.
                if (notificationBean.orderType == 1) {
                    intent = new Intent(context, CarFindHourlyActivity.class);
                    intent.putExtra("carId", notificationBean.carId);
                } else {
                    intent = new Intent(context, CarFindDailyActivity.class);
                }
                intent.putExtra("orderId", notificationBean.orderId);
                break;
            case 10029:
                // Opens the same screen with the same extra as 10027.
                intent = new Intent(context, OrderAuditActivity.class);
                intent.putExtra("orderId", notificationBean.orderId);
                break;
            default:
                intent = new Intent(context, HomeActivity.class);
                break;

        }
        return intent;
    }

}
