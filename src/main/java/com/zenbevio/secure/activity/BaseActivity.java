package com.zenbevio.secure.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;

import unnamed.BaseFragment4;
import unnamed.UiHelper;

/**
 * Host activity of the payment module's screens. It carries the key of the payment session
 * (OoooooO, from the "session_key" extra), the dialog it shows, and forwards activity results
 * to the dialogs and handlers registered for a request code with a(requestCode, listener).
 */
public class BaseActivity extends Activity {

    /** Receives the result of an activity started for the request code it registered for. */
    public interface OooO00o {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface OnActivityResultListener extends OooO00o {
    }

    public static final String EXTRA_SESSION_KEY = "session_key";

    public static final String EXTRA_ACTIVITY_PROXY = "activity_proxy";

    public Dialog dialog;
    public int OoooooO;
    /** The same session key under the names the pages read. */
    public int sessionKey;
    public int sessionId;
    public int controllerKey;

    /** The page this host shows, chosen by the "activity_proxy" extra; null for none. */
    public BaseFragment4 page;

    private final SparseArray<OooO00o> resultListeners = new SparseArray<OooO00o>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OoooooO = getIntent().getIntExtra(EXTRA_SESSION_KEY, 0);
        sessionKey = OoooooO;
        sessionId = OoooooO;
        controllerKey = OoooooO;
        page = createPage(getIntent().getStringExtra(EXTRA_ACTIVITY_PROXY));
        if (page != null) {
            page.attach(this);
            page.onCreate(savedInstanceState);
            page.onViewCreated(savedInstanceState);
        }
    }

    /** The pages whose proxy names are known: proxy name to page class name. */
    static final String[][] PAGES = {
            {"ModifyPhoneNum", "unnamed.BankCardSmsVerifyActivity"},
            {"PatternLock", "unnamed.PatternUnlockFragment"},
            {"PayFailure", "unnamed.PayFailureFragment"},
            {"Agreement", "unnamed.AgreementFragment"},
            {"SignCard", "unnamed.SignCardFragment"},
            {"BankCardManage", "unnamed.BankCardSelectActivity"},
            {"MobileBankProxy", "unnamed.PayController"},
            {"Plugin", "unnamed.PaymentProxyActivity"},
            {"PayMain", "unnamed.BankCardPayActivity2"},
            {"PayBankList", "unnamed.PaymentProxyActivity"},
            {"PayAuthIdCard", "unnamed.BankCardPayActivity"},
            {"PayIntro", "com.zenbevio.secure.web.MoreWebFragment"},
            {"SignQuickCard", "unnamed.BankCardFragment"},
    };

    static BaseFragment4 createPage(String proxyName) {
        for (String[] entry : PAGES) {
            if (entry[0].equals(proxyName)) {
                try {
                    return (BaseFragment4) Class.forName(entry[1]).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (page != null) {
            page.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (page != null) {
            page.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (page != null) {
            page.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (page != null) {
            page.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (page != null) {
            page.onSaveInstanceState(outState);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (page != null && page.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** A page this host starts belongs to the same payment session: it gets the session key. */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (intent.getComponent() != null && BaseActivity.class.getName().equals(intent.getComponent().getClassName())
                && !intent.hasExtra(EXTRA_SESSION_KEY)) {
            intent.putExtra(EXTRA_SESSION_KEY, OoooooO);
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    public void a(int requestCode, OooO00o listener) {
        resultListeners.put(requestCode, listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OooO00o listener = resultListeners.get(requestCode);
        if (listener != null) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
        if (page != null) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The title bar's action button. */
    public void onActionClick() {
    }

    /** The title bar's back button: closes the screen. */
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        UiHelper.dismissDialogSafely(dialog);
        if (page != null) {
            page.onDestroy();
        }
        super.onDestroy();
    }
}
