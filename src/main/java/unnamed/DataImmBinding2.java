/*
 * Binds the fragment_data_imm2 layout. inflate creates the view tree, and bind looks up the bar
 * chart and the two recycler views by id, then wraps them with the root. bind casts the root to
 * LinearLayout, so the layout's root must be one.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import com.pellato.test.R;

/**
 * ViewBinding class for layout/fragment_data_imm2.xml.
 */
public final class DataImmBinding2 implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final BarChart chart;

	@NonNull
	public final RecyclerView dateRecyclerView;

	@NonNull
	public final RecyclerView valueRecyclerView;

	private DataImmBinding2(@NonNull LinearLayout rootView, @NonNull BarChart chart,
		@NonNull RecyclerView dateRecyclerView, @NonNull RecyclerView valueRecyclerView) {
		this.rootView = rootView;
		this.chart = chart;
		this.dateRecyclerView = dateRecyclerView;
		this.valueRecyclerView = valueRecyclerView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DataImmBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DataImmBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is inflated unattached and then added by hand, so bind always receives the
		// layout's own root. Passing attachToParent true with a null parent throws.
		View root = inflater.inflate(R.layout.fragment_data_imm2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DataImmBinding2 bind(@NonNull View rootView) {
		int id;
		// Each lookup sets id before searching, so after a break, id holds the first missing
		// view's id for the error message.
		missingId: {
			id = R.id.chart;
			BarChart chart = ViewBindings.findChildViewById(rootView, id);
			if (chart == null) {
				break missingId;
			}
			id = R.id.date_recycler_view;
			RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (dateRecyclerView == null) {
				break missingId;
			}
			id = R.id.value_recycler_view;
			RecyclerView valueRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (valueRecyclerView == null) {
				break missingId;
			}
			return new DataImmBinding2((LinearLayout) rootView, chart, dateRecyclerView, valueRecyclerView);
		}
		// Reached only through a break. The message carries the full resource name of the missing
		// view's id.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
