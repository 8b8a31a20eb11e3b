/*
 * Builds and shows a month-and-year picker dialog. The month and year TextViews keep their current
 * number in their view tag, which the plus and reduce helpers read and advance with wrap-around.
 * show seeds both tags before any listener is attached, and the confirm button's
 * OptionClickListener receives the same two views along with the caller's OnDateSelectListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.widget.ButtonBright;
import com.zenbevio.secure.widget.ButtonGray;

import java.util.Locale;

public class DatePickerDialogs {

	/**
	 * The tag, not the displayed text, holds the value the plus and reduce helpers read back.
	 */
	private static void setMonth(Context ctx, TextView view, int monthValue){
		view.setText(String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo0oO, monthValue));
		view.setTag(monthValue);
	}

	static void setMonthPlus(Context ctx, TextView view) {
		Integer value = (Integer) view.getTag();
		// Wraps only at exactly 12, so 12 becomes 1 and 5 becomes 6; the tag must already hold an
		// Integer.
		setMonth(ctx, view, value == 12 ? 1 : value+1);
	}

	static void setMonthReduce(Context ctx, TextView view) {
		Integer value = (Integer) view.getTag();
		setMonth(ctx, view, value == 1 ? 12 : value-1);
	}

	private static void setYear(Context ctx, TextView view, int yearValue){
		view.setText("" + yearValue);
		view.setTag(yearValue);
	}

	static void setYearPlus(Context ctx, TextView view) {
		Integer value = (Integer) view.getTag();
		// Years cycle through 2013 to 2099: 2099 steps to 2013, and reduce takes 2013 back to
		// 2099.
		setYear(ctx, view, value == 2099 ? 2013 : value+1);
	}

	static void setYearReduce(Context ctx, TextView view) {
		Integer value = (Integer) view.getTag();
		setYear(ctx, view, value == 2013 ? 2099 : value-1);
	}


	public interface OnDateSelectListener {
		void onSelect(int year, int month);
	}

	public static Dialog show(Context ctx, int initialYear, int initialMonth, OnDateSelectListener onDateSet){
		// create dialog
		CommonDialog dialog = new CommonDialog(ctx);

		// create view
		View view = new com.zenbevio.secure.e.m(ctx);

		// get textViews
		TextView month = (TextView) view.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o000000o);
		TextView year = (TextView) view.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00000O);

		// set initial values
		setYear(ctx, year, initialYear);
		setMonth(ctx, month, initialMonth);

		// set listeners
		AmountAdjustListener amountAdjustListener = new AmountAdjustListener(ctx, month, year);
		// One AmountAdjustListener, built with both text views, is shared by all four views.
		view.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o000000O).setOnClickListener(amountAdjustListener);
		view.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00000).setOnClickListener(amountAdjustListener);
		view.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00000O0).setOnClickListener(amountAdjustListener);
		view.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00000OO).setOnClickListener(amountAdjustListener);

		// set buttons
		dialog.button(new DismissClickListener2(dialog), com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo00O, new ButtonGray(ctx));
		dialog.button(new OptionClickListener(onDateSet, year, month, dialog), com.zenbevio.secure.ui.UiConstants.OooOOOO.OooooOO, new ButtonBright(ctx));
		dialog.buildButtons();

		// set title and custom view
		dialog.title(com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo0oo);
		dialog.view(view);

		// show
		dialog.show();
		return dialog;
	}
}
