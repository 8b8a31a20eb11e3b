/*
 * Binds the item_photo layout, whose root is a RelativeLayout, to typed fields for its image view
 * and progress bar. Both inflate overloads lead to bind, which looks up each child by ID and
 * throws, naming the missing ID, if any child is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pellato.test.R;

public final class PhotoItemBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final ProgressBar progressBar;

    private PhotoItemBinding2(@NonNull RelativeLayout rootView,
            @NonNull ImageView photo, @NonNull ProgressBar progressBar) {
        this.root = rootView;
        this.photo = photo;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhotoItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root, then adds the view to
        // parent only when asked. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoItemBinding2 bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the ID that was not found, so the
        // message after the block names the right view.
        missingId: {
            // The field named photo is looked up under the ID iv_photo.
            id = R.id.iv_photo;
            ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of another type throws
            // ClassCastException.
            return new PhotoItemBinding2((RelativeLayout) rootView, photo, progressBar);
        }
        // getResourceName gives a package:type/entry string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
