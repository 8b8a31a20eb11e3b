package unnamed;

class PayProgressCallback implements BankCardDialog.CompleteListener {
    final PayCallbackHandler owner;

    PayProgressCallback(final PayCallbackHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onComplete() {
        TimeCounter.getTimeCount(3).start();
        // Any auth dialog still showing is dismissed before a new one replaces it, so only one is
        // on screen.
        if (this.owner.owner.authDialog != null && this.owner.owner.authDialog.isShowing()) {
            this.owner.owner.authDialog.dismiss();
        }
        final PayCallbackHandler handler = this.owner;
        handler.owner.authDialog = new PayAuthDialog(handler.payContext, handler.orderInfo, handler.owner.bankCard, handler.orderInfo.getBasicInfo().merchantName, "");
        this.owner.owner.authDialog.show();
        // completeStatus becomes "1" after completion and "0" after cancel.
        this.owner.owner.completeStatus = "1";
    }

    @Override
    public void onCancel() {
        this.owner.owner.completeStatus = "0";
    }
}
