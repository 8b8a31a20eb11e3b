package unnamed;

import android.view.View;

 class OwnerClickListener2 implements View.OnClickListener {
    final PayAuthDialog owner;

    OwnerClickListener2(PayAuthDialog authdialog) {
        owner = authdialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before its host activity is finished.
        UiHelper.dismiss(owner.dialog);
        UiHelper.finish(owner.activity);
    }
}
