/*
 * Click handler that dismisses the holder's mainKnowDialog through UiHelper.dismissDialogSafely on
 * each click.
 */
package unnamed;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final BankCardFragment holder;

    ItemClickListener(BankCardFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        UiHelper.dismissDialogSafely(holder.mainKnowDialog);
    }
}
