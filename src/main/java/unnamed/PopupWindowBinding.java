/*
 * Binds the views of the popup window layout, rooted at a LinearLayout, into typed fields. The
 * inflate overloads inflate that layout and hand it to bind. bind looks up the image, share layout
 * and popup window children in that order and throws a NullPointerException naming the first
 * missing ID.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lihang.R;

public final class PopupWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final RelativeLayout popupWindow;

    private PopupWindowBinding(
            @NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull LinearLayout container,
            @NonNull LinearLayout shareLayout,
            @NonNull RelativeLayout popupWindow) {
        this.root = rootView;
        this.image = image;
        this.container = container;
        this.shareLayout = shareLayout;
        this.popupWindow = popupWindow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from the app's resource class while the image ID comes from the
        // imported com.lihang one; attaching is done by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(com.pellato.test.R.layout.popupwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so a break lands on the error path with the ID of the
        // missing view.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root view itself serves as the container
            LinearLayout container = (LinearLayout) rootView;

            id = com.pellato.test.R.id.ll_share;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = com.pellato.test.R.id.popup_window;
            RelativeLayout popupWindow = ViewBindings.findChildViewById(rootView, id);
            if (popupWindow == null) {
                break missingId;
            }

            // root and container end up as the same LinearLayout instance, so changes made through
            // either field affect one view.
            return new PopupWindowBinding((LinearLayout) rootView,
                    image, container, shareLayout, popupWindow);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
