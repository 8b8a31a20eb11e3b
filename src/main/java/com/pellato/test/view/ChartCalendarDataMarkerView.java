/*
 * Chart marker that shows an entry's time, published value and estimated value. The constructor
 * binds three text views from the layout. refreshContent fills them only when the entry's data is
 * a calendar item bean, and getOffset places the marker above the point.
 */
package com.pellato.test.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.pellato.test.Beans.CalendarDataBean;
import com.pellato.test.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import unnamed.DateUtils2;

@SuppressLint("ViewConstructor")
public class ChartCalendarDataMarkerView extends MarkerView {
	private final TextView contentView;
	private final TextView dateView;
	private final TextView predictValueView;
	private boolean showPercent = false;

	/**
	 * Constructor. Sets up the MarkerView with a custom layout resource.
	 *
	 * @param context
	 * @param layoutResource the layout resource to use for the MarkerView
	 */
	public ChartCalendarDataMarkerView(Context context, int layoutResource) {
		super(context, layoutResource);

		contentView = findViewById(R.id.tvContent);
		dateView = findViewById(R.id.tv_date);
		predictValueView = findViewById(R.id.tv_predict_value);
	}

	@Override
	public MPPointF getOffset() {
		// Centred horizontally and raised by one and a half times its height: an 80 px tall marker
		// gets y = -120, leaving a gap of half its height above the point.
		return new MPPointF(-(getWidth() / 2), -(getHeight() * 1.5f));
	}

	public void needPercent(boolean isAddPercentLabel) {
		this.showPercent = isAddPercentLabel;
	}

	// callbacks everytime the MarkerView is redrawn, can be used to update the
	// content (user-interface)
	@Override
	public void refreshContent(Entry e, Highlight highlight) {
		Object object = e.getData();
		// Other data types leave the texts unchanged.
		if(object instanceof CalendarDataBean.DataBean.ItemsBean) {
			CalendarDataBean.DataBean.ItemsBean bean = (CalendarDataBean.DataBean.ItemsBean) object;
			// Empty times and strings of ten characters or fewer are shown as they are; longer
			// ones go through DateUtils2, with the same pattern for input and output.
			if(TextUtils.isEmpty(bean.getDataTime())||bean.getDataTime().length()<=10){
				dateView.setText(bean.getDataTime());
			}else{
				dateView.setText(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", bean.getDataTime(),
						"yyyy-MM-dd HH:mm"));
			}
			// Both values are appended to fixed labels, so a null value prints as "null".
			contentView.setText("公布值:"+bean.getPubValue());
			predictValueView.setText("预测值:"+bean.getEstimateValue());
		}
		super.refreshContent(e, highlight);
	}
}
