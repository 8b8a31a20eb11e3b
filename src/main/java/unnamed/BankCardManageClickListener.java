/*
 * Click handler that opens the bank card management screen from the auth dialog, starting
 * BaseActivity with a proxy extra and request code 7.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;

class BankCardManageClickListener implements View.OnClickListener {

    final BankCardAuthDialog dialog;

    BankCardManageClickListener(BankCardAuthDialog bankcardauthdialog) {
        dialog = bankcardauthdialog;
    }

    @Override
    public void onClick(View view) {
        // dialog.context must be a BaseActivity, or the cast below throws ClassCastException.
        Intent intent = new Intent(dialog.context, BaseActivity.class);
        intent.putExtra("activity_proxy", "BankCardManage");
        ((BaseActivity) dialog.context).startActivityForResult(intent, 7);
    }
}
