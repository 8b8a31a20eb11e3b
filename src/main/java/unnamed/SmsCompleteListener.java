package unnamed;

/**
 * After the card details are completed the SMS countdown of SmsVerifyDialog runs again and its
 * next request carries the completed flag "1"; a cancel sets it back to "0".
 */
class SmsCompleteListener implements BankCardDialog.CompleteListener {
    final SmsVerifyDialog owner;

    SmsCompleteListener(SmsVerifyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        owner.completeStatus = "0";
        owner.timeCounter.finish();
    }

    @Override
    public void onComplete() {
        owner.completeStatus = "1";
        owner.timeCounter.finish();
        owner.timeCounter.start();
    }
}
