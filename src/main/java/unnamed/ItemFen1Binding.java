/*
 * Binds the item_fen1 layout: inflate builds the view tree and hands its root to bind, which finds
 * the tv_index TextView and wraps root and child in one object. The constructor is private, so
 * bind is the only way to get an instance.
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
 * View binding for the layout item_fen1.
 */
public final class ItemFen1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvIndex;

    private ItemFen1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex) {
        this.rootView = rootView;
        this.tvIndex = tvIndex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFen1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFen1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added by hand, so bind always receives the layout root rather
        // than the parent; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_fen1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFen1Binding bind(@NonNull View rootView) {
        int id = R.id.tv_index;
        TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
        // Fails at once with the full resource name of tv_index in the message.
        if (tvIndex == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast expects the layout's top element to be a LinearLayout.
        return new ItemFen1Binding((LinearLayout) rootView, tvIndex);
    }
}
