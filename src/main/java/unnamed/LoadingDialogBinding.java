/*
 * Binds the loading dialog layout's progress bar and message text to typed fields. inflate builds
 * the layout, and bind looks up both children by id, returning the binding or throwing a
 * NullPointerException that names the first missing child. bind casts the root to LinearLayout, so
 * the layout root must be one.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellato.test.R;

public final class LoadingDialogBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final TextView messageText;

	private LoadingDialogBinding(@NonNull LinearLayout rootLayout, @NonNull ProgressBar progressBar, @NonNull TextView messageText) {
		this.rootLayout = rootLayout;
		this.progressBar = progressBar;
		this.messageText = messageText;
	}

	@NonNull
	public static LoadingDialogBinding bind(@NonNull View rootView) {
		// id is updated before each lookup, so the exception message names whichever view was not
		// found.
		int id = R.id.progressBar;
		ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
		if (progressBar != null) {
			id = R.id.tv_loadingmsg;
			TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_loadingmsg);
			if (messageText != null) {
				return new LoadingDialogBinding((LinearLayout) rootView, progressBar, messageText);
			}
		}

		// getResourceName turns the numeric id into its resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootLayout;
	}

	@NonNull
	public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached and added by hand only when attachToParent is true, which then needs
		// a non-null parent; bind always receives the layout root.
		View root = inflater.inflate(R.layout.loading_dialog_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}
}
