/*
 * On every click, passes the adapter's owner resource to UiHelper.dismissDialogSafely, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

class ClickForwarder implements View.OnClickListener {
    final BankCardCallbackAdapter adapter;

    ClickForwarder(BankCardCallbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        UiHelper.dismissDialogSafely(adapter.owner.resource);
    }
}
