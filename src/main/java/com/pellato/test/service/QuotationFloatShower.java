/*
 * Creates the EasyFloat window for one quote on the UI thread. It holds the code, position and
 * display values that FloatLayoutCallback, FloatContentRunnable and the listeners read back
 * through this object.
 */
package com.pellato.test.service;

import android.app.Activity;

import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;

import com.lzf.easyfloat.EasyFloat;

class QuotationFloatShower implements Runnable {

	final MarketSercie service;
	final String code;
	final int x;
	final int y;
	final String name;
	final String price;
	final String percent;
	final Activity activity;
	QuotationFloatShower(MarketSercie service, String code, int x, int y, String name, String price, String percent, Activity currentActivity){
		this.service = service;
		this.code = code;
		this.x = x;
		this.y = y;
		this.name = name;
		this.price = price;
		this.percent = percent;
		this.activity = currentActivity;
	}
	/**
	 * The tag is the quote code, which EasyFloat.getFloatView and EasyFloat.dismiss use elsewhere.
	 * The window shows only while the app is in the foreground, snaps to a side after a drag and
	 * has no animation.
	 */
	public void run() {
		EasyFloat.with(FX168Application.getIntstance())
				.setTag(this.code)
				.setShowPattern(ShowPattern.FOREGROUND)
				.setSidePattern(SidePattern.RESULT_SIDE)
				.setLocation(this.x, this.y)
				.setAnimator(null)
				.setLayout(R.layout.float_quotation, new FloatLayoutCallback(this))
				.registerCallbacks(new QuotationFloatDragListener(this))
				.show();
	}
}
