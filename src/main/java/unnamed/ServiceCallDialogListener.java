package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Confirm button of the bind-safety notice: closes the notice and opens the dialer on the service
 * phone named in it.
 */
class ServiceCallDialogListener implements View.OnClickListener {
    final BankCardFragment owner;

    ServiceCallDialogListener(BankCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        UiHelper.dismissDialogSafely(owner.mainKnowDialog);
        String servicePhone = owner.payData.getmSignCardMode() == null ? "" : owner.payData.getmSignCardMode().service_phone;
        if (!UiHelper.isBlank(servicePhone)) {
            owner.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone)));
        }
    }
}
