/*
 * Binds the notice image layout, a RelativeLayout root holding one image view. inflate builds the
 * layout and passes its root to bind, which finds the image view by id and either returns a
 * binding or throws, naming the missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pellato.test.R;

public final class NoticeImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final ImageView imageContainer;

    private NoticeImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageContainer) {
        this.root = rootView;
        this.imageContainer = imageContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static NoticeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and attaches by hand, so bind always receives the layout root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ifly_layout_mnotice_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static NoticeImageBinding bind(@NonNull View rootView) {
        // With a single lookup, the id is used directly and no labeled block is needed; a view of
        // another type under this id throws ClassCastException.
        ImageView imageContainer = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ifly_mnotice_image_container);
        if (imageContainer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ifly_mnotice_image_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // Casts the root to RelativeLayout only after the child was found.
            return new NoticeImageBinding((RelativeLayout)rootView, imageContainer);
        }
    }
}
