/*
 * Receives the inflated float layout from EasyFloat and posts FloatContentRunnable to that view's
 * queue to fill it in.
 */
package com.pellato.test.service;

import android.view.View;

import com.lzf.easyfloat.interfaces.OnInvokeView;

class FloatLayoutCallback implements OnInvokeView {

	final QuotationFloatShower shower;
	FloatLayoutCallback(QuotationFloatShower shower) {
		this.shower = shower;
	}

	public void invoke(View view) {
		view.post(new FloatContentRunnable(this, view));
	}
}
