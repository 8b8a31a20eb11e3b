/*
 * Handles the bank card dialog's cancel and complete events by writing a status string, "0" or
 * "1", into the dialog state held by the PaymentResultCallback host.
 */
package unnamed;

class DialogCallback implements BankCardDialog.CompleteListener {
    final PaymentResultCallback host;

    DialogCallback(PaymentResultCallback paymentResultCallback) {
        host = paymentResultCallback;
    }

    @Override
    public void onCancel() {
        host.dialog.completeStatus = "0";
    }

    @Override
    public void onComplete() {
        TimeCounter.getTimeCount(3).start();
        // Dismisses an auth dialog that is still showing before its reference is overwritten, so
        // two dialogs are never on screen at once.
        if (host.dialog.listener != null && host.dialog.listener.isShowing()) {
            host.dialog.listener.dismiss();
        }
        // The new dialog takes the host's context and pay session, the phone number from the
        // session's basic info, and the card and order number from the dialog state.
        host.dialog.listener = new PayAuthDialog(host.context, host.paySession, host.dialog.bankCard, host.paySession.getBasicInfo().phoneNo, host.dialog.orderNo);
        host.dialog.listener.show();
        host.dialog.completeStatus = "1";
    }
}
