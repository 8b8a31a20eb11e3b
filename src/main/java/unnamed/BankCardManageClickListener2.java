/*
 * Click handler that starts BaseActivity with the "activity_proxy" extra set to "BankCardManage",
 * using request code 7; the host dialog's context must be a BaseActivity or the cast fails.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;

class BankCardManageClickListener2 implements View.OnClickListener {
    final PayAuthDialog host;

    BankCardManageClickListener2(PayAuthDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(host.context, BaseActivity.class);
        intent.putExtra("activity_proxy", "BankCardManage");
        ((BaseActivity) host.context).startActivityForResult(intent, 7);
    }
}
