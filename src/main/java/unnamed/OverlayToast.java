package unnamed;

import android.app.Application;

/**
 * Toast shown in an application overlay window, for apps that may draw over other apps.
 */
public class OverlayToast extends BaseDialog {

    private final CustomToast2 dialogHelper;

    public OverlayToast(Application application) {
        dialogHelper = new CustomToast2(application, this);
    }

    @Override
    public void cancel() {
        dialogHelper.hide();
    }

    @Override
    public void show() {
        dialogHelper.show();
    }
}
