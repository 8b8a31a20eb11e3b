/*
 * Binds the item_flow_tv layout, whose root is itself a TextView, so there are no child lookups.
 * The binding only wraps the root for getRoot.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

public final class FlowTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private FlowTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FlowTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlowTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand on request, so bind always gets the TextView root
        // rather than the parent.
        View root = inflater.inflate(R.layout.item_flow_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlowTextBinding bind(@NonNull View rootView) {
        // The only lookup-free failure path: a null root is rejected by name before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException.
        return new FlowTextBinding((TextView) rootView);
    }
}
