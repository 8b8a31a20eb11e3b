/*
 * Handles a tap on a row of the bank card dialog's list: it reports the chosen card, or the
 * other-choice callback, then closes the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zenbevio.secure.model.BankCard;

class BankCardItemClickListener
        implements AdapterView.OnItemClickListener {
    final BankCardDialog2 dialog;

    BankCardItemClickListener(BankCardDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int n2, long l2) {
        // A position with no card calls onSelectOther; with no listener nothing is reported, but
        // the dialog still closes.
        BankCard bankCard = this.dialog.adapter.getCard(n2);
        if (this.dialog.listener != null) {
            if (bankCard != null) {
                this.dialog.listener.onSelect(bankCard);
            } else {
                this.dialog.listener.onSelectOther();
            }
        }
        // An exception from dismiss is caught and not passed on to the caller.
        try {
            this.dialog.dismiss();
            return;
        } catch (Exception e) {
            return;
        }
    }
}
