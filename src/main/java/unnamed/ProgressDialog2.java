/*
 * A dialog whose show and cancel are handed to a CustomToast2 built from the application and this
 * dialog.
 */
package unnamed;

import android.app.Application;

public class ProgressDialog2 extends BaseDialog {
    private final CustomToast2 helper;

    public ProgressDialog2(Application application) {
        super();
        helper = new CustomToast2(application, this);
    }

    @Override
    public void show() {
        helper.show();
    }

    @Override
    public void cancel() {
        helper.hide();
    }
}
