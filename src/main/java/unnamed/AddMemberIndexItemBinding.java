package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * The binding class for the {@code item_add_member_index.xml} layout file.
 * <br><br>
 * This class references each of these views:
 * <ul>
 * <li>{@link #tvIndex}
 * <li>{@link #rootLayout}
 * </ul>
 */
public final class AddMemberIndexItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * References the view with ID:
     * {@code id/tv_index}
     */
    @NonNull
    public final TextView tvIndex;

    private AddMemberIndexItemBinding(@NonNull FrameLayout rootLayout, @NonNull TextView tvIndex) {
        this.rootLayout = rootLayout;
        this.tvIndex = tvIndex;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AddMemberIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the binding for the {@code item_add_member_index.xml} layout file.
     *
     * @param inflater   LayoutInflater used to inflate the layout file.
     * @param parent     The view group to become the parent of the binding root.
     * @param attachToRoot Determine if the added child views should all be directly added to the parent
     *                   view group.
     * @return The fully instantiated and bound binding.
     */
    @NonNull
    public static AddMemberIndexItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false and adding the view afterwards attaches it exactly
        // once. The parent must be non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.item_add_member_index, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddMemberIndexItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID looked up last, so the exception below names the view that was
        // missing.
        missingId: {
            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, otherwise the cast throws ClassCastException.
            return new AddMemberIndexItemBinding((FrameLayout) rootView, tvIndex);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
