package unnamed;

import android.content.DialogInterface;

/**
 * Dismisses the dialog when its button is clicked.
 */
class DismissClickListener implements DialogInterface.OnClickListener {

  final AgreementChoiceDialog owner;

  DismissClickListener(final AgreementChoiceDialog owner) {

    this.owner = owner;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {

    // Every button, whatever its which value, only dismisses the dialog.
    dialog.dismiss();
  }
}
