package unnamed;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final BankCardAuthDialog owner;

    ConfirmClickListener(BankCardAuthDialog owner) {
      this.owner = owner;
    }

    @Override
    public void onClick(View v) {
      // Made focusable first, since requestFocus has no effect on a non-focusable view.
      owner.authCodeEdit.setFocusable(true);
      owner.authCodeEdit.requestFocus();
      owner.sendSms();
    }
  }
