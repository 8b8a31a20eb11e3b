/*
 * Feeds the result of an agreement query into a PayAuthDialog: once the parent task parses the
 * agreement list, that list becomes the dialog's bankCards.
 */
package unnamed;

import android.content.Context;

import java.util.List;

class ListResultCallback extends AgreementQueryTask {
    final PayAuthDialog payAuthDialog;

    ListResultCallback(PayAuthDialog payAuthDialog, Context context, String userId, PayInfoHolder payInfoHolder, String payBaseUrl, boolean isPKey) {
        super(context, userId, payInfoHolder, payBaseUrl, isPKey);
        this.payAuthDialog = payAuthDialog;
    }

    @Override
    public void onAgreementsParsed(List list) {
        this.payAuthDialog.bankCards = list;
    }
}
