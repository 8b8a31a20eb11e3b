/*
 * Wraps an inflated layout whose root is itself a LinearLayout, so no child lookups are needed.
 * Callers either inflate through this class or pass an existing root to bind, then read the single
 * layout field or the root through getRoot.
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
 * 底部表头2
 */
public final class CollectionBottomHeader2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final LinearLayout root;

    private CollectionBottomHeader2Binding(@NonNull LinearLayout root,
            @NonNull LinearLayout layout) {
        this.root = root;
        this.layout = layout;
    }

    @NonNull
    public static CollectionBottomHeader2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectionBottomHeader2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching so the new view is added by hand only when
        // asked; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_collection_bottom_header2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectionBottomHeader2Binding bind(@NonNull View rootView) {
        // Rejects a null root, naming the argument in the exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the bound layout, so root and layout always refer to the same
        // object.
        LinearLayout layout = (LinearLayout) rootView;

        return new CollectionBottomHeader2Binding((LinearLayout) rootView, layout);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
