/*
 * AgreementQueryTask subclass that hands its arguments to the task and, once agreements are
 * parsed, stores the list on the owning BankCardPayActivity2.
 */
package unnamed;

import android.content.Context;

import java.util.List;

class ResultListCallback extends AgreementQueryTask {
    final BankCardPayActivity2 owner;

   ResultListCallback(BankCardPayActivity2 activity, Context context, String text, PayInfoHolder holder, String extra, boolean flag) {
        super(context, text, holder, extra, flag);
        this.owner=activity;
    }

    @Override
    public void onAgreementsParsed(List list) {
        // Replaces any earlier list, keeping this one by reference.
        this.owner.bankInfoList = list;
    }
}
