/*
 * Gives typed access to the chart, list, refresh layout and update-time text of the whale_address
 * layout. inflate builds the view tree and hands it to bind, which finds each view by id. bind
 * fails with the resource name of the first id it cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding class for layout/whale_address.xml.
 */
public final class WhaleAddressBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LineChart chart;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final TextView updateTimeText;

	private WhaleAddressBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
		@NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
		@NonNull TextView updateTimeText) {
		this.rootView = rootView;
		this.chart = chart;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.updateTimeText = updateTimeText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static WhaleAddressBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WhaleAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is always inflated detached, so bind receives the layout's own root rather
		// than the parent.
		View root = inflater.inflate(R.layout.whale_address, parent, false);
		if (attachToParent) {
			// When attachToParent is true, parent must not be null.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WhaleAddressBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup sets id before searching, so after a break, id names the view that was not
		// found.
		missingId: {
			id = R.id.chart;
			LineChart chart = ViewBindings.findChildViewById(rootView, id);
			if (chart == null) {
				break missingId;
			}
			id = R.id.recycler_view;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}
			id = R.id.refresh_layout;
			SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}
			id = R.id.update_time_text;
			TextView updateTimeText = ViewBindings.findChildViewById(rootView, id);
			if (updateTimeText == null) {
				break missingId;
			}
			// The cast requires the layout's root to be a LinearLayout.
			return new WhaleAddressBinding((LinearLayout) rootView, chart, recyclerView, refreshLayout, updateTimeText);
		}
		// Reached only through a break out of the labeled block.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
