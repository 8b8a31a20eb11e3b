/*
 * When BankCardDialog completes, starts TimeCounter.getTimeCount(3), replaces any showing
 * PayAuthDialog with a new one for the selected card, and sets smsType to "1". Cancelling sets it
 * to "0".
 */
package unnamed;

/**
 * After the card details are completed, BankCardAuthDialog's payment goes on in a PayAuthDialog
 * for the same card.
 */
class AddPayCompleteListener implements BankCardDialog.CompleteListener {
    final PayProcessCallback owner;

    AddPayCompleteListener(PayProcessCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        TimeCounter.getTimeCount(3).start();
        BankCardAuthDialog dialog = owner.owner;
        // Dismissing first keeps two pay dialogs from showing at once.
        if (dialog.callback != null && dialog.callback.isShowing()) {
            dialog.callback.dismiss();
        }
        dialog.callback = new PayAuthDialog(owner.context, owner.paySession, dialog.selectedCard, owner.paySession.getBasicInfo().userId, "");
        dialog.callback.setCompleteStatus("1");
        dialog.callback.show();
        dialog.smsType = "1";
    }

    @Override
    public void onCancel() {
        owner.owner.smsType = "0";
    }
}
