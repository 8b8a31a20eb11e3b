/*
 * On click, starts BaseActivity from SmsVerifyDialog's context with the activity_proxy extra set
 * to PayIntro.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;

class PayIntroClickListener2 implements View.OnClickListener {
	final SmsVerifyDialog holder;
	PayIntroClickListener2(SmsVerifyDialog smsVerifyDialog) {
		this.holder = smsVerifyDialog;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(holder.context, BaseActivity.class);
		intent.putExtra("activity_proxy", "PayIntro");
		holder.context.startActivity(intent);
	}
}
