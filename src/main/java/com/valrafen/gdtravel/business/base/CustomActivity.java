/*
 * Base activity that every screen extends for shared setup: onCreate inflates the layout from
 * getLayoutId, tints the status bar, binds views, creates the presenter and model from the class's
 * generic type arguments and links them, then calls initView and initDialog. Each instance adds
 * itself and its simple class name to the shared AllActivitys lists in onCreate and removes both
 * in onDestroy. While resumed it listens for in-app broadcasts that force a logout, show a
 * snackbar or reopen login. A stored "signOut" flag checked in onResume leads to the same
 * forced-logout prompt.
 */
package com.valrafen.gdtravel.business.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.MemberBean;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.business.login.view.LoginActivity;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.TUtil;
import com.valrafen.gdtravel.widget.PromptDialog;
import com.valrafen.gdtravel.utils.PermissionUtils.RxPermissions;

import de.greenrobot.event.EventBus;

import qiu.niorgai.StatusBarCompat;

/**
 * Activity 基类
 */
public abstract class CustomActivity<P extends BasePresenter, M extends BaseModel> extends FragmentActivity implements BaseView {
    /**
     * Built by TUtil.getT from the first type argument; it can be null, so it is null-checked
     * before being wired to the view and model.
     */
    public P mPresenter;
    public M mModel;
    public RxPermissions rxPermissions;
    public Context mContext;
    /**
     * A new receiver is made on each resume and kept here so onPause can unregister that same
     * instance.
     */
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Broadcasts must use this action to reach ActivityReceiver.
     */
    public static final String ACTION_RECEIVER_ACTIVITY = "com.valrafen.gdtravel.CustomActivity";
    /**
     * Created lazily by getPromptDialog and reused for every forced-logout prompt; null until
     * first needed.
     */
    public PromptDialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or there are no views to bind.
        setContentView(getLayoutId());
        mContext = this;
        StatusBarCompat.translucentStatusBar(this,false);
        // The light status bar flag needs API 23, so older devices keep the translucent bar
        // without dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(mContext,R.color.mainColor));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        rxPermissions=new RxPermissions(this);
        AllActivitys.allActivityList.add(this);
        AllActivitys.allActivityNames.add(getClass().getSimpleName());

        // Index 0 is P and index 1 is M, matching the order of the class's type parameters.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }

