/*
 * After the parent task handles the verification response, copies the ID number onto the
 * presenter's selected bank card, sets the owner activity's result to OK, and finishes the owner.
 * Auth-type sessions also get the ID number back as an "intent_id_no" extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenbevio.secure.model.BankCard;

import org.json.JSONObject;

class BankCardVerifyTask extends VerifyIdCardTask {

    final BankCardPayActivity owner;
    final String idNo;

    BankCardVerifyTask(BankCardPayActivity owner, Context context, PayInfoHolder payInfo, String vRealName, String idNo) {
        super(context, payInfo, vRealName);
        this.owner = owner;
        this.idNo = idNo;
    }

    @Override
    public void onResult(JSONObject response) {
        // The parent's handling runs first, before any card update, result or finish.
        super.onResult(response);
        // A null presenter, basic info or selected card at any step skips only the copy; the
        // result is still set and the owner still finishes.
        if (owner.payPresenter != null) {
            BindCardData targetData = owner.payPresenter.getBasicInfo();
            if (targetData != null) {
                BankCard card = targetData.selectedBankCard;
                if (card != null) {
                    card.o00oO0o = idNo;
                }
            }
        }

        if (paySession.isAuthPayType()) {
            Intent authIntent = new Intent();
            authIntent.putExtra("intent_id_no", idNo);
            owner.activity.setResult(Activity.RESULT_OK, authIntent);
        } else {
            owner.activity.setResult(Activity.RESULT_OK);
        }
        owner.finish();
    }
}
