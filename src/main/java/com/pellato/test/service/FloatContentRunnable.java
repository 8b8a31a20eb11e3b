/*
 * Fills a newly inflated floating quote window with the name, price and percent held by its
 * QuotationFloatShower. It picks a side-specific background from the window's x position, wires
 * taps to FloatClickListener and colours ll_quotation by the sign of the percent.
 */
package com.pellato.test.service;

import android.view.View;
import android.widget.TextView;

import com.pellato.test.FX168Application;
import com.pellato.test.R;

import unnamed.NavigationBarUtils;
import unnamed.PrefsUtils;

class FloatContentRunnable implements Runnable {

	final FloatLayoutCallback callback;
	final View view;
	FloatContentRunnable(FloatLayoutCallback callback, View view) {
		this.callback = callback;
		this.view = view;
	}

	public void run() {
		((TextView) view.findViewById(R.id.tv_name)).setText(callback.shower.name);
		((TextView) view.findViewById(R.id.tv_price)).setText(callback.shower.price);
		((TextView) view.findViewById(R.id.tv_percent)).setText(callback.shower.percent);
		// Example: on a 1080-wide screen, x = 600 exceeds 540, so the _left_ drawable is used. Any
		// x at or below half the width uses the _right_ one.
		boolean isRight = callback.shower.x > NavigationBarUtils.INSTANCE.getScreenWidth(FX168Application.getIntstance()) / 2;
		view.findViewById(R.id.fl_content).setBackgroundResource(isRight ? R.drawable.shape_282c37_left_100dp_bg : R.drawable.shape_282c37_right_100dp_bg);
		view.setOnClickListener(new FloatClickListener(this));
		try {
			boolean isRedUp = PrefsUtils.getBooleanData(callback.shower.activity, "FX168_quotation_color", true);
			// Parsing the price only acts as a check. A non-numeric price such as "--" throws, and
			// the empty catch leaves ll_quotation's background unchanged. When the preference is
			// true (the default), a percent containing "-" gets shape_35ba97 and any other percent
			// gets shape_e84f42. A false preference swaps the two.
			Float.parseFloat(callback.shower.price);
			if (isRedUp) {//红涨绿跌
                if (callback.shower.percent.contains("-")) {//跌
                	view.findViewById(R.id.ll_quotation).setBackgroundResource(R.drawable.shape_35ba97_circle_bg);
                } else {
                	view.findViewById(R.id.ll_quotation).setBackgroundResource(R.drawable.shape_e84f42_circle_bg);
                }
            } else {//绿涨红跌
                if (callback.shower.percent.contains("-")) {//跌
                	view.findViewById(R.id.ll_quotation).setBackgroundResource(R.drawable.shape_e84f42_circle_bg);
                } else {
                	view.findViewById(R.id.ll_quotation).setBackgroundResource(R.drawable.shape_35ba97_circle_bg);
                }
            }
		} catch (Exception e) {
		}
	}
}
