/*
 * On each click, calls ViewActions.showAgreement with the target dialog's context, payContext and
 * cardList, read at click time.
 */
package unnamed;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final BankCardAuthDialog target;

    ShareClickListener(BankCardAuthDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View paramView) {
        ViewActions.showAgreement(
                target.context, target.payContext, target.cardList);
    }
}
