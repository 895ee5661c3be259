/*
 * Gathers static helpers used across the app: login and identity-audit gates that read flags from
 * SPUtils preferences and open LoginActivity or AuditActivity1 when a check fails; number,
 * distance, time and Chinese-numeral formatting for display text; parsing of space-separated
 * vehicle control replies, whose outcome is written through BleControlDbUtil; AMap marker bitmaps
 * built from station beans; and thin wrappers over platform services such as permissions, dialing,
 * GPS, connectivity, WeChat Pay, JPush and files. No fields are kept here, so shared state lives
 * elsewhere: in the preference keys, and in CommonContant.versionName. getVersionName writes that
 * version and formatObjectParams reads it, so the version lookup has to run before request bodies
 * are built. Most string parsers here throw NumberFormatException on non-numeric text, whereas
 * stringToInteger and stringToDouble fall back to zero.
 */
package com.valrafen.gdtravel.common;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.beans.ChargeStation;
import com.valrafen.gdtravel.business.beans.StationListBean;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.db.util.BleControlDbUtil;
import com.valrafen.gdtravel.business.login.view.LoginActivity;
import com.valrafen.gdtravel.business.mine.view.AuditActivity1;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.PermissionUtils.Permission;
import com.valrafen.gdtravel.utils.PermissionUtils.PermissionUtil;
import com.valrafen.gdtravel.utils.PermissionUtils.RxPermissions;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.ScreenUtil;
import com.valrafen.gdtravel.utils.T;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import rx.functions.Action1;

/**
 * Holds only static methods and no instance state; each call works on its arguments, the
 * preference store, the database helper or platform services.
 */
public class CommonUtils {

    /**
     * 获取认证状态
     *
     * @return
     */
    public static String getAuditStatus(Context context) {
        // Returns the stored audit status as text, or "-1" when none was saved;
        // checkAuthentication turns it into an int, and -1 lands in its silent default branch.
        return (String) SPUtils.get(context, "auditStatus", "-1");
    }

    /**
     * 检测登录状态，是否登录
     *
     * @return
     */
    public static boolean checkLogin(Context context) {
        // A true loginFlag passes straight through; otherwise LoginActivity is opened and false is
        // returned so the caller can stop. No NEW_TASK flag is set here, so the context should be
        // an Activity; checkLoginStatus is the variant for other contexts.
        boolean flag = (boolean) SPUtils.get(context, "loginFlag", false);
        if (flag) {
            return true;
        } else {
            Intent it = new Intent(context, LoginActivity.class);
            context.startActivity(it);
            return false;
        }
    }


    /**
     * 检测登录状态，是否登录
     *
     * @return
     */
    public static boolean checkLoginStatus(Context context) {
        boolean flag = (boolean) SPUtils.get(context, "loginFlag", false);
        if (flag) {
            return true;
        } else {
            Intent it = new Intent(context, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets this be called from an application, service or other
            // non-Activity context, which Android requires for startActivity outside an Activity;
            // otherwise it behaves like checkLogin.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
            return false;
        }
    }


    /**
     * 验证是否认证通过，未认证跳转认证页面
     *
     * @return
     */
    public static boolean checkAuthentication(Context context) {
        boolean authenticationStatus = false;
        // Only status 3 returns true. Status 2 shows an in-progress toast, and statuses 1 and 4
        // both toast and open AuditActivity1. Any other value returns false silently with no
        // screen change, including the default -1 and unparseable text that stringToInteger turns
        // into 0.
        switch (stringToInteger(CommonUtils.getAuditStatus(context))) {

            case 1://用户未认证
                authenticationStatus = false;
                T.showShort(context, "您还未认证");

                // The "from" extra carries the pledge state: a stored pledgeStatus of 1 sends 1,
                // and anything else, including the default 2 when unset, sends 0. The stored value
                // is cast to Integer, so the key must have been saved as an int.
                if (1 == (Integer) SPUtils.get(context, "pledgeStatus", 2)) {
                    Intent intent = new Intent(context, AuditActivity1.class);
                    intent.putExtra("from", 1);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, AuditActivity1.class);
                    intent.putExtra("from", 0);
                    context.startActivity(intent);
                }

                break;
            case 2://用户正在认证中
                authenticationStatus = false;
                T.showShort(context, "正在认证中");
                break;
            case 3://认证通过
                authenticationStatus = true;

                break;
            case 4://未认证
                authenticationStatus = false;
                T.showShort(context, "您还未认证");


                if (1 == (Integer) SPUtils.get(context, "pledgeStatus", 2)) {
                    Intent intent = new Intent(context, AuditActivity1.class);
                    intent.putExtra("from", 1);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, AuditActivity1.class);
                    intent.putExtra("from", 0);
                    context.startActivity(intent);
                }


                break;

            default:
                break;
        }

