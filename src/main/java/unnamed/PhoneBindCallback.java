/*
 * Handles the reply to a phone-change verification request, working on the bank card screen
 * reached through the submit listener's owner. On success it strips spaces from the entered
 * number, stores it on the card and saves the card, then returns the number as a result extra and
 * finishes. On failure it stops a running countdown and replaces any open dialog with an error
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import org.json.JSONObject;

class PhoneBindCallback extends ModifyPhoneVerifyTask {

    final SubmitClickListener parent;

    PhoneBindCallback(SubmitClickListener bankcardsmsverifyactivity, Context context, PayInfoHolder payInfoHolder) {
        super(context, payInfoHolder);
        parent = bankcardsmsverifyactivity;
    }

    @Override
    public void onResult(JSONObject jsonobject) {
        String s = parent.owner.phoneInput.getText().toString();
        UiHelper.showCenteredToast(parent.owner.activity, com.zenbevio.secure.ui.UiConstants.OooOOOO.o000OOO, Toast.LENGTH_LONG);
        // Removes spaces, so an input of "12 34 56" is saved and returned as "123456".
        s = s.replace(" ", "");
        parent.owner.bankCard.phone = s;
        BankCardHelper.updateBankCard(parent.owner.sessionData.getBasicInfo(), parent.owner.bankCard);
        Intent intent = new Intent();
        intent.putExtra("intent_extra_phone_num", s);
        // -1 is Activity.RESULT_OK.
        parent.owner.activity.setResult(-1, intent);
        parent.owner.finishWithResult();
    }

    @Override
    public void showError(JSONObject jsonobject, String code, String msg) {
        if (!parent.owner.countDownTimer.isFinish())
            parent.owner.countDownTimer.finish();
        // The earlier dialog is dismissed before the shared resource field is pointed at the new
        // one.
        UiHelper.dismissDialogSafely(parent.owner.resource);
        parent.owner.resource = ConfirmDialog.show(parent.owner.activity, msg, null, new ErrorDialogListener(this));
        parent.owner.resource.title(com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo);
    }
}
