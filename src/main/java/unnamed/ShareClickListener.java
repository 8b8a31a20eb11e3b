package unnamed;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final BankCardAuthDialog target;

    ShareClickListener(BankCardAuthDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View paramView) {
        ViewActions.openBankCardList(
                target.context, target.payContext, target.cardList);
    }
}
