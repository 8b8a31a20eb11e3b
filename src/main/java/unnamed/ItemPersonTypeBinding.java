/*
 * Wraps a layout whose root is a single ImageView, so the root and the image field are the same
 * object. inflate creates the view and passes it to bind, which only casts it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pellato.test.R;

public final class ItemPersonTypeBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;
    @NonNull
    public final ImageView image;

    private ItemPersonTypeBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public static ItemPersonTypeBinding bind(@NonNull View view) {
        // The null check only matters for a caller that ignores the annotation. Any view that is
        // not an ImageView fails the cast with ClassCastException.
        if (view != null) {
            ImageView image = (ImageView) view;
            // The same reference is passed twice, so getRoot() and image always refer to one view.
            return new ItemPersonTypeBinding(image, image);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemPersonTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPersonTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is never attached here; attaching happens below, and only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_person_type, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
