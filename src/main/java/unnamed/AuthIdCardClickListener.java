/*
 * Click handler that starts the base activity from the owner's activity, with the proxy extra
 * naming PayAuthIdCard.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;

 class AuthIdCardClickListener implements View.OnClickListener {
    final PayFlowHandler owner;

    AuthIdCardClickListener(PayFlowHandler payflowhandler) {
        owner = payflowhandler;
    }

    @Override
    public void onClick(View v) {
        Intent intent = (new Intent(owner.activity, BaseActivity.class)).putExtra("activity_proxy", "PayAuthIdCard");
        // The result comes back under request code 1 in the owner activity's onActivityResult.
        owner.activity.startActivityForResult(intent, 1);
    }
}
