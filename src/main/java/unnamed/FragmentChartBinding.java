package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.pellato.test.R;

/**
 * ViewBinding class for layout/fragment_chart.xml.
 */
public final class FragmentChartBinding implements ViewBinding {
	
	/**
	 * The root view of the layout.
	 */
	@NonNull
	private final LinearLayout rootView;
	
	/**
	 * The view with ID {@code chart}.
	 */
	@NonNull
	public final LineChart chart;
	
	/**
	 * The view with ID {@code legend_recycler}.
	 */
	@NonNull
	public final RecyclerView legendRecycler;
	
	/**
	 * The view with ID {@code recycler_view}.
	 */
	@NonNull
	public final RecyclerView recyclerView;
	
	/**
	 * The view with ID {@code refresh_layout}.
	 */
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	
	/**
	 * The view with ID {@code title_text}.
	 */
	@NonNull
	public final TextView titleText;
	
	private FragmentChartBinding(
		@NonNull LinearLayout rootView, @NonNull LineChart chart, @NonNull RecyclerView legendRecycler, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText
	) {
		this.rootView = rootView;
		this.chart = chart;
		this.legendRecycler = legendRecycler;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.titleText = titleText;
	}
	
	/**
	 * Bind a view to an instance of {@link FragmentChartBinding}.
	 * 
	 * @param rootView
	 * The root view of the layout.
	 * Must have the following ID(s):
	 * {@code R.id.chart}, {@code R.id.legend_recycler}, {@code R.id.recycler_view}, {@code R.id.refresh_layout}, {@code R.id.title_text}
	 */
	@NonNull
	public static FragmentChartBinding bind(@NonNull View rootView) {
		int id;
		
		missingId: {
			id = R.id.chart;
			LineChart chart = ViewBindings.findChildViewById(rootView, id);
			if(chart == null) {
				break missingId;
			}
			
			id = R.id.legend_recycler;
			RecyclerView legendRecycler = ViewBindings.findChildViewById(rootView, id);
			if(legendRecycler == null) {
				break missingId;
			}
			
			id = R.id.recycler_view;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if(recyclerView == null) {
				break missingId;
			}
			
			id = R.id.refresh_layout;
			SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
			if(refreshLayout == null) {
				break missingId;
			}
			
			id = R.id.title_text;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if(titleText == null) {
				break missingId;
			}
			
			return new FragmentChartBinding((LinearLayout) rootView, chart, legendRecycler, recyclerView, refreshLayout, titleText);
		}
		
		throw new NullPointerException("Missing required view with ID: "
			.concat(rootView.getResources().getResourceName(id)));
	}
	
	/**
	 * Inflate a new view hierarchy from the specified {@link LayoutInflater} and bind it.
	 * <p>The view hierarchy is <em>not</em> attached to a parent view.
	 *
	 * @param inflater
	 * The layout inflater used to inflate the new view hierarchy.
	 */
	@NonNull
	public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	/**
	 * The root view of the layout.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}
	
	/**
	 * Inflate a new view hierarchy from the specified {@link LayoutInflater} and bind it.
	 * <p>The view hierarchy <em>can</em> be attached to an existing parent view.</p>
	 *
	 * @param inflater
	 * The layout inflater used to inflate the new view hierarchy.
	 * 
	 * @param parent
	 * The parent view the new view hierarchy is supposed to attached to.
	 * Must not be {@code null} when {@code attachToParent} is true.
	 * 
	 * @param attachToParent
	 * Whether the new view hierarchy should be attached to the parent view.
	 * In either case, the inflated view is returned from this method.
	 */
	@NonNull
	public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_chart, parent, false);
		
		if(attachToParent) {
			parent.addView(root);
		}
		
		return bind(root);
	}
}
