/*
 * View binding for the photo_include_item layout, holding its RelativeLayout root and its
 * PhotoView and ProgressBar children. Both inflate overloads lead to bind, which looks up each
 * child by id and throws NullPointerException naming the first id it fails to find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pellato.test.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final PhotoView photoItem;

    @NonNull
    public final ProgressBar progressBar;

    private PhotoItemBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoItem,
                             @NonNull ProgressBar progressBar) {
        this.root = rootView;
        this.photoItem = photoItem;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than parent; it
        // is then added by hand, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.photo_include_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets either failed lookup break out while id still holds the last id
        // tried; if photo_item is found but progressBar is not, the message names progressBar.
        missingId: {
            id = R.id.photo_item;
            PhotoView photoItem = (PhotoView) ViewBindings.findChildViewById(rootView, id);
            if (photoItem == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a RelativeLayout.
            return new PhotoItemBinding((RelativeLayout) rootView, photoItem, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
