/*
 * A click opens BaseActivity with activity_proxy set to "PayIntro", started from the dialog's
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;

class TitleIconClickListener implements View.OnClickListener {
    final PayCardDialog dialog;

    TitleIconClickListener(PayCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialog.activity, BaseActivity.class);
        intent.putExtra("activity_proxy", "PayIntro");
        dialog.activity.startActivity(intent);
    }
}
