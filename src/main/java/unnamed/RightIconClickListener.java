package unnamed;

import android.view.View;

/**
 * The title's right icon closes the installment detail dialog.
 */
final class RightIconClickListener implements View.OnClickListener {
    final InstallmentDetailDialog dialog;

    RightIconClickListener(InstallmentDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
