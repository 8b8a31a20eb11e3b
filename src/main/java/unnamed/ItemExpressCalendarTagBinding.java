/*
 * Provides view binding for the item_express_canlendar_tag layout, the tag row layout that the
 * calendar adapter hands to TagAdapter. Its root is a TextView, so root and textView are the same
 * view. inflate never lets the inflater attach the view, adds it to the parent afterwards when
 * attachToParent is true, and then calls bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

public final class ItemExpressCalendarTagBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView textView;

    private ItemExpressCalendarTagBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemExpressCalendarTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpressCalendarTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_express_canlendar_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpressCalendarTagBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming "rootView" despite the NonNull
        // annotation; a root that is not a TextView fails with ClassCastException on the next
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;

        return new ItemExpressCalendarTagBinding((TextView) rootView, textView);
    }
}
