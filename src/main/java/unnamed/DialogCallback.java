package unnamed;

class DialogCallback implements BankCardDialog.CompleteListener {
    final PaymentResultCallback host;

    DialogCallback(PaymentResultCallback paymentResultCallback) {
        host = paymentResultCallback;
    }

    @Override
    public void onCancel() {
        host.owner.authFlag = "0";
    }

    @Override
    public void onComplete() {
        TimeCounter.getTimeCount(3).start();
        // A dialog still showing is dismissed before the field is replaced, so only one auth
        // dialog stays open.
        if (host.owner.authDialog != null && host.owner.authDialog.isShowing()) {
            host.owner.authDialog.dismiss();
        }
        host.owner.authDialog = new PayAuthDialog(host.context, host.liveInfo, host.owner.bankId, host.liveInfo.getBasicInfo().liveId, host.owner.userType);
        host.owner.authDialog.show();
        // Set only after the new dialog is shown; onCancel resets it to "0".
        host.owner.authFlag = "1";
    }
}
