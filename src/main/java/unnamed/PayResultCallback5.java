/*
 * Payment JSON callback: on success it runs JsonCallback's own handling, then sets the host
 * activity's result to -1 (Activity.RESULT_OK) and closes the PayActivity.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

class PayResultCallback5 extends JsonCallback {
    final PayActivity activity;

    PayResultCallback5(final PayActivity activity, Context context, PayInfoHolder payInfoHolder, String s) {
        super(context, payInfoHolder, s);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        super.onSuccess(jsonObject);
        this.activity.hostActivity.setResult(-1);
        this.activity.close();
    }
}
