package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * The binding class for the {@code item_contact.xml} layout file.
 * <br><br>
 * This class references each of these views:
 * <ul>
 * <li>{@link #nameText}
 * <li>{@link #rootLayout}
 * </ul>
 */
public final class ItemContactBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * References the view with ID:
     * {@code id/tv_name}
     */
    @NonNull
    public final TextView nameText;

    private ItemContactBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the binding for the {@code item_contact.xml} layout file.
     *
     * @param inflater   LayoutInflater used to inflate the layout file.
     * @param parent     The view group to become the parent of the binding root.
     * @param attachToRoot Determine if the added child views should all be directly added to the parent
     *                   view group.
     * @return The fully instantiated and bound binding.
     */
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false and adding the view afterwards attaches it exactly
        // once. The parent must be non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.item_contact, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID looked up last, so the exception below names the view that was
        // missing.
        missingId: {
            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, otherwise the cast throws ClassCastException.
            return new ItemContactBinding((RelativeLayout) rootView, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
