/*
 * Binds the item_quality_course_data layout to a lock image and two text views held in final
 * fields. Each inflate overload leads to bind, which finds all three children in order and passes
 * them to the private constructor. It fails on the first missing child, and the root must be a
 * LinearLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class ItemQualityCourseDataBinding implements ViewBinding {
    @NonNull
    public final ImageView lock;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView trySee;

    @NonNull
    private final LinearLayout rootView;

    private ItemQualityCourseDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView lock, @NonNull TextView title, @NonNull TextView trySee) {
        this.rootView = rootView;
        this.lock = lock;
        this.title = title;
        this.trySee = trySee;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemQualityCourseDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityCourseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent but does not attach the view; attaching is done here, and
        // it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_quality_course_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQualityCourseDataBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in order iv_lock, tv_title, tv_try_see. The first null result records its ID
        // and jumps to the throw, so later views are not searched.
        missingId: {
            ImageView lock = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
            if (lock == null) {
                id = R.id.iv_lock;
                break missingId;
            }
            TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (title == null) {
                id = R.id.tv_title;
                break missingId;
            }
            TextView trySee = ViewBindings.findChildViewById(rootView, R.id.tv_try_see);
            if (trySee == null) {
                id = R.id.tv_try_see;
                break missingId;
            }
            // The root is cast to LinearLayout; a root of any other type throws
            // ClassCastException.
            return new ItemQualityCourseDataBinding((LinearLayout) rootView, lock, title, trySee);
        }
        // The missing ID is turned into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
