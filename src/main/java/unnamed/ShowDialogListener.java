package unnamed;

/**
 * After the card details are completed, PayCardDialog's payment goes on in an SmsVerifyDialog for
 * the same card.
 */
class ShowDialogListener implements BankCardDialog.CompleteListener {
    final PayResultHandler3 owner;

    ShowDialogListener(PayResultHandler3 owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        TimeCounter.getTimeCount(3).start();
        PayCardDialog dialog = owner.payController;
        if (dialog.popup != null && dialog.popup.isShowing()) {
            dialog.popup.dismiss();
        }
        dialog.popup = new SmsVerifyDialog(owner.context, owner.paySession, dialog.selectedCard, owner.paySession.getBasicInfo().orderNo, dialog.resultData);
        dialog.popup.setCompleteStatus("1");
        dialog.popup.show();
    }

    @Override
    public void onCancel() {
    }
}
