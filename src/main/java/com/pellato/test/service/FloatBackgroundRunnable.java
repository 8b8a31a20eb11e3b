/*
 * Posted on touch down or move, sets the window's fl_content background to shape_282c37_100dp_bg
 * until QuotationFloatDragListener.dragEnd sets the left or right variant.
 */
package com.pellato.test.service;

import android.view.View;

import com.pellato.test.R;

class FloatBackgroundRunnable implements Runnable {

	final QuotationFloatDragListener dragListener;
	final View view;
	FloatBackgroundRunnable(QuotationFloatDragListener dragListener, View view) {
		this.dragListener = dragListener;
		this.view = view;
	}

	public void run() {
		view.findViewById(R.id.fl_content).setBackgroundResource(R.drawable.shape_282c37_100dp_bg);
	}
}
