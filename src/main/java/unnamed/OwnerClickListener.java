/*
 * Click handler that closes the owner's pay-type dialog and then starts card verification for the
 * selected item's card. It does nothing further when no card is selected.
 */
package unnamed;

import android.view.View;

class OwnerClickListener implements View.OnClickListener{
        final BankCardSelectActivity owner;
        OwnerClickListener(BankCardSelectActivity owner){
            this.owner = owner;
        }
        @Override
        public void onClick(View v) {
            UiHelper.dismissDialogSafely(owner.payTypeDialog);
            if (null==owner.selectedItem.card){
                return ;
            }
            owner.verifyCard(owner.selectedItem.card);
        }

    }
