/*
 * Toast subclass that, before it is shown, uses reflection to wrap the Handler inside Toast's
 * private mTN object in a SafeHandler. The hook is attempted at most once per instance. If the
 * fields cannot be found or accessed, the exception is only printed and show still proceeds.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

//原生Toast的劫持，只在Android 4.4以上的设备使用
@TargetApi(Build.VERSION_CODES.KITKAT)
public class ToastHelper extends CustomToast {

    public ToastHelper(Application application) {
        super(application);
    }

    private boolean toastHooked;

    private void hookToastTN() {
        if (toastHooked) return;

        // Set before trying, so a failed attempt is not repeated on later shows.
        toastHooked = true;
        try {
            Field fTN = Toast.class.getDeclaredField("mTN");
            fTN.setAccessible(true);
            Object tn = fTN.get(this);
            Field fHandler = fTN.getType().getDeclaredField("mHandler");
            fHandler.setAccessible(true);
            Handler handler = (Handler) fHandler.get(tn);
            // Skips rewrapping when the handler is already a SafeHandler.
            if (handler instanceof SafeHandler)
                return;
            fHandler.set(tn, new SafeHandler(handler));
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        hookToastTN();
        super.show();
    }
}
