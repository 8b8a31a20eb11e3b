package com.zenbevio.secure.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindCardData;
import unnamed.PayInfoHolder;
import unnamed.SessionCache;

/**
 * The pay SDK entry's part in this module: one payment session. pay reads the merchant's order
 * into a PayRequest, puts the session and opens the module's first page; the pages set the
 * session's PayResult, which closes them, and once they have all closed the result goes to the
 * caller's handler as message {@code what} with the result's JSON text (a session left without a
 * result ends as cancelled by the user, 1006).
 */
public class PayEntry extends PayInfoHolder implements Application.ActivityLifecycleCallbacks {

    private static int lastKey;

    private final int key;
    private final Handler handler;
    private final int what;
    private final Application application;
    private final List<Activity> pages = new ArrayList<Activity>();

    private PayEntry(int key, Handler handler, int what, Application application) {
        this.key = key;
        this.handler = handler;
        this.what = what;
        this.application = application;
    }

    public static void pay(String orderJson, Handler handler, int what, Activity caller, boolean isTestMode) {
        JSONObject order;
        try {
            order = new JSONObject(orderJson);
        } catch (JSONException | NullPointerException e) {
            order = new JSONObject();
        }
        PayRequest request = new PayRequest(order);
        request.isTestMode = request.isTestMode || isTestMode;
        PayResult invalid = request.checkPayRequest();
        if (invalid != null) {
            handler.obtainMessage(what, invalid.toString()).sendToTarget();
            return;
        }
        PayEntry session = new PayEntry(++lastKey, handler, what, caller.getApplication());
        session.setPayRequest(request);
        session.setBasicInfo(new BindCardData());
        SessionCache.putSession(session.key, session);
        session.application.registerActivityLifecycleCallbacks(session);
        caller.startActivity(new Intent(caller, BaseActivity.class)
                .putExtra(BaseActivity.EXTRA_ACTIVITY_PROXY, "Plugin")
                .putExtra(BaseActivity.EXTRA_SESSION_KEY, session.key));
    }

    /** The result ends the payment: the session's pages close. */
    @Override
    public void setPayResult(PayResult result) {
        super.setPayResult(result);
        if (result != null) {
            for (Activity page : pages) {
                page.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof BaseActivity && activity.getIntent().getIntExtra(BaseActivity.EXTRA_SESSION_KEY, 0) == key) {
            pages.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (pages.remove(activity) && pages.isEmpty() && !activity.isChangingConfigurations()) {
            application.unregisterActivityLifecycleCallbacks(this);
            PayResult result = getPayResult();
            if (result == null) {
                result = new PayResult("{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}");
            }
            SessionCache.removeSession(key);
            handler.obtainMessage(what, result.toString()).sendToTarget();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
