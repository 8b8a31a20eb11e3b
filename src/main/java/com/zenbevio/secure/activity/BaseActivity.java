package com.zenbevio.secure.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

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

    public Dialog dialog;
    public int OoooooO;

    private final SparseArray<OooO00o> resultListeners = new SparseArray<OooO00o>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OoooooO = getIntent().getIntExtra(EXTRA_SESSION_KEY, 0);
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
        super.onDestroy();
    }
}
