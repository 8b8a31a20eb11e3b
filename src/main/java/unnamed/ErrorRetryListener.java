package unnamed;

import android.view.View;

import org.json.JSONObject;

/**
 * Retry button of the bank card error dialog: closes the dialog and looks the card up again.
 */
class ErrorRetryListener implements View.OnClickListener {
    final BankCardFragment owner;
    final JSONObject resultJson;

    ErrorRetryListener(BankCardFragment owner, JSONObject resultJson) {
        this.owner = owner;
        this.resultJson = resultJson;
    }

    @Override
    public void onClick(View v) {
        UiHelper.dismissDialogSafely(owner.errorDialog);
        owner.lookupBank();
    }
}
