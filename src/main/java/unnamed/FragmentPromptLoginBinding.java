/*
 * Binds the fragment_prompt_login layout: a LinearLayout root holding one TextView with ID
 * btn_login, exposed as loginButton. bind throws a NullPointerException naming btn_login if that
 * child is missing. inflate builds the tree, optionally adds it to the given parent, and binds it.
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

public final class FragmentPromptLoginBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView loginButton;

    private FragmentPromptLoginBinding(@NonNull LinearLayout rootLayout, @NonNull TextView loginButton) {
        this.rootLayout = rootLayout;
        this.loginButton = loginButton;
    }

    @NonNull
    public static FragmentPromptLoginBinding bind(@NonNull View view) {
        TextView loginButton = (TextView) ViewBindings.findChildViewById(view, R.id.btn_login);
        if (loginButton != null) {
            // The cast happens only after the child is found; a root of another type throws
            // ClassCastException.
            return new FragmentPromptLoginBinding((LinearLayout) view, loginButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_login)));
    }

    @NonNull
    public static FragmentPromptLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentPromptLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated unattached. When attachToParent is true, viewGroup must be non-null for
        // addView.
        View root = layoutInflater.inflate(R.layout.fragment_prompt_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
