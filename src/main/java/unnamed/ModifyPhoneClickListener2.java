/*
 * Click handler for the owning BankCardPayActivity2. It closes the owner's dialog, then opens
 * BaseActivity with the "ModifyPhoneNum" proxy value and the owner's bank card. The screen opens
 * for a result with request code 6.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;

class ModifyPhoneClickListener2 implements View.OnClickListener {

    ModifyPhoneClickListener2(BankCardPayActivity2 activity2) {
        this.owner = activity2;
    }

    @Override
    public void onClick(View v) {

		UiHelper.dismissDialogSafely(owner.baseDialog);
        Intent intent = new Intent(owner.activity, BaseActivity.class);
        intent.putExtra("activity_proxy", "ModifyPhoneNum");
        intent.putExtra("intent_extra_bank_card", owner.buildBankCard());
        // The result returns to owner.activity tagged with request code 6.
        owner.activity.startActivityForResult(intent, 6);
    }

    final BankCardPayActivity2 owner;
}
