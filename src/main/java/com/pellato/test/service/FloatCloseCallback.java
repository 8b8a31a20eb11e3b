/*
 * Handles the close area for one floating quote window while it is dragged. Entering the range
 * only logs. Releasing inside it loads the saved float set and asks
 * MarketSercie.dismissQuotationFloat to remove this window's code from preferences and close the
 * window.
 */
package com.pellato.test.service;

import com.pellato.test.FX168Application;
import com.lzf.easyfloat.widget.BaseSwitchView;

import java.util.HashSet;
import java.util.Set;

import com.lzf.easyfloat.interfaces.OnTouchRangeListener;
import unnamed.Logger3;
import unnamed.PrefsUtils;
import androidx.annotation.NonNull;

class FloatCloseCallback implements OnTouchRangeListener {
	final QuotationFloatDragListener dragListener;
	FloatCloseCallback(QuotationFloatDragListener dragListener) {
		this.dragListener = dragListener;
	}

	public void touchInRange(boolean inRange,
	                         @NonNull BaseSwitchView switchView) {
		Logger3.d("touchInRange");
	}

	public void touchUpInRange() {
		Logger3.d("touchUpInRange");
		Set<String> floatSet = PrefsUtils.getStringSetData(FX168Application.getIntstance(), "quotation_float_dialog", new HashSet());
		dragListener.shower.service.dismissQuotationFloat(floatSet, dragListener.shower.code);
	}
}
