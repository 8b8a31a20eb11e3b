/*
 * Relays the outcome of a bank-card phone-binding task to its verification screen. A bind result
 * stops the screen's countdown and replaces any open dialog with a confirm dialog that shows the
 * message.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;

import org.json.JSONObject;

class BankCardCallbackAdapter extends BindPhoneTask {
    final BankCardSmsVerifyActivity owner;

    BankCardCallbackAdapter(
            BankCardSmsVerifyActivity activity, Context context, PayInfoHolder info, BankCard card
    ) {
        super(context, info, card);
        owner = activity;
    }

    @Override
    public void onBindResult(String resultCode, String resultMsg) {
        if (!owner.countDownTimer.isFinish()) {
            owner.countDownTimer.finish();
        }
        UiHelper.dismissDialogSafely(owner.resource);
        owner.resource =
                ConfirmDialog.show(
                        owner.activity, resultMsg, null, new ClickForwarder(this));
        owner.resource.title(com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo);
    }

    @Override
    public void onResult(JSONObject json) {
        // A missing "no_agree" key leaves the session id as an empty string rather than null.
        owner.sessionId = json.optString("no_agree", "");
    }
}
