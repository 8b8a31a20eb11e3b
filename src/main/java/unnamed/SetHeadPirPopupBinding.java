/*
 * Binds the personal_setheadpir_popup layout, resolving its cancel, photo_album and take_photo
 * TextViews into final fields under a LinearLayout root. inflate creates the view and bind wraps
 * one that is already inflated. Both paths end in bind, which throws as soon as a required child
 * is missing.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class SetHeadPirPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView photoAlbumView;

    @NonNull
    public final TextView takePhotoView;

    private SetHeadPirPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
            @NonNull TextView photoAlbumView, @NonNull TextView takePhotoView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.photoAlbumView = photoAlbumView;
        this.takePhotoView = takePhotoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetHeadPirPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetHeadPirPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view by hand means bind gets the layout's own root
        // and not the parent, which inflate with attach set to true would return.
        View root = inflater.inflate(R.layout.personal_setheadpir_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetHeadPirPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before testing the result, so after a break id holds the first
        // missing child's id for the error message.
        missingId: {
            id = R.id.cancel;
            TextView cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.photo_album;
            TextView photoAlbumView = ViewBindings.findChildViewById(rootView, id);
            if (photoAlbumView == null) {
                break missingId;
            }

            id = R.id.take_photo;
            TextView takePhotoView = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new SetHeadPirPopupBinding((LinearLayout) rootView, cancelView, photoAlbumView,
                    takePhotoView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
