/*
 * Shows a confirmation dialog and reacts to two chained activity results from the host
 * BaseActivity. An OK result for request code 1 restarts BaseActivity with the PatternLock proxy
 * and the SET action under request code 5. An OK result for code 5 opens a Plugin-proxy
 * BaseActivity and finishes the current one. Other results are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.zenbevio.secure.activity.BaseActivity;

public class PayFlowHandler implements BaseActivity.OooO00o {

    BaseActivity activity;

    PayInfoHolder payInfo;

    private CommonDialog dialog;

    public PayFlowHandler(BaseActivity activity, PayInfoHolder payInfo) {
        super();
        this.activity = activity;
        this.payInfo = payInfo;
    }

    private void initDialog() {
        // Passes codes 1 and 5, with this handler, to activity.a; these are the same codes that
        // onActivityResult handles.
        activity.a(1,this);
        activity.a(5,this);
        dialog = ConfirmDialog.show(activity, com.zenbevio.secure.ui.UiConstants.OooOOOO.o00000oo, null, null, new AuthIdCardClickListener(this), com.zenbevio.secure.ui.UiConstants.OooOOOO.o00000oO);
        dialog.setOnCancelListener(new PayCancelListener(this));
    }


    /** 只跟新刷新 */
    private void refresh() {
        Intent intent = new Intent(activity, BaseActivity.class);
        intent.putExtra("activity_proxy", "Plugin");
        activity.startActivity(intent);
        activity.finish();
    }

    public void dismiss() {
        UiHelper.dismissDialogSafely(dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            Intent intent = new Intent(activity, BaseActivity.class);
            // A pay_product of 21 or 16 forwards intent_id_no, and so does exactly 7, but 17 does
            // not because 7 must match whole.
            if (payInfo.getPayRequest().pay_product.endsWith("1")
                    || payInfo.getPayRequest().pay_product.endsWith("6")
                    || payInfo.getPayRequest().pay_product.equals("7")) {
                intent.putExtra("intent_id_no", data.getStringExtra("intent_id_no"));

            }
            intent.putExtra("activity_proxy", "PatternLock");
            intent.putExtra("SIGNCODE_EXTRA_ACTION", "SET");
            activity.startActivityForResult(intent, 5);
        } else if(requestCode == 5) {
            refresh();
        }
    }

    public void show() {
        // The dialog is built once, on the first show(), and reused on later calls.
        if(dialog == null) {
            initDialog();
        }
        dialog.show();
    }
}