        // Runs after the presenter is wired, so subclasses can use mPresenter inside initView.
        initView();
        initDialog();
    }

    /**
     * Empty hook that subclasses may override; it runs last in onCreate.
     */
    public void initDialog() {

    }

    public abstract int getLayoutId();
    public abstract void initView();

    @Override
    protected void onDestroy() {
        if (mModel != null) {
            // Cancels pending OkGo requests tagged with the model object, so their callbacks stop
            // once the screen is gone.
            OkGo.getInstance().cancelTag(mModel);
        }
        ButterKnife.unbind(this);
        AllActivitys.allActivityNames.remove(getClass().getSimpleName());
        AllActivitys.allActivityList.remove(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with registration in onResume, so only the foreground activity reacts to
        // broadcasts.
        unregisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
        // The flag defaults to false; when true the prompt appears only if a dialog already
        // exists, and when false any open dialog is cancelled.
        if ((boolean) SPUtils.get(mContext, "signOut", false)) {
            if (dialog != null) {
                showSignOut();
            }
        } else {
            if (dialog != null)
                dialog.cancel();

        }
    }

    @Override
    public void onBefore(boolean isRefresh) {

    }

    @Override
    public void onAfter() {

    }
    /**
     * Wipes stored preferences, marks the user logged out, deletes the push alias and clears
     * notifications, then shows a non-cancelable prompt with re-login and cancel actions.
     */
    private void showSignOut() {
        SPUtils.clear(mContext);
        SPUtils.put(mContext, "loginFlag", false);
        CommonUtils.deleteAlias(mContext, 10);
        JPushInterface.clearAllNotifications(mContext);
        getPromptDialog();
        // Captured once while the dialog is built; both buttons later compare against this name,
        // not the name at click time.
        final String currentActivityName = AllActivitys.getCurrentActivityName();
        dialog.setTitleText(R.string.prompt);
        dialog.setMessageText("该账号已在其他终端登录，您已被迫退出");
        dialog.setSureText(R.string.relogin);
        dialog.setCancelable(false);
        dialog.sureSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Clearing the flag before leaving stops onResume from showing the prompt again.
                SPUtils.put(mContext, "signOut", false);
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
                // The home screen stays alive beneath the login screen; any other screen closes.
                if (!currentActivityName.equals(HomeActivity.class.getSimpleName())) {
                    finish();
                }
            }
        });

        dialog.cancelSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(CustomActivity.this.mContext, "signOut", false);
                if (currentActivityName.equals(HomeActivity.class.getSimpleName())) {
                    dialog.cancel();
                    // On the home screen, cancel dismisses the dialog and posts IntEvent(22)
                    // instead of finishing.
                    EventBus.getDefault().post(new IntEvent(22));
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {

        super.setContentView(layoutResID);
    }

    @Override
    public Resources getResources() {
        // Every call resets the configuration, font scale included, to defaults before returning,
        // so system settings such as font size don't change this app's resources.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Creates the dialog once, then shows it each call; callers set its texts and listeners after
     * this returns.
     */
    public void getPromptDialog() {
        if (dialog == null) {
            dialog = new PromptDialog(mContext);
        }
        dialog.show();
    }

    @Override
    public void onError(String errorMessage) {
        // Errors and messages both appear as short toasts through T.
        T.showShort(this,errorMessage);
    }

    @Override
    public void onMessage(String message) {
        T.showShort(this,message);
    }

    public void registerReceiver() {
        // Exceptions during registration are printed and swallowed, so a failure leaves the
        // activity without a receiver instead of crashing.
        try {
            mBroadcastReceiver = new ActivityReceiver();
            IntentFilter intentFilter = new IntentFilter(
                    ACTION_RECEIVER_ACTIVITY);
            // Only this app's own broadcasts reach the receiver: on Android 13 and later it is not
            // exported, before that a sender needs the app's signature permission.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(mBroadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mBroadcastReceiver, intentFilter, getPackageName() + ".permission.APP_BROADCAST", null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregisterReceiver() {
        // Returns early when nothing was ever registered; an unregister failure is only printed.
        if (mBroadcastReceiver == null)
            return;
        try {
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过Action过滤广播
     *
     */
    class ActivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent != null) {
                 // Dispatches on the "type" extra; unknown types fall through with no effect.
                 switch (intent.getStringExtra("type")) {
                    case "LOGIN_TYPE":
                        MemberBean memberBeanTags = JSON.parseObject(intent.getStringExtra("content"), MemberBean.class);
                        // Acts only when a token is stored locally and differs from the
                        // broadcast's access token: stored "a" with broadcast "b" forces logout,
                        // equal tokens or an empty stored token do nothing.
                        if (!CommonUtils.isEmpty((String)SPUtils.get(mContext, "token",""))) {
                            if (!memberBeanTags.getAccessToken().equals(SPUtils.get(mContext, "token",""))) {
                                // 该账号在其他终端登陆了
                                SPUtils.clear(mContext);
                                SPUtils.put(mContext, "loginFlag", false);
                                CommonUtils.deleteAlias(mContext, 10);
                                JPushInterface.clearAllNotifications(context);
                                getPromptDialog();
                                final String currentActivityName = AllActivitys.getCurrentActivityName();
                                dialog.setTitleText(R.string.prompt);
                                dialog.setMessageText("该账号已在其他终端登录，您已被迫退出");
                                dialog.setSureText(R.string.relogin);
                                dialog.setCancelable(false);
                                // Unlike showSignOut, these handlers never touch the "signOut"
                                // flag, since this path never set it.
                                dialog.sureSetClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.cancel();
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        startActivity(intent);
                                        if (!currentActivityName.equals(HomeActivity.class.getSimpleName())) {
                                            finish();
                                        }
                                    }
                                });

                                dialog.cancelSetClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (currentActivityName.equals(HomeActivity.class.getSimpleName())) {
                                            dialog.cancel();
                                            EventBus.getDefault().post(new IntEvent(22));
                                        } else {
                                            finish();
                                        }
                                    }
                                });
                            }
                        }
                        break;
                    case "showSnackbar":
                        String content = intent.getStringExtra("content");
                        // A missing "long" extra means false, giving Snackbar.LENGTH_SHORT.
                        boolean aLong = intent.getBooleanExtra("long", false);
                        // Anchored to the window's content view, so it works whatever layout the
                        // subclass inflated.
                        Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content),
                                content,aLong?Snackbar.LENGTH_LONG:Snackbar.LENGTH_SHORT).show();
                        break;
                    case "ReLogin":
                        //清除本地数据，重新登录
                        SPUtils.clear(mContext);
                        SPUtils.put(mContext, "loginFlag", false);
                        // Opens login after wiping stored data, without finishing the current
                        // activity.
                        startActivity(new Intent(mContext,LoginActivity.class));
                        break;
                }
            }
        }
    }
}