        return authenticationStatus;
    }

    /**
     * 退出登录
     */
    public static void signOutApp() {
        // Finishes every Activity registered in AllActivitys.allActivityList. It does not clear
        // loginFlag, token or other preferences, so callers wanting a logged-out state must reset
        // those separately.
        for (Activity activity : AllActivitys.allActivityList) {
            activity.finish();
        }
    }

    /**
     * 改变字体颜色和大小
     *
     * @param source
     * @param start
     * @param end
     * @param color
     * @param relativeSize
     * @return
     */
    public static SpannableString getSpanText(String source, int start, int end, int color, float relativeSize) {
        // Colour and relative size cover the same [start, end) range of source, and flag 0 gives
        // default span behaviour. Example: source "共12辆" with start 1, end 3 and relativeSize 1.5f
        // makes "12" coloured and 1.5 times larger. start and end must lie within 0..length with
        // start <= end, or setSpan throws IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(source);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(relativeSize);
        spannableString.setSpan(foregroundColorSpan, start, end, 0);
        spannableString.setSpan(relativeSizeSpan, start, end, 0);
        return spannableString;
    }

    private static String DoubleToIntStr(String str) {
        // The int cast truncates toward zero, so "90.7" becomes "90"; non-numeric text throws
        // NumberFormatException from Double.valueOf.
        double a = Double.valueOf(str);
        return "" + (int) a;
    }

    public static String endurStr(String endurmiles) {

        // Blank or null input counts as zero. Pattern "0" rounds to a whole number with
        // DecimalFormat's default HALF_EVEN mode, so "123.6" gives "可续航124KM" and "" gives
        // "可续航0KM"; non-numeric text throws NumberFormatException.
        if (isEmpty(endurmiles)) {
            endurmiles = "0";

        }

        DecimalFormat df2 = new DecimalFormat("0");
        String distanceStr = df2.format(Double.valueOf(endurmiles));
        distanceStr = "可续航" + distanceStr + "KM";

        return distanceStr;
    }

    public static String mileageStr(String mileage) {
        // Uses the same whole-number rounding as endurStr, without the prefix or unit: "58.2"
        // becomes "58" and blank becomes "0".
        if (isEmpty(mileage)) {
            mileage = "0";
        }
        DecimalFormat df2 = new DecimalFormat("0");
        String mileageStr = df2.format(Double.valueOf(mileage));
        return mileageStr;
    }


    public static String formatDis(float dis) {
        String distanceStr = "";
        // dis is in metres. Only values strictly above 1000 switch to kilometres with two
        // decimals, so 1500 gives "1.50KM"; 1000 itself stays "1000m", and 850.4 gives "850m".
        if (dis > 1000) {
            DecimalFormat df2 = new DecimalFormat("0.00");
            distanceStr = df2.format(dis / 1000);
            distanceStr = distanceStr + "KM";
        } else {
            DecimalFormat df2 = new DecimalFormat("0");
            distanceStr = df2.format(dis);
            distanceStr = distanceStr + "m";
        }

        return distanceStr;
    }


    public static String formatDisOnNum(float dis) {

        String distanceStr = "";
        // Applies the same threshold and rounding as formatDis but returns only the number. The
        // caller must pick the unit by the same 1000 m cut-off: 1500 gives "1.50", and 850 gives
        // "850".
        if (dis > 1000) {
            DecimalFormat df2 = new DecimalFormat("0.00");
            distanceStr = df2.format(dis / 1000);

        } else {
            DecimalFormat df2 = new DecimalFormat("0");
            distanceStr = df2.format(dis);

        }

        return distanceStr;
    }

    /**
     * 字符串强制转int
     *
     * @param str
     * @return
     */
    public static int stringToInteger(String str) {
        // Never throws. Null, blank and unparseable text such as "3.5", "abc" or " 3" (which is
        // not trimmed) all give 0, so a stored 0 cannot be told apart from bad input.
        if (isEmpty(str)) {
            return 0;
        } else {
            try {
                return Integer.valueOf(str);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * String 转double 防崩
     *
     * @param str
     * @return
     */
    public static Double stringToDouble(String str) {
        // Falls back to 0.0 for null, blank or unparseable text instead of throwing;
        // Double.valueOf itself accepts surrounding whitespace and exponent forms such as "1e3".
        if (isEmpty(str)) {
            return 0.0;
        } else {
            try {
                return Double.valueOf(str);
            } catch (Exception e) {
                return 0.0;
            }
        }
    }


    public static void changeCmdAndSave(int cmd, Long vid) {

        // Translates the command code into the value stored for vehicle vid. 0 stays 0, 1 and 4
        // store 2, 2 and 5 store 3, 6 stores 5, 7 stores 4, and every other code, including 3,
        // stores 0. Example: cmd 5 calls saveControl(3, vid).
        switch (cmd) {
            case 0:
                BleControlDbUtil.saveControl(0, vid);
                break;
            case 1:
                BleControlDbUtil.saveControl(2, vid);
                break;
            case 2:
                BleControlDbUtil.saveControl(3, vid);
                break;
            case 4:
                BleControlDbUtil.saveControl(2, vid);
                break;
            case 5:
                BleControlDbUtil.saveControl(3, vid);
                break;
            case 6:
                BleControlDbUtil.saveControl(5, vid);
                break;
            case 7:
                BleControlDbUtil.saveControl(4, vid);
                break;
            default:
                BleControlDbUtil.saveControl(0, vid);
                break;
        }


    }




    public static String setPromptAndUpdateControl(String result, String cmd) {
        // Expects exactly six space-separated tokens, and the third must equal cmd. The fifth
        // token picks the action word and the sixth the outcome. Example: "x y 4 1700 5 1" with
        // cmd "4" yields "关门成功". A non-numeric fifth or sixth token throws NumberFormatException.
        String[] strings = result.split(" ");
        String promptInfo = "控制车辆失败";
        if (strings.length == 6 && strings[2].equals(cmd)) {
            switch (Integer.valueOf(strings[4])) {
                case 4:
                    promptInfo = "开门";
                    break;
                case 5:
                    promptInfo = "关门";
                    break;
                case 6:
                    promptInfo = "鸣笛";
                    break;
                case 7:
                    promptInfo = "闪灯";
                    break;
            }

            // Outcome 0 or 1 appends 失败 or 成功 to the action word. Outcomes 3 and 4 replace the
            // whole text with a hint to switch off the engine or close the doors and retry. Other
            // outcome codes leave the text unchanged.
            switch (Integer.valueOf(strings[5])) {
                case 0:
                    promptInfo = promptInfo + "失败";
                    break;
                case 1:
                    promptInfo = promptInfo + "成功";
                    break;
                case 3:
                    promptInfo = "请将车辆熄火后重试";
                    break;
                case 4:
                    promptInfo = "请关好门后重试";
                    break;
            }

            // Only a reply that passed the shape and cmd check reaches this record update.
            updateBleControl(strings);

        } else {
            // A reply with the wrong shape or cmd still writes a record, with the current time in
            // both long arguments and status 0.
            BleControlDbUtil.updateBleControl(new Date().getTime(), new Date().getTime(), 0);
            promptInfo = "控制车辆失败";
        }

        return promptInfo;
    }


    private static void updateBleControl(String[] strings) {
        // The digit check guards Long.valueOf on the fourth token; when it fails, nothing is
        // written, but the prompt is still returned. The sixth token is parsed again here, and the
        // caller's switch has already required it to be numeric.
        if (CommonUtils.isNumeric(strings[3])) {
            BleControlDbUtil.updateBleControl(Long.valueOf(strings[3]), new Date().getTime(), Integer.valueOf(strings[5]));
        }

    }


    public static String formatNoDe(String srt) {
        // Blank input returns "0"; otherwise the value is rounded to a whole number with
        // HALF_EVEN, so "2.5" gives "2" and "3.5" gives "4".
        if (isEmpty(srt)) {
            return "0";
        }

        DecimalFormat df2 = new DecimalFormat("0");
        String distanceStr = df2.format(Double.valueOf(srt));
        return distanceStr;
    }

    public static String formatOneDe(String srt) {
        // Keeps one decimal place: "3.14" gives "3.1" and "3" gives "3.0". Blank still returns "0"
        // rather than "0.0".
        if (isEmpty(srt)) {
            return "0";
        }
        DecimalFormat df2 = new DecimalFormat("0.0");
        String distanceStr = df2.format(Double.valueOf(srt));
        return distanceStr;
    }


    public static String formatTwoDe(String srt) {
        // Keeps two decimals: "7" gives "7.00", and "7.125" gives "7.12" under HALF_EVEN. Blank
        // returns a plain "0", unlike formatTwoLen, which returns "0.00".
        if (isEmpty(srt)) {
            return "0";
        }
        DecimalFormat df2 = new DecimalFormat("0.00");
        String distanceStr = df2.format(Double.valueOf(srt));
        return distanceStr;
    }


    public static String formatMileage(String mileage) {


        // Appends the kilometre unit to formatTwoLen's two-decimal form: "12.3" becomes "12.30公里",
        // and blank becomes "0.00公里".
        return formatTwoLen(mileage) + "公里";
    }


    public static String formatMileage1(String mileage) {

        // Unit-less counterpart of formatMileage; identical to calling formatTwoLen.
        return formatTwoLen(mileage);

    }



    /**
     * 获取步行时间
     *
     * @return
     */
    public static String getWalkTime(float dis) {
        // 按每分钟步行80米计算
        double walkSpeed = 80.0;
        float walkTime = 0;

        // Dividing metres by the 80 m per minute pace gives minutes; for example, 800 m becomes 10
        // minutes and returns "10".
        walkTime = (float) (dis / walkSpeed);


        String distanceStr = "00:00:00";
        // Only more than 60 minutes is split into hours. 6000 m gives 75 minutes, then floor(1.25)
        // = 1 hour and 75 % 60 = 15, returning "1小时15"; exactly 60 stays "60". The minutes carry
        // no unit in either branch, and the "00:00:00" default is always overwritten.
        if (walkTime > 60) {
            DecimalFormat df2 = new DecimalFormat("0");
            float hour = (float) (walkTime / 60);
            float mins = walkTime % 60;

            distanceStr = df2.format(Math.floor(hour)) + "小时" + df2.format(mins);

        } else {
            DecimalFormat df2 = new DecimalFormat("0");
            distanceStr = df2.format(walkTime);

        }

        return distanceStr;
    }

    /**
     * 判断不为空且不为0
     *
     * @param str
     * @return
     */
    public static boolean checkStrNotNull(String str) {
        // Rejects null, blank, the literal text "null", and any value numerically equal to zero
        // such as "0.00". The checks short-circuit in order, so parsing only runs on non-blank
        // text, and non-numeric text like "abc" then throws NumberFormatException instead of
        // returning false.
        if (str == null || str.trim().length() == 0 || str.equals("null") || Double.valueOf(str) == 0) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * @param type
     * @param contentParams
     * @return
     */
    public static String formatObjectParams(String type, Map<String, Object> contentParams) {

        // Builds the JSON envelope {"content": contentParams, "request": {fromsystem, type,
        // transactionid, version, token}}. fromsystem is fixed and transactionid comes from
        // timestampStr. version is whatever CommonContant.versionName holds at call time. token is
        // read from preferences with an empty default, so calls made before login carry an empty
        // token.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", contentParams);
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("fromsystem", "800");
        parms.put("type", type);
        parms.put("transactionid", timestampStr());
        parms.put("version", CommonContant.versionName);
        parms.put("token", (String) SPUtils.get(GdTravelApp.getContext(), "token", ""));
        jsonObject.put("request", parms);

        return jsonObject.toJSONString();
    }

    /**
     * 18位时间戳
     *
     * @return
     */
    public static String timestampStr() {
        // The 17-digit pattern yyyyMMddHHmmssSSS plus a trailing "0" makes 18 characters, in the
        // device's default time zone. Two calls within the same millisecond return the same
        // string.
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        timestamp += "0";
        return timestamp;
    }


    public static String formatTwoLen(String mileage) {
        // Blank input is replaced by "0.00" before parsing, so it yields "0.00". Other values get
        // two decimals, so "5" gives "5.00", and non-numeric text throws NumberFormatException.
        if (isEmpty(mileage)) {
            mileage = "0.00";
        }
        DecimalFormat df2 = new DecimalFormat("0.00");
        String mileageStr = df2.format(Double.valueOf(mileage));
        return mileageStr;

    }


    public static String formatMinute(int minutes) {

        StringBuffer sb = new StringBuffer();
        // Splits off whole days only when minutes exceed 1440. 2880 returns "2天整" immediately, and
        // 1530 appends "1天" and carries 90 minutes on. Exactly 1440 is not over the threshold, so
        // it falls through to the hour step as "24小时整".
        if (minutes > 24 * 60) {
            int mod = minutes % (24 * 60);
            if (mod == 0) {
                return sb.append(minutes / (24 * 60) + "天整").toString();

            } else {
                sb.append(minutes / (24 * 60) + "天");
                minutes = mod;
            }
        }
        // The hour step likewise needs more than 60: 90 appends "1小时30分钟", 120 appends "2小时整", and
        // exactly 60 is printed as "60分钟".
        if (minutes > 60) {
            int mod = minutes % 60;
            if (mod == 0) {
                sb.append(minutes / 60 + "小时" + "整");

            } else {
                sb.append(minutes / 60 + "小时" + mod + "分钟");
            }

        } else {
            sb.append(minutes + "分钟");

        }
        return sb.toString();
    }


    public static String formatMinute(String minutes) {
        // Blank returns "0分钟"; otherwise DoubleToIntStr truncates the text to whole minutes, so
        // "90.9" is formatted as 90.
        if (isEmpty(minutes)) {
            return "0分钟";
        }
        return formatMinute(Integer.valueOf(DoubleToIntStr(minutes)));
    }


    public static String formatSeconds(long str) {

        // From one hour up, minutes and seconds are zero-padded, so 3725 gives "1小时02分05秒". Below
        // an hour they are not padded, so 125 gives "2分5秒"; under a minute only seconds remain,
        // and zero gives "0秒".
        long hour = str / 3600;
        long mint = str / 60;
        long second = str % 60;
        String hourStr = "0时0分0秒";
        if (hour > 0) {
            long mod = str % 3600;
            hourStr = hour + "小时" + formatTimeUnit(mod / 60) + "分" + formatTimeUnit(mod % 60) + "秒";
        } else if (mint > 0) {
            hourStr = mint + "分" + second + "秒";
        } else {
            hourStr = second + "秒";
        }

        return hourStr;

    }


    /**
     * int 时间转字符串
     *
     * @param i
     * @return
     */
    public static String formatTimeUnit(int i) {
        // Left-pads single digits to two characters: 7 gives "07" and 12 stays "12".
        // formatReserveTime uses it for month, day, hour and minute.
        String retStr = null;
        if (i < 10)
            retStr = "0" + String.valueOf(i);
        else
            retStr = String.valueOf(i);
        return retStr;
    }


    /**
     * long 时间转字符串
     *
     * @param i
     * @return
     */
    public static String formatTimeUnit(long i) {
        // Applies the same two-character padding to long values; formatSeconds uses it for its
        // minute and second fields.
        String retStr = null;
        if (i < 10)
            retStr = "0" + String.valueOf(i);
        else
            retStr = String.valueOf(i);
        return retStr;
    }



    /**
     * 计费规则字符串
     *
     * @param billing
     * @param minuteBilling
     * @return
     */

    public static String billingStr(String billing, String minuteBilling) {

        // Inserts both prices verbatim without reformatting: "1.5" and "0.3" give
        // "¥1.5/公里+¥0.3/分钟".
        String billingStr = "¥" + billing + "/公里+" + "¥" + minuteBilling + "/分钟";

        return billingStr;
    }

    static public boolean isNumeric(String str) {
        // The pattern [0-9]* must match the whole string. "123" is true; "-1", "1.5" and " 1" are
        // false. The empty string is true because * allows zero digits, and null throws
        // NullPointerException from matcher.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }


    /**
     * 步行箭头图标设置
     *
     * @param actionID
     * @return
     */
    public static int getWalkActionID(String actionID) {
        // Maps a Chinese walking instruction to an arrow drawable by exact string match. Null,
        // empty and any unlisted instruction fall back to dir13, and paired wordings such as 向左前方
        // and 靠左 share one icon.
        int resID = R.mipmap.dir13;

        if (actionID == null || actionID.equals("")) {
            return resID;
        }
        if ("左转".equals(actionID)) {
            resID = R.mipmap.dir2;
        } else if ("右转".equals(actionID)) {
            resID = R.mipmap.dir1;
        } else if ("向左前方".equals(actionID) || "靠左".equals(actionID)) {
            resID = R.mipmap.dir6;
        } else if ("向右前方".equals(actionID) || "靠右".equals(actionID)) {
            resID = R.mipmap.dir5;
        } else if ("向左后方".equals(actionID)) {
            resID = R.mipmap.dir7;
        } else if ("向右后方".equals(actionID)) {
            resID = R.mipmap.dir8;
        } else if ("直行".equals(actionID)) {
            resID = R.mipmap.dir3;
        } else if ("通过人行横道".equals(actionID)) {
            resID = R.mipmap.dir9;
        } else if ("通过过街天桥".equals(actionID)) {
            resID = R.mipmap.dir11;
        } else if ("通过地下通道".equals(actionID)) {
            resID = R.mipmap.dir10;
        } else {
            resID = R.mipmap.dir13;
        }

        return resID;


    }

    public static String ToCH(int intInput) {
        // Converts 0 to 99999 into Chinese numerals by recursing on the remainder after the
        // leading digit. Teens drop the leading 一, so 15 gives "十五" and 25 gives "二十五". A 零 is
        // inserted when the remainder has fewer digits than its place, so 105 gives "一百零五" and
        // 1005 gives "一千零五". Zero digits print nothing, so 20 gives "二十" and 0 gives ""; six or
        // more digits return "".
        String si = String.valueOf(intInput);
        String sd = "";
        if (si.length() == 1)// 个
        {
            sd += GetCH(intInput);
            return sd;
        } else if (si.length() == 2)// 十
        {
            if (si.substring(0, 1).equals("1"))
                sd += "十";
            else
                sd += (GetCH(intInput / 10) + "十");
            sd += ToCH(intInput % 10);
        } else if (si.length() == 3)// 百
        {
            sd += GetCH(intInput / 100) + "百";
            if (intInput % 100 != 0 && String.valueOf(intInput % 100).length() < 2) {
                sd += "零";
            }
            sd += ToCH(intInput % 100);
        } else if (si.length() == 4)// 千
        {
            sd += GetCH(intInput / 1000) + "千";
            if (intInput % 1000 != 0 && String.valueOf(intInput % 1000).length() < 3) {
                sd += "零";
            }

            sd += ToCH(intInput % 1000);
        } else if (si.length() == 5)// 万
        {
            // The ten-thousands place uses 萬 rather than 万; for example, 20000 gives "二萬".
            sd += GetCH(intInput / 10000) + "萬";
            if (intInput % 10000 != 0 && String.valueOf(intInput % 10000).length() < 4) {
                sd += "零";
            }
            sd += ToCH(intInput % 10000);
        }
        return sd;
    }

    private static String GetCH(int input) {
        // Returns the numeral for 1 to 9; 0 and any other value give an empty string, which is how
        // ToCH leaves zero digits out.
        String sd = "";
        switch (input) {
            case 1:
                sd = "一";
                break;
            case 2:

                sd = "二";
                break;
            case 3:

                sd = "三";
                break;
            case 4:

                sd = "四";
                break;
            case 5:
                sd = "五";
                break;
            case 6:
                sd = "六";
                break;
            case 7:
                sd = "七";
                break;
            case 8:
                sd = "八";
                break;
            case 9:
                sd = "九";
                break;
        }
        return sd;
    }


    public static Calendar formatReserveCalendar(Calendar calendar, int startHour, int endHour) {
        // Mutates and returns the same Calendar. With startHour 8 and endHour 22, an hour strictly
        // between them is kept, so 10:15 stays 10:15. An hour of 8 or earlier moves to 08:00 the
        // same day, so 08:30 becomes 08:00. An hour of 22 or later rolls to 08:00 the next day.
        // set() leaves seconds and milliseconds unchanged.
        if (calendar.get(Calendar.HOUR_OF_DAY) > startHour && calendar.get(Calendar.HOUR_OF_DAY) < endHour) {
            return calendar;
        } else {

            if (calendar.get(Calendar.HOUR_OF_DAY) >= endHour) {
                // Adding the day first lets Calendar roll the month and year, so the last day of a
                // month becomes day 1 of the next before set() rebuilds the time.
                calendar.add(Calendar.DATE, 1);
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), startHour, 0);
            } else {
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), startHour, 0);
            }

            return calendar;
        }
    }


    /**
     * 格式化预约时间
     *
     * @param calendar
     * @return
     */
    public static String formatReserveTime(Calendar calendar) {
        // Produces "MM月dd日 周X HH:mm"; for example, day 5 of the third month, a Tuesday, at 14:07
        // gives "03月05日 周二 14:07". Calendar.MONTH is zero-based, hence the +1.
        StringBuffer sb = new StringBuffer();
        sb.setLength(0);
        sb.append(formatTimeUnit(calendar.get(Calendar.MONTH) + 1) + "月");
        sb.append(formatTimeUnit(calendar.get(Calendar.DAY_OF_MONTH)) + "日" + " ");
        sb.append(int2Week(calendar.get(Calendar.DAY_OF_WEEK)) + " ");
        sb.append(formatTimeUnit(calendar.get(Calendar.HOUR_OF_DAY)) + ":");
        sb.append(formatTimeUnit(calendar.get(Calendar.MINUTE)) + "");
        return sb.toString();
    }

    /**
     * 将calendar的时间转成星期发方式
     *
     * @param whichWeek
     * @return
     */
    public static String int2Week(int whichWeek) {
        String week = null;
        // Accepts Calendar.DAY_OF_WEEK values from SUNDAY (1) through SATURDAY (7). Anything else
        // returns null, which string concatenation prints as "null".
        switch (whichWeek) {
            case Calendar.SUNDAY:
                week = "周日";
                break;
            case Calendar.MONDAY:
                week = "周一";
                break;
            case Calendar.TUESDAY:
                week = "周二";
                break;
            case Calendar.WEDNESDAY:
                week = "周三";
                break;
            case Calendar.THURSDAY:
                week = "周四";
                break;
            case Calendar.FRIDAY:
                week = "周五";
                break;
            case Calendar.SATURDAY:
                week = "周六";
                break;
            default:
                week = null;
                break;
        }

        return week;
    }


    /**
     * 生成0--max之间的任意整数
     *
     * @param max
     * @return 根据传入的最大值而定
     */
    private static int getRandom(int max) {
        int i = 0;
        // Math.random lies in [0, 1), so scaling by max and rounding gives an integer from 0 to
        // max inclusive.
        double random = Math.random();
        i = (int) Math.round((random * max));
        return i;
    }

    public static String getRandomString(int length) {
        // Draws each character from the 68-character base, passing the last valid index (67) so
        // every pick stays in bounds. A zero or negative length returns an empty string.
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789" + "!@#$%&*";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int number = getRandom(base.length() - 1);
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 检测电话拨打权限
     */
    public static void phoneCheck(final Context context) {
        // Requests CALL_PHONE through RxPermissions and reacts to the emitted result. If granted,
        // it dials the number from R.string.server_phone_no. A denial that can still show a
        // rationale only toasts, and a denial without that option opens the missing-permission
        // dialog.
        RxPermissions.getInstance(context)
                .requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        if (permission.granted) {
                            callPhone(context, context.getResources().getString(R.string.server_phone_no));
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            T.showShort(context, R.string.denied_call_phone_permission);
                        } else {
                            PermissionUtil.showMissingPermissionDialog(context, "拨打电话");
                        }
                    }
                });
    }

    /**
     * 拨打电话
     *
     * @param context 上下文对象
     * @param phone   电话号码
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // CALL_PHONE check comes before startActivity, so without that permission the method
        // returns silently. NEW_TASK allows a non-Activity context.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
            return;
        context.startActivity(intent);
    }


    /**
     * 判断所有参数是相等
     *
     * @param ts
     * @return
     */
    public static boolean isAllEquals(String equalsValue, String... ts) {
        // Returns true when every element equals equalsValue, and also when no values are passed.
        // It calls t.equals, so a null element reached before a mismatch throws
        // NullPointerException, while a null equalsValue simply fails to match.
        for (String t : ts) {
            if (!t.equals(equalsValue)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 判断所有参数是相等
     *
     * @param ts
     * @return
     */
    public static boolean isAllEquals(int equalsValue, int... ts) {
        // Int version: stops at the first mismatch, and returns true when no values are passed.
        for (int t : ts) {
            if (t != equalsValue) {
                return false;
            }
        }
        return true;
    }


    /**
     * 任意一个相等则返回
     *
     * @param equalsValue
     * @param ts
     * @return
     */
    public static boolean isEquals(int equalsValue, int... ts) {
        // Returns true at the first matching value; with no values passed it returns false, the
        // opposite default to isAllEquals.
        for (int t : ts) {
            if (t == equalsValue) {
                return true;
            }
        }
        return false;
    }



    /**
     * 任意一个相等则返回
     *
     * @param equalsValue
     * @param ts
     * @return
     */
    public static boolean isEquals(String equalsValue, String... ts) {
        // String version calls t.equals, so a null element reached before a match throws
        // NullPointerException; no values gives false.
        for (String t : ts) {
            if (t.equals(equalsValue)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 判断对象是否为null
     *
     * @param object
     * @return
     */
    public static boolean isEmpty(Object object) {
        // Only checks for null. Unlike the String overload, a blank string whose static type is
        // Object counts as non-empty.
        if (object == null) {
            return true;
        }
        return false;
    }

    public static boolean isEmpty(String s) {
        // Java picks this overload for a String argument; null, empty and whitespace-only text
        // such as "  " all count as empty.
        return s == null || s.length() == 0 || s.trim().length() == 0;
    }

    public static String formatEmptyStr(String s, String tips) {
        // Substitutes tips for null, empty or whitespace-only text; any other text, including
        // "null", is returned as is.
        return isEmpty(s) ? tips : s;
    }

    /**
     * 判断doubel数值是否为0
     *
     * @param d
     * @return
     */
    public static boolean isZero(String d) {
        // Parses the text and compares it with zero, so "0", "0.00" and "-0" are all true. Null
        // throws NullPointerException, and non-numeric text throws NumberFormatException.
        return Double.valueOf(d) == 0;
    }


    /**
     * Reigster JPush& JPush alias
     *
     * @param context
     * @param sequence
     * @param alias
     */
    public static void registerJPush(Context context, int sequence, String alias) {
        // Binds alias to this device in JPush. sequence is a caller-chosen number that JPush
        // reports back with the asynchronous result, so the outcome is not known when this call
        // returns.
        JPushInterface.setAlias(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        // Removes the alias bound by registerJPush, tagged with sequence for the asynchronous
        // result.
        JPushInterface.deleteAlias(context, sequence);
    }

    /**
     * 网络是否可用
     *
     * @param context
     * @return
     */

    public static boolean isConnected(Context context) {
        // getActiveNetworkInfo returns null when no network is active, which counts as offline; a
        // non-null network must also report isConnected. A true result only means a link exists,
        // not that any server answers.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }

    public static void wechatPay(Context context, WechatPay wechatPay) {

        // Fills a WeChat PayReq from the order fields in wechatPay and hands it to the WeChat app.
        // The app is registered under the same appId before sendReq, and the package value is the
        // fixed "Sign=WXPay". The payment outcome is not returned by this method.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, wechatPay.getWechatPay().getAppid());
        msgApi.registerApp(wechatPay.getWechatPay().getAppid());
        PayReq req = new PayReq();
        req.appId = wechatPay.getWechatPay().getAppid();
        req.partnerId = wechatPay.getWechatPay().getPartnerid();
        req.prepayId = wechatPay.getWechatPay().getPrepayid();
        req.nonceStr = wechatPay.getWechatPay().getNoncestr();
        req.timeStamp = wechatPay.getWechatPay().getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = wechatPay.getWechatPay().getSign();
        req.extData = "app data"; // optional
        // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
        msgApi.sendReq(req);
    }

    /**
     * 获得版本号
     *
     * @return
     */
    public static String getVersionName(Context context) {
        // Returns "1.0.0" if the package lookup fails and leaves CommonContant.versionName
        // untouched in that case. On success it also stores the name there, and formatObjectParams
        // puts it into each request envelope.
        String version = "1.0.0";
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            CommonContant.versionName = packageInfo.versionName;
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    //获得包名
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getRealFilePath(Context context, Uri uri) {
        // Resolves a Uri to a path. A null Uri gives null, and a missing or file scheme uses the
        // Uri path directly. A content Uri is queried for the MediaStore DATA column of the first
        // row. Any other scheme, an empty cursor or an absent column yields null.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closing happens on both the found and not-found paths of the query.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 生成按时租赁地图覆盖物
     *
     * @param context
     * @param station
     * @param isMarkerPress
     * @return
     */
    public static BitmapDescriptor makeHourlyDescriptor(Context context, StationListBean.Station station, boolean isMarkerPress) {
        // Builds a horizontal LinearLayout with the bold car count and renders it with
        // BitmapDescriptorFactory.fromView. The background depends on whether the count is above
        // zero or exactly zero, pressed state, and isChargable. A null station returns null. A
        // blank or negative carCount leaves the layout without background or text, and non-numeric
        // carCount throws NumberFormatException.
        if (station == null) {
            return null;
        }
        TextView textView = new TextView(context);
        TextView textViewCar = new TextView(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(textView);
        textView.getPaint().setFakeBoldText(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textViewCar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        if (!isEmpty(station.carCount)) {
            if (Integer.valueOf(station.carCount) > 0) {
                // Pressed markers add textViewCar as a second child with the " 辆车可用" label;
                // unpressed markers show only the number.
                if (isMarkerPress) {
                    if (station.isChargable) {
                        linearLayout.setBackgroundResource(R.mipmap.ic_time_station_charge_presss);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);

                        textViewCar.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textViewCar.setText(" 辆车可用");
                        linearLayout.addView(textViewCar);

                        // Chargeable backgrounds use 8 dp right padding with 2, 3 or 4 dp bottom
                        // padding, depending on branch; the other backgrounds use only 10 dp
                        // bottom padding.
                        linearLayout.setPadding(0, 0, ScreenUtil.dp2px(context, 8), ScreenUtil.dp2px(context, 3));
                    } else {
                        linearLayout.setBackgroundResource(R.mipmap.ic_car_press);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);

                        textViewCar.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textViewCar.setText(" 辆车可用");
                        linearLayout.addView(textViewCar);

                        linearLayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 10));
                    }
                } else {
                    if (station.isChargable) {
                        linearLayout.setBackgroundResource(R.mipmap.ic_time_station_charge);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);

                        linearLayout.setPadding(0, 0, ScreenUtil.dp2px(context, 8), ScreenUtil.dp2px(context, 2));
                    } else {
                        linearLayout.setBackgroundResource(R.mipmap.ic_car_normal);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);

                        linearLayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 10));
                    }
                }
            }
            if (Integer.valueOf(station.carCount) == 0) {
                if (isMarkerPress) {
                    if (station.isChargable) {
                        linearLayout.setBackgroundResource(R.mipmap.ic_time_station_nocar_press_charge);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);

                        textViewCar.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textViewCar.setText(" 辆车可用");
                        linearLayout.addView(textViewCar);

                        linearLayout.setPadding(0, 0, ScreenUtil.dp2px(context, 8), ScreenUtil.dp2px(context, 4));
                    } else {
                        linearLayout.setBackgroundResource(R.mipmap.ic_no_car_press);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);

                        textViewCar.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textViewCar.setText(" 辆车可用");
                        linearLayout.addView(textViewCar);

                        linearLayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 10));
                    }
                } else {
                    if (station.isChargable) {
                        linearLayout.setBackgroundResource(R.mipmap.ic_time_station_charge_nocar);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);

                        linearLayout.setPadding(0, 0, ScreenUtil.dp2px(context, 8), ScreenUtil.dp2px(context, 2));
                    } else {
                        linearLayout.setBackgroundResource(R.mipmap.ic_no_car_normal);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);

                        linearLayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 10));
                    }
                }

            }
        }

        return BitmapDescriptorFactory
                .fromView(linearLayout);

    }

    /**
     * 生成按时租赁地图停车数地图覆盖物
     *
     * @param context
     * @param station
     * @param isMarkerPress
     * @return
     */
    public static BitmapDescriptor makeParkingCountDescriptor(Context context, StationListBean.Station station, boolean isMarkerPress) {
        // Uses the same layout as makeHourlyDescriptor with the plain car backgrounds, showing
        // parkingCount and, when pressed, a " 车位可用" label. Drawing depends on carCount being
        // non-blank rather than on parkingCount, and no number parsing happens, so any text is
        // shown as given.
        if (station == null) {
            return null;
        }
        TextView textView = new TextView(context);
        TextView textViewCar = new TextView(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(textView);
        textView.getPaint().setFakeBoldText(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textViewCar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        if (!isEmpty(station.carCount)) {
            if (isMarkerPress) {
                linearLayout.setBackgroundResource(R.mipmap.ic_car_press);
                textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                textView.setText(station.parkingCount);

                textViewCar.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                textViewCar.setText(" 车位可用");
                linearLayout.addView(textViewCar);

                linearLayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 10));
            } else {

                linearLayout.setBackgroundResource(R.mipmap.ic_car_normal);
                textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                textView.setText(station.parkingCount);

                linearLayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 10));

            }
        }

        return BitmapDescriptorFactory
                .fromView(linearLayout);

    }


    /**
     * 生成按天租赁地图覆盖物
     *
     * @param context
     * @param station
     * @param isMarkerPress
     * @return
     */
    public static BitmapDescriptor makeDailyDescriptor(Context context, StationListBean.Station station, boolean isMarkerPress) {
        // Shows only the car count, with no label. The above-zero and zero branches choose the
        // same four backgrounds by pressed and chargeable state, so zero and positive counts look
        // alike, and a negative count gets no background. Bold 16 sp text and 10 dp bottom padding
        // are applied after the branches, so every station gets them.
        if (station == null) {
            return null;
        }
        TextView textView = new TextView(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(textView);

        if (!isEmpty(station.carCount)) {

            if (Integer.valueOf(station.carCount) > 0) {
                if (isMarkerPress) {
                    if (station.isChargable) {//收费
                        linearLayout.setBackgroundResource(R.mipmap.ic_station_charge_press);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);
                    } else {
                        linearLayout.setBackgroundResource(R.mipmap.ic_station_press);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);
                    }
                } else {
                    if (station.isChargable) {//收费
                        linearLayout.setBackgroundResource(R.mipmap.ic_station_charge);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);
                    } else {
                        linearLayout.setBackgroundResource(R.mipmap.ic_station);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);
                    }
                }


            }
            if (Integer.valueOf(station.carCount) == 0) {
                if (isMarkerPress) {
                    if (station.isChargable) {//收费
                        linearLayout.setBackgroundResource(R.mipmap.ic_station_charge_press);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);
                    } else {
                        linearLayout.setBackgroundResource(R.mipmap.ic_station_press);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);
                    }
                } else {
                    if (station.isChargable) {//收费
                        linearLayout.setBackgroundResource(R.mipmap.ic_station_charge);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);
                    } else {
                        linearLayout.setBackgroundResource(R.mipmap.ic_station);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                        textView.setText(station.carCount);
                    }
                }

            }
        }
        textView.getPaint().setFakeBoldText(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        linearLayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 10));

        return BitmapDescriptorFactory
                .fromView(linearLayout);

    }


    /**
     * Parking-space marker that depends only on parkingCount being non-null, so an empty string
     * still gets a background. Pressed markers add a " 可用车位" label, and carCount plays no part
     * here.
     */
    public static BitmapDescriptor makeReturnCarStation(Context context, StationListBean.Station station, boolean isMarkerPress) {
        if (station == null) {
            return null;
        }
        TextView textView = new TextView(context);
        TextView textViewCar = new TextView(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(textView);
        textView.getPaint().setFakeBoldText(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textViewCar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        if (station.parkingCount != null) {
            if (isMarkerPress) {
                linearLayout.setBackgroundResource(R.mipmap.ic_car_press);
                textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                textView.setText(station.parkingCount);

                textViewCar.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                textViewCar.setText(" 可用车位");
                linearLayout.addView(textViewCar);

                linearLayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 10));
            } else {

                linearLayout.setBackgroundResource(R.mipmap.ic_car_normal);
                textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                textView.setText(station.parkingCount);

                linearLayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 10));

            }
        }

        return BitmapDescriptorFactory
                .fromView(linearLayout);
    }


    /**
     * 获取view高度
     *
     * @param view
     * @return
     */
    public static int getMeasuredHeight(View view) {
        // Measures with UNSPECIFIED specs in both directions, so the view reports its natural
        // height without a parent limit. This works before layout, but text that would wrap is
        // measured as if width were unlimited.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();
    }

    public static void initGPS(final Activity context) {
        // Does nothing when no LocationManager is available or the GPS provider is on; only the
        // GPS provider is checked. Otherwise it shows a dialog that cannot be cancelled by tapping
        // outside. 确定 opens the location settings with request code 0, which reaches the
        // Activity's onActivityResult, and 取消 only dismisses.
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        boolean ok = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!ok) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("提示：");
            builder.setMessage("为了更好的为您服务，请打开GPS!");
            builder.setCancelable(false);
            builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivityForResult(intent, 0);
                }
            });
            builder.setPositiveButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }

    /**
     * 将时间戳转化为日期型字符串
     *
     * @return
     */
    public static String formatLongDate(String times, final String format) {
        // Parses times as epoch milliseconds and formats it with the given SimpleDateFormat
        // pattern. Null or non-numeric times and an invalid pattern are caught and yield an empty
        // string.
        try {
            return format(new Date(Long.valueOf(times)), format);
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String format(final Date date, final String format) {

        // A null date gives an empty string; a new formatter is built per call with the default
        // locale and time zone.
        return date != null ? new SimpleDateFormat(format).format(date) : "";
    }

    /**
     * 生成充电站地图覆盖物
     *
     * @param context
     * @param station
     * @param isMarkerPress
     * @return
     */
    public static BitmapDescriptor makeChargeStationDescriptor(Context context, ChargeStation.Station station, boolean isMarkerPress) {
        // Charging-station marker that is drawn only when freeCount is non-blank, though the
        // number shown is acFreeCount. The background depends on pressed state and on whether
        // getOperatorID equals one fixed ID; every other operator gets the thirdcharge images.
        if (station == null) {
            return null;
        }
        TextView textView = new TextView(context);
        TextView textViewCar = new TextView(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(textView);
        textView.getPaint().setFakeBoldText(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textViewCar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        if (!isEmpty(station.getFreeCount())) {
            if (isMarkerPress) {

                if (station.getOperatorID().equals("MA59EN5UF")) {
                    linearLayout.setBackgroundResource(R.mipmap.ic_charge_station_press);
                } else {
                    linearLayout.setBackgroundResource(R.mipmap.ic_thirdcharge_press);
                }

                textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                textView.setText(station.getAcFreeCount());

                textViewCar.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                textViewCar.setText(" 可用充电桩");
                linearLayout.setPadding(0, 0, ScreenUtil.dp2px(context, 10), ScreenUtil.dp2px(context, 2));
                linearLayout.setGravity(Gravity.CENTER);
            } else {

                if (station.getOperatorID().equals("MA59EN5UF")) {
                    linearLayout.setBackgroundResource(R.mipmap.ic_charge_station);
                } else {
                    linearLayout.setBackgroundResource(R.mipmap.ic_thirdcharge);
                }

                textView.setTextColor(ContextCompat.getColor(context, R.color.main_gray));
                textView.setText(station.getAcFreeCount());
                textView.setGravity(Gravity.CENTER);

                linearLayout.setPadding(0, 0, ScreenUtil.dp2px(context, 8), ScreenUtil.dp2px(context, 2));
                linearLayout.setGravity(Gravity.CENTER);

            }
        }

        return BitmapDescriptorFactory
                .fromView(linearLayout);

    }

    /**
     * 保存Bitmap到本地
     *
     * @param mBitmap
     * @param bitName
     * @return
     */
    public static boolean saveBitmapToFile(Bitmap mBitmap, String bitName) {
        File f = null;
        boolean flag = false;
        try {
            // Writes mBitmap as a quality-100 JPEG named bitName + ".jpg" into a GdTravel folder
            // at the external storage root, creating that single folder level with mkdir. An
            // existing file of the same name is overwritten. Returns compress's result, or false
            // on IOException.
            f = new File(Environment.getExternalStorageDirectory().getPath() + "/GdTravel/");
            if (!f.exists()) {
                f.mkdir();
            }

            f = new File(f, bitName + ".jpg");
            FileOutputStream fOut = new FileOutputStream(f);
            flag = mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return flag;
    }

    public static Bitmap convertViewToBitmap(View view) {
        // Uses the view's current width and height, so the view must already be laid out; a zero
        // size makes createBitmap throw IllegalArgumentException. ARGB_8888 keeps the alpha of
        // translucent areas.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * http  Bitmap
     *
     * @param url
     * @return
     */
    public static Bitmap getBitmap(String url) {
        // Opens the URL and decodes the stream on the calling thread, blocking until done. On
        // Android's main thread, network access throws NetworkOnMainThreadException. Returns null
        // on IOException or when the data cannot be decoded.
        Bitmap bitmap = null;
        try {
            URL myFileUrl = new URL(url);
            URLConnection conn = myFileUrl.openConnection();
            conn.connect();
            bitmap = BitmapFactory.decodeStream(conn.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    //删除文件
    public static void deleteFile(String name) {
        // Deletes only a regular file. Directories and missing paths are left alone, and the
        // result of delete is ignored, so callers get no failure signal.
        File file = new File(name);
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }


    //文件不存在或检查出错时返回true

    public static boolean isFileExists(String fileName) {
        // Starts at true and turns false only when the path exists, so an existing file or
        // directory gives false; a SecurityException from exists() keeps the result true.
        boolean flag = true;
        try {
            File file = new File(fileName);
            if (file.exists()) {
                flag = false;
            }
        } catch (Exception e) {
            flag = true;
        }
        return flag;
    }

}
