package unnamed;

import android.view.View;

/** Passes the owner's pay result to its pay controller when clicked. */
class PayButtonClickListener implements View.OnClickListener {
  final PayFailureFragment owner;

  PayButtonClickListener(PayFailureFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    // Reads the owner's pay result at click time, not at construction.
    owner.payController.setPayResult(owner.payResult);
  }
}
