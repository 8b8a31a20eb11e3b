package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellato.test.R;

/**
 * ViewBinding class for layout/layout_copy_wechat_success.xml.
 */
public final class LayoutCopyWechatSuccessBinding implements ViewBinding {
	
	/**
	 * The root view of the layout.
	 */
	@NonNull
	private final LinearLayout rootView;
	
	/**
	 * The view with ID {@code img_close}.
	 */
	@NonNull
	public final ImageView imgClose;
	
	/**
	 * The view with ID {@code img_success_copy_tip}.
	 */
	@NonNull
	public final ImageView imgSuccessCopyTip;
	
	private LayoutCopyWechatSuccessBinding(
		@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
		@NonNull ImageView imgSuccessCopyTip
	) {
		this.rootView = rootView;
		this.imgClose = imgClose;
		this.imgSuccessCopyTip = imgSuccessCopyTip;
	}
	
	/**
	 * Bind a view to an instance of {@link LayoutCopyWechatSuccessBinding}.
	 * 
	 * @param rootView
	 * The root view of the layout.
	 * Must have the following ID(s):
	 * {@code R.id.img_close}, {@code R.id.img_success_copy_tip}
	 */
	@NonNull
	public static LayoutCopyWechatSuccessBinding bind(@NonNull View rootView) {
		int id;
		
		// The first lookup that fails ends the block, leaving id pointing at that view for the
		// message.
		missingId: {
			id = R.id.img_close;
			ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
			if(imgClose == null) {
				break missingId;
			}
			
			id = R.id.img_success_copy_tip;
			ImageView imgSuccessCopyTip = ViewBindings.findChildViewById(rootView, id);
			if(imgSuccessCopyTip == null) {
				break missingId;
			}
			
			// The cast requires a LinearLayout at the root of the layout; any other type throws
			// ClassCastException.
			return new LayoutCopyWechatSuccessBinding((LinearLayout) rootView, imgClose, imgSuccessCopyTip);
		}
		
		// The message gives the resource name of the ID that was not found.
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
	public static LayoutCopyWechatSuccessBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so nothing is attached and the caller owns the returned
		// hierarchy.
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
	public static LayoutCopyWechatSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is done by hand below rather than by the inflater, so the inflated root is
		// always what is returned and bound.
		View root = inflater.inflate(R.layout.layout_copy_wechat_success, parent, false);
		
		if(attachToParent) {
			// Needs a non-null parent whenever attachToParent is true.
			parent.addView(root);
		}
		
		return bind(root);
	}
}
