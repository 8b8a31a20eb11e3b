/*
 * Reacts to touch and drag events on one floating quote window created by QuotationFloatShower. A
 * press or move swaps in a plain background, and drag events are handed to EasyFloat's DragUtils
 * close area. dragEnd picks a side-specific background and writes the new screen position into the
 * saved entry for this window's code, so a later recreation uses it. show, hide, dismiss and
 * createdResult do nothing.
 */
package com.pellato.test.service;
import androidx.annotation.Nullable;

import android.view.MotionEvent;
import android.view.View;

import com.pellato.test.Beans.QuotationFloatBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.lzf.easyfloat.utils.DragUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NavigationBarUtils;
import unnamed.Logger3;
import unnamed.PrefsUtils;
import androidx.annotation.NonNull;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

class QuotationFloatDragListener implements OnFloatCallbacks {

	final QuotationFloatShower shower;
	QuotationFloatDragListener(QuotationFloatShower shower) {
		this.shower = shower;
	}

	public void show(@NonNull View view) {
	}

	public void hide(@NonNull View view) {
	}

	public void dismiss() {
	}

	/**
	 * Both ACTION_DOWN and ACTION_MOVE post FloatBackgroundRunnable. dragEnd is what sets the
	 * side-specific background again.
	 */
	public void touchEvent(@NonNull View view, @NonNull MotionEvent event) {
		//点击和移动置灰
		if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
			view.post(new FloatBackgroundRunnable(this, view));
		}
	}

	public void drag(@NonNull View view,
	                 @NonNull MotionEvent event) {
		// Each move registers a new FloatCloseCallback with DragUtils. Releasing inside the close
		// range leads to dismissQuotationFloat for this code.
		DragUtils.INSTANCE.registerDragClose(event, new FloatCloseCallback(this));
	}

	public void dragEnd(@NonNull View view) {
		try {
			Logger3.d("dragEnd");
			int[] locationOnScreen = new int[2];
			view.findViewById(R.id.fl_content).getLocationOnScreen(locationOnScreen);
			// Uses the same side test as FloatContentRunnable: a left edge past half the screen
			// width selects the _left_ drawable.
			boolean isRight = locationOnScreen[0] > NavigationBarUtils.INSTANCE.getScreenWidth(FX168Application.getIntstance()) / 2;
			view.findViewById(R.id.fl_content).setBackgroundResource(isRight ? R.drawable.shape_282c37_left_100dp_bg : R.drawable.shape_282c37_right_100dp_bg);

			Set<String> floatSet = PrefsUtils.getStringSetData(FX168Application.getIntstance(), "quotation_float_dialog", new HashSet());
			Set<String> updatedFloatSet = new HashSet<>(floatSet);
			// Iterates the loaded set while editing a copy, so nothing is removed from the set
			// being iterated. A malformed entry is only logged.
			Iterator<String> iterator = floatSet.iterator();
			while (iterator.hasNext()) {

                String floatS = iterator.next();
				try {
					JSONObject jsonObject = new JSONObject(floatS);
					String code = jsonObject.optString("code");
					String name = jsonObject.optString("name");
					String range = jsonObject.optString("range");
					String rangePercent = jsonObject.optString("rangePercent");

					// The matching entry is replaced by a QuotationFloatBean with the same name,
					// code, range and percent plus the new screen coordinates. The copy is saved
					// right away.
					if (shower.code.equals(code)) {
						updatedFloatSet.remove(floatS);
						QuotationFloatBean quotationFloatBean = new QuotationFloatBean(name, code, range, rangePercent, locationOnScreen[0], locationOnScreen[1]);
						updatedFloatSet.add(new Gson().toJson(quotationFloatBean));
						PrefsUtils.saveSetData(FX168Application.getIntstance(), "quotation_float_dialog", updatedFloatSet);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
            }
		} catch (Exception e) {
			Logger3.dTag("iansdoanmsoda", e.toString());
		}
	}

	public void createdResult(boolean isCreated, @Nullable String msg, @Nullable View view) {
	}
}
