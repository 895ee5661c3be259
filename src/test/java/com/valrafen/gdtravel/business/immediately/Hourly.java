/*
 * Prepares what the hourly rental tests need before any screen opens: a logged-in certified
 * member, a fixed position, and the city data the home screen would have stored. member must run
 * first, because order books for the member it logged in and its HomeModel calls need
 * CommonContant.serverId set. The three HomeModel loads answer asynchronously. Each callback
 * stores its result the way the app does and fills an AtomicReference, and member blocks until all
 * three are set. forget undoes the process-wide position and city id after each test.
 */
package com.valrafen.gdtravel.business.immediately;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.LocationSetting;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.home.model.HomeModel;
import com.valrafen.gdtravel.business.model.CarPreviewModel;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.utils.UserUtils;
import com.lzy.okgo.model.HttpParams;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

/** What the hourly rental tests share: a member who may rent, the city data Home stores, an order booked as the preview books it. */
final class Hourly {
    private Hourly() {
    }

    /** Logs the phone's member in, certified with a paid deposit plus the given fields, refreshed as Home does, in Guangzhou (20) at lat,lng. */
    static JSONObject member(String phone, double lat, double lng, Object... fields) throws Exception {
        JSONObject m = Jobs.certified(phone, fields);
        // The position is read from this system property: latitude and longitude from the
        // arguments, then fixed Guangzhou address fields, so each test can stand at its own place.
        System.setProperty(LocationSetting.PROPERTY, lat + "," + lng + ",广东省,广州市,020,天河区,天河路,440106");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CommonContant.serverId = "20";
        HomeModel home = new HomeModel();
        // The callbacks run later and in any order, so each result goes into its own holder that
        // the wait below can poll.
        AtomicReference<Object> types = new AtomicReference<>(), settings = new AtomicReference<>(), audit = new AtomicReference<>();
        home.loadAuditStatus(new HttpParams(), AllEntity.UserAuditInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                UserUtils.updateUserAudit(app, (UserAuditInfo) o);
                audit.set(o);
            }
        });
        home.loadCarType(AllEntity.CarTypeListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                CarTypeDbUtil.insertAll((List) o);
                types.set(o);
            }
        });
        home.loadSysSetting("20", AllEntity.SysSettingEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ((SettingDb) o).serverId = 20;
                SettingDbUtil.insert((SettingDb) o);
                settings.set(o);
            }
        });
        // All three replies are needed before a test opens a screen; the wait keeps polling until
        // the last of them has come in.
        Jobs.until("the city data", () -> types.get() != null && settings.get() != null && audit.get() != null);
        return m;
    }

    /** Books the car for the logged-in member as CarPreviewActivity does; returns the order row. */
    static JSONObject order(String carId) throws Exception {
        JSONObject ask = new JSONObject();
        ask.put("carId", carId);
        ask.put("isConfirm", 0);
        return Jobs.placeOrder("the booking", cb -> new CarPreviewModel().addOrder(ask, AllEntity.PlaceOrderEntity.class, cb));
    }

    /** Forgets the test's place and city (the stand-in itself goes back to its seed for every test). */
    static void forget() {
        System.clearProperty(LocationSetting.PROPERTY);
        // Reset to an empty string, not null, the same value AuditTest resets it to.
        CommonContant.serverId = "";
    }

    /** Whether the dialog shown last is a prompt (PromptDialog). */
    static boolean prompting() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A prompt is recognised by its sure button, so no dialog at all, or a dialog without that
        // view, counts as no prompt.
        return d != null && d.findViewById(R.id.sure) != null;
    }
}
