/*
 * Binds the dialog_privacy_policy layout. inflate creates the view tree, and bind looks up the
 * agree button, the content text and the disagree button by id, then wraps them with the root.
 * bind casts the root to LinearLayout, so the layout's root must be one.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * ViewBinding class for layout/dialog_privacy_policy.xml.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView agreeButton;

	@NonNull
	public final TextView contentText;

	@NonNull
	public final TextView disagreeButton;

	private DialogPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeButton,
		@NonNull TextView contentText, @NonNull TextView disagreeButton) {
		this.rootView = rootView;
		this.agreeButton = agreeButton;
		this.contentText = contentText;
		this.disagreeButton = disagreeButton;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is inflated unattached and then added by hand, so bind always receives the
		// layout's own root. Passing attachToParent true with a null parent throws.
		View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup sets id before searching, so after a break, id holds the first missing
		// view's id for the error message.
		missingId: {
			id = R.id.agree_button;
			TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
			if (agreeButton == null) {
				break missingId;
			}
			id = R.id.content_text;
			TextView contentText = ViewBindings.findChildViewById(rootView, id);
			if (contentText == null) {
				break missingId;
			}
			id = R.id.disagree_button;
			TextView disagreeButton = ViewBindings.findChildViewById(rootView, id);
			if (disagreeButton == null) {
				break missingId;
			}
			return new DialogPrivacyPolicyBinding((LinearLayout) rootView, agreeButton, contentText, disagreeButton);
		}
		// Reached only through a break. The message carries the full resource name of the missing
		// view's id.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
