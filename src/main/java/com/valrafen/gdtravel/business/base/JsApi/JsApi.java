/*
 * Bridges a WebView page to native code: each @JavascriptInterface method takes a JSONObject from
 * the page, mostly reading its payload under "msg", and either returns a string or acts on the
 * host Activity. Values come from SPUtils, CustomSPUtil and JPush, and payments go to the WeChat
 * and Alipay helpers. The Activity and the two callbacks are fixed at construction. Android calls
 * these methods on a WebView background thread, so the callbacks are invoked off the main thread.
 */
package com.valrafen.gdtravel.business.base.JsApi;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.aliPay.AliPayUtil;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.beans.AliPayInfo;
import com.valrafen.gdtravel.business.beans.MemberInfo;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.home.view.MyRewardActivity;
import com.valrafen.gdtravel.business.login.view.LoginActivity;
import com.valrafen.gdtravel.business.system.view.PayResultActivity;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsApi {
    /**
     * Target of finish() and the context of every Intent started here.
     */
    private Activity mActivity;
    private OnShareCallback mOnShareCall;
    private OnTitleChange mOnTitleChange;
    public interface OnShareCallback {
        void onShareCall();
    }
    public interface OnTitleChange{
        void onTitleChange(String currentTitle);
    }

    public JsApi(Activity mActivity, OnShareCallback mOnShareCall,OnTitleChange mOnTitleChange) {
        this.mActivity = mActivity;
        this.mOnShareCall = mOnShareCall;
        this.mOnTitleChange=mOnTitleChange;
    }

    /**
     * 返回应用版本名
     * @param cbParams
     * @return
     * @throws JSONException
     */
    @JavascriptInterface
    public String getVersion(JSONObject cbParams) throws JSONException {
        // An empty version name short-circuits to ""; any other value comes from a second
        // getVersionName call.
        if ("".equals(CommonUtils.getVersionName(GdTravelApp.mContext))) {
            return "";
        }
        return CommonUtils.getVersionName(GdTravelApp.mContext);
    }
    /**
     * 返回登录相关信息的json字符串
     * @param cbParams
     * @return
     * @throws JSONException
     */
    @JavascriptInterface
    public String getLoginInfo(JSONObject cbParams) throws JSONException {

        // Builds a new JSON object on each call from the JPush registration ID, the stored
        // memberId and UserCityCode (each "" when unset) and fixed values, and returns it
        // serialised.
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        object.put("registrationID", JPushInterface.getRegistrationID(GdTravelApp.mContext));
        object.put("memberId", SPUtils.get(GdTravelApp.mContext, "memberId", ""));
        object.put("fromsystem","800");
        object.put("appid","YOUR_APP_ID");
        object.put("secret","YOUR_APP_SECRET");
        object.put("version","164");
        object.put("cityCode", CustomSPUtil.get(GdTravelApp.mContext, "UserCityCode", ""));
        return object.toString();
    }

    @JavascriptInterface
    public String getToken(JSONObject cbParams) throws JSONException {
        // A missing token yields the "" default, which is returned as is; otherwise the stored
        // value is read again and cast to String.
        if ("".equals(SPUtils.get(GdTravelApp.mContext, "token", ""))) {
            return "";
        }
        return (String) SPUtils.get(GdTravelApp.mContext, "token", "");
    }
    @JavascriptInterface
    public String getPhoneNo(JSONObject cbParams) throws JSONException {
        if ("".equals(SPUtils.get(GdTravelApp.mContext, "phoneno", ""))) {
            return "";
        }
        return (String) SPUtils.get(GdTravelApp.mContext, "phoneno", "");
    }
    @JavascriptInterface
    public String getCookie(JSONObject cbParams) throws JSONException {
        // Unlike the other getters, an unset JSSID yields "1" rather than an empty string.
        return (String) SPUtils.get(GdTravelApp.mContext, "JSSID","1");
    }

    //设置token
    @JavascriptInterface
    public String setToken(JSONObject cbParams) throws JSONException {
        // org.json's get throws JSONException when "msg" is absent; the value is JSON text for
        // MemberInfo.
        String jsonstring = cbParams.get("msg").toString();
        MemberInfo memberInfo = JSON.parseObject(jsonstring, MemberInfo.class);
        // The stored user changes only when parsing gives a MemberInfo, and UserUtils keeps its
        // data part, not the wrapper.
        if (memberInfo != null) {
            UserUtils.setUser(memberInfo.getData());
        }
        return "setToken called [ setToken call]";
    }
    //返回
    @JavascriptInterface
    public String popCurrentView(JSONObject cbParams) throws JSONException {
        mActivity.finish();
        return "popCurrentView called [ popCurrentView call]";
    }
    //打开我的赏金
    @JavascriptInterface
    public void GoBounty(JSONObject cbParams) throws JSONException {
        Intent intent = new Intent(mActivity, MyRewardActivity.class);
        mActivity.startActivity(intent);
    }
    //微信支付
    @JavascriptInterface
    public String WeChatPay(JSONObject cbParams) throws JSONException {
        String jsonstring = cbParams.get("msg").toString();
        WechatPay weChatPayInfo = JSON.parseObject(jsonstring, WechatPay.class);
        // Uses the application context, not the Activity; the returned string only acknowledges
        // the call.
        CommonUtils.wechatPay(GdTravelApp.mContext,weChatPayInfo);
        return "call payActions method";
    }
    //支付宝支付
    @JavascriptInterface
    public String AliPay(JSONObject cbParams) throws JSONException {
        String jsonstring = cbParams.get("msg").toString();
        AliPayInfo aliPayInfo = JSON.parseObject(jsonstring, AliPayInfo.class);
        // AliPayUtil gets the order string from the parsed bean; success routes to PayCallBack,
        // while failure only shows the pay_failed toast and leaves the page as is.
        AliPayUtil aliPayUtil = new AliPayUtil(mActivity, aliPayInfo.getAliPay(), new AliPayUtil.ResultHandler() {
            @Override
            public void successful() {
                PayCallBack();
            }

            @Override
            public void failed() {
                T.showShort(GdTravelApp.mContext, R.string.pay_failed);
            }
        });
        aliPayUtil.pay();
        return "call payActions method";
    }

    /**
     * Shared success path: a toast, then PayResultActivity opens with payStatus 0 on top of the
     * host screen.
     */
    private void PayCallBack() {
        T.showShort(GdTravelApp.mContext, "支付成功");
        Intent intent = new Intent(mActivity, PayResultActivity.class);
        intent.putExtra("payStatus", 0);
        mActivity.startActivity(intent);
    }
    //jpRegId
    @JavascriptInterface
    public String getRegistrationID(JSONObject cbParams) throws JSONException {
        return  JPushInterface.getRegistrationID(GdTravelApp.mContext);
    }

    //分享
    @JavascriptInterface
    public void PopShare(JSONObject cbParams) throws JSONException {
        // Delegates to the share callback given at construction; it runs on the bridge thread.
        mOnShareCall.onShareCall();
    }

    //登录
    @JavascriptInterface
    public void ifLogin(JSONObject cbParams) throws JSONException {
        // The "msg" value must be a JSON boolean because the cast unboxes it, so another type
        // throws ClassCastException; false opens LoginActivity and true does nothing.
        boolean ifLogin = (boolean) cbParams.get("msg");
        if (!ifLogin) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            mActivity.startActivity(intent);
        }
    }
    //webtitle切换
    @JavascriptInterface
    public void getTitle(JSONObject cbParams) throws JSONException {
        T.showShort(GdTravelApp.mContext,"title=====change");
        // Reads the "Title" key rather than "msg" and passes it to the title callback.
        String title=(String)cbParams.get("Title");
        mOnTitleChange.onTitleChange(title);
    }
}
