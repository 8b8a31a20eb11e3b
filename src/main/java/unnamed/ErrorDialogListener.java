/*
 * Click listener that dismisses, through UiHelper.dismissDialogSafely, the dialog reached as
 * callback.parent.owner.resource.
 */
package unnamed;

import android.view.View;

class ErrorDialogListener implements View.OnClickListener {
    final PhoneBindCallback callback;

    ErrorDialogListener(PhoneBindCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        UiHelper.dismissDialogSafely(callback.parent.owner.resource);
    }
}
