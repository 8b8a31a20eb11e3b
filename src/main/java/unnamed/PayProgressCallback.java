/*
 * Reacts to a BankCardDialog finishing or being cancelled by swapping in a fresh PayAuthDialog and
 * recording the outcome in completeStatus.
 */
package unnamed;

class PayProgressCallback implements BankCardDialog.CompleteListener {
    final PayCallbackHandler owner;

    PayProgressCallback(final PayCallbackHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onComplete() {
        TimeCounter.getTimeCount(3).start();
        // Any dialog still showing is dismissed before the field is overwritten, so the old one
        // does not stay on screen.
        if (this.owner.dialog.owner != null && this.owner.dialog.owner.isShowing()) {
            this.owner.dialog.owner.dismiss();
        }
        final PayCallbackHandler handler = this.owner;
        handler.dialog.owner = new PayAuthDialog(handler.context, handler.paySession, handler.dialog.bankCard, handler.paySession.getBasicInfo().phone, "");
        this.owner.dialog.owner.show();
        this.owner.dialog.completeStatus = "1";
    }

    @Override
    public void onCancel() {
        this.owner.dialog.completeStatus = "0";
    }
}
