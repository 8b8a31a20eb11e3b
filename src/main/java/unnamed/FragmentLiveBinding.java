package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;
import com.pellato.test.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * ViewBinding class for layout/fragment_live.xml.
 */
public final class FragmentLiveBinding implements ViewBinding {
	
	/**
	 * The root view of the layout.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	/**
	 * The view with ID {@code tab_layout}.
	 */
	@NonNull
	public final SlidingTabLayout tabLayout;
	
	/**
	 * The view with ID {@code tv_month}.
	 */
	@NonNull
	public final TextView tvMonth;
	
	/**
	 * The view with ID {@code viewpager}.
	 */
	@NonNull
	public final NoScrollViewPager viewpager;
	
	private FragmentLiveBinding(
		@NonNull ConstraintLayout rootView, @NonNull SlidingTabLayout tabLayout,
		@NonNull TextView tvMonth, @NonNull NoScrollViewPager viewpager
	) {
		this.rootView = rootView;
		this.tabLayout = tabLayout;
		this.tvMonth = tvMonth;
		this.viewpager = viewpager;
	}
	
	/**
	 * Bind a view to an instance of {@link FragmentLiveBinding}.
	 * 
	 * @param rootView
	 * The root view of the layout.
	 * Must have the following ID(s):
	 * {@code R.id.tab_layout}, {@code R.id.tv_month}, {@code R.id.viewpager}
	 */
	@NonNull
	public static FragmentLiveBinding bind(@NonNull View rootView) {
		int id;
		
		// Every lookup that fails breaks out with id still holding that view's ID, so the
		// exception names the first missing view.
		missingId: {
			id = R.id.tab_layout;
			SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
			if(tabLayout == null) {
				break missingId;
			}
			
			id = R.id.tv_month;
			TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
			if(tvMonth == null) {
				break missingId;
			}
			
			id = R.id.viewpager;
			NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
			if(viewpager == null) {
				break missingId;
			}
			
			// The cast needs the layout root to be a ConstraintLayout; any other root throws
			// ClassCastException here.
			return new FragmentLiveBinding((ConstraintLayout) rootView, tabLayout, tvMonth, viewpager);
		}
		
		// Only reached through a break, so id is always one of the three IDs above.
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
	public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent and no attaching, the returned root has no parent until the caller adds
		// it.
		return inflate(inflater, null, false);
	}
	
	/**
	 * The root view of the layout.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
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
	public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed so layout params can be built from it, but the view is never
		// attached here; this way the inflated root, not the parent, is what gets bound.
		View root = inflater.inflate(R.layout.fragment_live, parent, false);
		
		if(attachToParent) {
			// A null parent with attachToParent set to true throws NullPointerException here.
			parent.addView(root);
		}
		
		return bind(root);
	}
}
