/*
 * Loading dialog whose show and cancel calls both go to a CustomToast2 helper built from the
 * activity and this dialog.
 */
package unnamed;

import android.app.Activity;

public class LoadingDialog extends BaseDialog {

    private final CustomToast2 dialogHelper;

    public LoadingDialog(Activity activity) {
        dialogHelper = new CustomToast2(activity, this);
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
