/*
 * Click handler that dismisses the owner's phone dialog through the helper, then finishes the
 * owner's context, which must be an Activity or the cast throws.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

 class OwnerClickListener2 implements View.OnClickListener {
    final PayAuthDialog owner;

    OwnerClickListener2(PayAuthDialog authdialog) {
        owner = authdialog;
    }

    @Override
    public void onClick(View v) {
        UiHelper.dismissDialogSafely(owner.phoneDialog);
        ((Activity) owner.context).finish();
    }
}
