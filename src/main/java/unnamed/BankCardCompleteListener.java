package unnamed;

/**
 * After the card details are completed the SMS countdown of PayAuthDialog runs again and its next
 * request carries the completed flag "1"; a cancel sets it back to "0".
 */
class BankCardCompleteListener implements BankCardDialog.CompleteListener {
    final AddPayCallback owner;

    BankCardCompleteListener(AddPayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        owner.owner.completeStatus = "0";
        owner.owner.countDownTimer.finish();
    }

    @Override
    public void onComplete() {
        owner.owner.completeStatus = "1";
        owner.owner.countDownTimer.finish();
        owner.owner.countDownTimer.start();
    }
}
