/*
 * Binds item_course_search_history, whose root is a single TextView. inflate builds the view and
 * passes it to bind, which casts the root and exposes it both as getRoot and as textView.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

public final class ItemCourseSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private ItemCourseSearchHistoryBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseSearchHistoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps attachment under this
        // method's control; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_course_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseSearchHistoryBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView. A root that is not a
        // TextView instead fails with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;

        return new ItemCourseSearchHistoryBinding((TextView) rootView, textView);
    }
}
