/*
 * Opens the quote detail screen when a floating window is tapped. It builds an intent for
 * QuotationDetailActivity carrying a ResultBean whose key is the window's code, under the
 * "markBean" extra. FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the
 * service context rather than an activity.
 */
package com.pellato.test.service;

import android.content.Intent;
import android.view.View;

import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;

class FloatClickListener implements View.OnClickListener {

	final FloatContentRunnable contentRunnable;
	FloatClickListener(FloatContentRunnable contentRunnable) {
		this.contentRunnable = contentRunnable;
	}

	public void onClick(View v) {

		Intent intent = new Intent(contentRunnable.callback.shower.activity, QuotationDetailActivity.class);
		MarketSingleConfigItemBean.DataBean.ResultBean resultBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
		resultBean.setKey(contentRunnable.callback.shower.code);
		intent.putExtra("markBean", resultBean);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		contentRunnable.callback.shower.service.startActivity(intent);
	}
}
