package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class ItemCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Tv name.
     */
    @NonNull
    public final TextView tvName;

    private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Bind item city .
     *
     * @param rootView the root view
     * @return the item city
     */
    @NonNull
    public static ItemCityBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this block to the throw below, which names the missing id.
        missingId:
        {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemCityBinding((LinearLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate item city .
     *
     * @param inflater the inflater
     * @return the item city
     */
    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item city .
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item city
     */
    @NonNull
    public static ItemCityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached. The parent only supplies layout params, and attaching is
        // done by addView below.
        View root = inflater.inflate(R.layout.item_city, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
