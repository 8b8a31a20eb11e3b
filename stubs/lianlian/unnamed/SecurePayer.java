// Stand-in for the LianLian pay SDK entry: its pay call is the pay module's own entry (PayEntry), whose pages
// end unpaid here (HttpPoster, the gateway stand-in, answers no pay).
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.zenbevio.secure.pay.PayEntry;

public class SecurePayer {
    public void pay(String orderJson, Handler handler, int what, Activity activity, boolean isTestMode) {
        PayEntry.pay(orderJson, handler, what, activity, isTestMode);
    }
}
