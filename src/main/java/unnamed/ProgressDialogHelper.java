/*
 * Manages one lazily created progress dialog. start shows it, stop dismisses it and drops the
 * instance, and dismissDialog hides it but keeps the instance. Unless forceShow is set, a static
 * timestamp limits shows to one per 3 seconds across all helpers, and each start schedules an
 * automatic dismiss after 5 seconds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.tencent.qcloud.tuikit.tuichat.util.CustomProgressDialog;

public class ProgressDialogHelper {

    private CustomProgressDialog progressDialog = null;
    private Context context;
    private static long lastShownTime;
    private Handler handler = new Handler();
    private boolean forceShow = false;

    public ProgressDialogHelper(Context context) {
        this.context = context;
    }

    public ProgressDialogHelper(Context context, boolean forceShow) {
        this.context = context;
        this.forceShow=forceShow;
    }

    public void startProgressDialog() {
        // A finishing Activity can no longer show a window, so the call returns without creating a
        // dialog.
        if (context instanceof Activity && ((Activity) context).isFinishing()){
            return;
        }

        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(context);
        }

        if (progressDialog.getWindow() != null && !progressDialog.isShowing()) {
            try {
                // Example: a start 2,000 ms after the last show skips show() unless forceShow is
                // true; at 3,001 ms it shows and resets the timestamp.
                if (forceShow || (System.currentTimeMillis() - lastShownTime) > 3000) {
                    progressDialog.show();
                    // Any exception thrown by show() is swallowed, so the timestamp only moves
                    // forward when the dialog actually showed.
                    lastShownTime = System.currentTimeMillis();
                }

            }catch (Exception e){

            }
        }
        if(!forceShow) {
            // Removing the pending task before posting restarts the 5-second timer, so repeated
            // starts postpone the automatic dismiss instead of queuing several.
            handler.removeCallbacks(dismissTask);
            handler.postDelayed(dismissTask, 5000);
        }

    }

    public void stopProgressDialog() {
        if (progressDialog != null) {
            try {
                 if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Because the reference is cleared in finally, the next start builds a fresh
                // dialog even if dismiss threw.
                progressDialog = null;
            }
        }
    }

    public void dismissDialog(){
        if(progressDialog!=null){
            // The instance is kept here, so a later start reuses the same dialog.
            progressDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void setDialogMessage(String text) {
        if (progressDialog != null) {
            progressDialog.setMessage(text);
        }
    }

    public CustomProgressDialog getProgressDialog() {
        return progressDialog;
    }

    // Dismisses the dialog once the delay posted in startProgressDialog has passed
    private Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            if(progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                handler.removeCallbacks(this);
            }
        }
    };

}
