package unnamed;

import android.content.Context;

import com.pellato.test.FX168Application;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionsChecker;

/**
 * The app's permission checker: PermissionsChecker, also creatable without a context (dialogs
 * need a no-argument constructor), then checking against the application.
 */
public class PermissionChecker extends PermissionsChecker {

    public PermissionChecker() {
        super(FX168Application.getIntstance());
    }

    public PermissionChecker(Context context) {
        super(context);
    }
}
