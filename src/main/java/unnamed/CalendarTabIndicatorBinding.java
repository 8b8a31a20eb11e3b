/*
 * Binds the calendar indicator layout's child views to typed fields. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first child it could not find. The root must be a
 * LinearLayout, because bind casts it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

public final class CalendarTabIndicatorBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final RecyclerView indicatorRecyclerView;
	@NonNull
	public final PtrClassicFrameLayout rotateHeaderFrame;
	@NonNull
	public final ScrollView scrollView;

	private CalendarTabIndicatorBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView indicatorRecyclerView, @NonNull PtrClassicFrameLayout rotateHeaderFrame, @NonNull ScrollView scrollView) {
		this.rootLayout = rootLayout;
		this.indicatorRecyclerView = indicatorRecyclerView;
		this.rotateHeaderFrame = rotateHeaderFrame;
		this.scrollView = scrollView;
	}

	@NonNull
	public static CalendarTabIndicatorBinding bind(@NonNull View rootView) {
		// id is reassigned before each lookup, so when the final exception is thrown it holds the
		// id of the view that was missing.
		int id = R.id.indicator_recyclerview;
		RecyclerView indicatorRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.indicator_recyclerview);
		if (indicatorRecyclerView != null) {
			id = R.id.rotate_header_list_view_frame;
			PtrClassicFrameLayout rotateHeaderFrame = (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, R.id.rotate_header_list_view_frame);
			if (rotateHeaderFrame != null) {
				// This id comes from another library's R class rather than the app's own, so the
				// layout has to use that library's id for the scroll view.
				id = com.lihang.R.id.scrollView;
				ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, com.lihang.R.id.scrollView);
				if (scrollView != null) {
					return new CalendarTabIndicatorBinding((LinearLayout) rootView, indicatorRecyclerView, rotateHeaderFrame, scrollView);
				}
			}
		}

		// Reached only when one of the lookups returned null; getResourceName turns the numeric id
		// into a readable resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static CalendarTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootLayout;
	}

	@NonNull
	public static CalendarTabIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates unattached and adds the view by hand when asked to, so bind receives the
		// layout root itself rather than the parent. With attachToParent true and a null parent,
		// addView throws a NullPointerException.
		View root = inflater.inflate(R.layout.data_calendar_tab_indicator_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}
}
