/*
 * Each click builds a new Intent for BaseActivity from the dialog's context as read at click time,
 * marks it with activity_proxy set to PayIntro, and starts it from that same context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;

/**
 * Opens the payment introduction page through the SDK's proxy activity.
 */
class PayIntroClickListener implements View.OnClickListener {
    final BankCardDialog bankCardDialog;
    PayIntroClickListener(final BankCardDialog bankCardDialog) {
        this.bankCardDialog = bankCardDialog;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.bankCardDialog.context, BaseActivity.class);
        intent.putExtra("activity_proxy", "PayIntro");
        this.bankCardDialog.context.startActivity(intent);
    }
}
