/*
 * Binds the inflated pp_ccf_introduce1 layout, whose root is a NestedScrollView, to typed fields
 * so callers reach the close ImageView without repeated lookups. Both inflate overloads inflate
 * the view unattached, optionally add the root to the parent, and then call bind, which looks up
 * the close view and fails fast if it is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;

/**
 * A view binding for layout file <b>R.layout.pp_ccf_introduce1</b>.
 *
 * @noinspection ALL
 */
public final class CcfIntroduceBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootScrollView;

    @NonNull
    public final ImageView ivClose;

    private CcfIntroduceBinding(@NonNull NestedScrollView rootScrollView, @NonNull ImageView ivClose) {
        this.rootScrollView = rootScrollView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootScrollView;
    }

    @NonNull
    public static CcfIntroduceBinding bind(@NonNull View rootView) {
        // A missing iv_close makes bind throw NullPointerException naming the resource instead of
        // returning a half-filled binding; the unchecked root cast expects a NestedScrollView
        // root.
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CcfIntroduceBinding((NestedScrollView)rootView, ivClose);
    }

    @NonNull
    public static CcfIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CcfIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView gives bind the layout's own
        // root in both cases; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pp_ccf_introduce1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
