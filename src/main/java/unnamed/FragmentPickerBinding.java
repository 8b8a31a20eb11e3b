package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pellato.test.R;

/**
 * ViewBinding class for layout/fragment_picker.xml.
 */
public final class FragmentPickerBinding implements ViewBinding {
	
	/**
	 * The root view of the layout.
	 */
	@NonNull
	private final LinearLayout rootView;
	
	/**
	 * The view with ID {@code clear_button}.
	 */
	@NonNull
	public final Button clearButton;
	
	/**
	 * The view with ID {@code select_photo_button}.
	 */
	@NonNull
	public final Button selectPhotoButton;
	
	private FragmentPickerBinding(
		@NonNull LinearLayout rootView, @NonNull Button clearButton, @NonNull Button selectPhotoButton
	) {
		this.rootView = rootView;
		this.clearButton = clearButton;
		this.selectPhotoButton = selectPhotoButton;
	}
	
	/**
	 * Bind a view to an instance of {@link FragmentPickerBinding}.
	 * 
	 * @param rootView
	 * The root view of the layout.
	 * Must have the following ID(s):
	 * {@code R.id.clear_button}, {@code R.id.select_photo_button}
	 */
	@NonNull
	public static FragmentPickerBinding bind(@NonNull View rootView) {
		int id;
		
		missingId: {
			id = R.id.clear_button;
			Button clearButton = ViewBindings.findChildViewById(rootView, id);
			if(clearButton == null) {
				break missingId;
			}
			
			id = R.id.select_photo_button;
			Button selectPhotoButton = ViewBindings.findChildViewById(rootView, id);
			if(selectPhotoButton == null) {
				break missingId;
			}
			
			return new FragmentPickerBinding((LinearLayout) rootView, clearButton, selectPhotoButton);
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
	public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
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
	public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_picker, parent, false);
		
		if(attachToParent) {
			parent.addView(root);
		}
		
		return bind(root);
	}
}
