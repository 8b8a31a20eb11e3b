/*
 * Binds layout_collection_bottom_header, whose LinearLayout root holds an error icon and error
 * text; the root itself is also exposed as errorContainer. bind finds the icon, then the text, by
 * ID and throws a NullPointerException naming the first one missing. inflate builds the tree,
 * optionally attaches it, then binds it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class LayoutCollectionBottomHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView errorIcon;

    /**
     * The same object as rootLayout, because bind passes the root view for both.
     */
    @NonNull
    public final LinearLayout errorContainer;

    @NonNull
    public final TextView errorText;

    private LayoutCollectionBottomHeaderBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView errorIcon, @NonNull LinearLayout errorContainer, @NonNull TextView errorText) {
        this.rootLayout = rootLayout;
        this.errorIcon = errorIcon;
        this.errorContainer = errorContainer;
        this.errorText = errorText;
    }

    @NonNull
    public static LayoutCollectionBottomHeaderBinding bind(@NonNull View view) {
        ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_error);
        if (errorIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_error)));
        }
        // The root is cast after the icon check but before the text lookup, so a root that is not
        // a LinearLayout throws ClassCastException even when the text view is missing.
        LinearLayout errorContainer = (LinearLayout) view;
        TextView errorText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error);
        if (errorText != null) {
            return new LayoutCollectionBottomHeaderBinding(errorContainer, errorIcon, errorContainer, errorText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_error)));
    }

    @NonNull
    public static LayoutCollectionBottomHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so the root's layout params are not resolved against a container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LayoutCollectionBottomHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated unattached. When attachToParent is true, viewGroup must be non-null for
        // addView.
        View root = layoutInflater.inflate(R.layout.layout_collection_bottom_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
