package unnamed;

/**
 * SMS countdown of the bank card form: when it ends the next button is checked again.
 */
class TimeTickAdapter implements TimeCounter.TickListener {
    final BankCardFragment owner;

    TimeTickAdapter(BankCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.uiHandler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
