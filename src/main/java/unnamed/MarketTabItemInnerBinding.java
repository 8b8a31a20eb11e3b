/*
 * Wraps the LinearLayout at the root of market_tab_item_inner_layout in a binding object. Both
 * inflate methods inflate the layout and pass the view to bind, which does the cast and null
 * check.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;

/**
 * Wrapper class around the layout R.layout.market_tab_item_inner_layout.
 */
public final class MarketTabItemInnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private MarketTabItemInnerBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketTabItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketTabItemInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to supply layout parameters but not attached here; addView runs
        // only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.market_tab_item_inner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketTabItemInnerBinding bind(@NonNull View rootView) {
        // An explicit check, because the annotation alone does not stop a null from a Java caller.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws a ClassCastException if the layout's root view is not a LinearLayout.
        return new MarketTabItemInnerBinding((LinearLayout) rootView);
    }
}
