/*
 * Binding for the tv_minutes layout that exposes only its LinearLayout root; there are no child
 * views to look up. Both inflate variants end in bind.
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
 * A view binding class for the layout {@code tv_minutes.xml}.
 */
public final class TvMinutesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private TvMinutesBinding(
            @NonNull LinearLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TvMinutesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvMinutesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so the parent only supplies layout params. The addView below
        // attaches when asked, and needs a non-null parent then.
        View root = inflater.inflate(R.layout.tv_minutes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvMinutesBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast without error and be stored, since
        // there are no child lookups to fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view is not a LinearLayout.
        return new TvMinutesBinding((LinearLayout) rootView);
    }
}
