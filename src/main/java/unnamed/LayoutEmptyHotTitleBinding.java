/*
 * View binding for the layout_empty_hot_title layout, which exposes only its LinearLayout root.
 * inflate creates the layout detached, attaches it to the parent when asked, and passes the root
 * to bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class LayoutEmptyHotTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutEmptyHotTitleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutEmptyHotTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyHotTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the returned root is the layout's own view.
        // attachToParent true with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.layout_empty_hot_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyHotTitleBinding bind(@NonNull View rootView) {
        // There are no child views to look up, so a null root is the only check. A root that is
        // not a LinearLayout fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutEmptyHotTitleBinding((LinearLayout) rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
