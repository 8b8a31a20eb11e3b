package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * VERIFY mode of the pattern lock: the drawn pattern is the pay password. It goes back to the page
 * that asked for it, under the extra "" that PayCardDialog reads as pay_passwd, and that page's pay
 * request carries it to the gateway, which checks it.
 */
class PatternCheckTask extends com.zenbevio.secure.g.c {
    final PatternUnlockFragment owner;

    PatternCheckTask(PatternUnlockFragment owner, Context context, PayInfoHolder session, String message, String pattern) {
        this.owner = owner;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return params[0];
    }

    @Override
    protected void OooO0Oo(Object pattern) {
        owner.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("", (String) pattern));
        owner.finish();
    }
}
