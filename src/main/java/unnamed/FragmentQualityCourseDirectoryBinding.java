package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding class for layout/fragment_quality_course_directory.xml.
 */
public final class FragmentQualityCourseDirectoryBinding implements ViewBinding {
	
	/**
	 * The root view of the layout.
	 */
	@NonNull
	private final SmartRefreshLayout rootView;
	
	/**
	 * The view with ID {@code rv_content}.
	 */
	@NonNull
	public final RecyclerView rvContent;
	
	/**
	 * The root view, exposed as the refresh layout.
	 */
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	
	private FragmentQualityCourseDirectoryBinding(
		@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rvContent,
		@NonNull SmartRefreshLayout refreshLayout
	) {
		this.rootView = rootView;
		this.rvContent = rvContent;
		this.refreshLayout = refreshLayout;
	}
	
	/**
	 * Bind a view to an instance of {@link FragmentQualityCourseDirectoryBinding}.
	 * 
	 * @param rootView
	 * The root view of the layout.
	 * Must have the following ID(s):
	 * {@code R.id.rv_content}
	 */
	@NonNull
	public static FragmentQualityCourseDirectoryBinding bind(@NonNull View rootView) {
		int id;
		
		// A missing rv_content breaks out with id set to it, so the exception can name it.
		missingId: {
			id = R.id.rv_content;
			RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
			if(rvContent == null) {
				break missingId;
			}
			
			// The root is passed twice: rootView and refreshLayout are the same object. A root
			// that is not a SmartRefreshLayout throws ClassCastException.
			return new FragmentQualityCourseDirectoryBinding(
				(SmartRefreshLayout) rootView,
				rvContent,
				(SmartRefreshLayout) rootView
			);
		}
		
		// Only reached when rv_content is not found under the root.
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
	public static FragmentQualityCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
		// The result has no parent; the caller must attach getRoot() itself.
		return inflate(inflater, null, false);
	}
	
	/**
	 * The root view of the layout.
	 */
	@Override
	@NonNull
	public SmartRefreshLayout getRoot() {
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
	public static FragmentQualityCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The view is always inflated detached; the parent only supplies layout params, so the
		// inflated root is what gets bound.
		View root = inflater.inflate(R.layout.fragment_quality_course_directory, parent, false);
		
		if(attachToParent) {
			// If attachToParent is true and parent is null, this throws NullPointerException.
			parent.addView(root);
		}
		
		return bind(root);
	}
}
