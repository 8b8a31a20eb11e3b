/*
 * Binds the views of personal_myfocus_layout: it inflates the layout, looks up eight required
 * child views by ID, and keeps them in final fields beside the root. Both inflate overloads end in
 * bind, which searches for each ID in turn and builds the binding only when all are found. If any
 * view is missing, bind throws with that view's resource name instead of returning a partial
 * binding.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

public final class MyFocusBinding implements ViewBinding {

    /**
     * Holds the layout's top view; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bottomRelative;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout bottomNewsLayout;

    @NonNull
    public final PtrClassicFrameLayout ptrBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewBottom;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderFrame;

    @NonNull
    public final TextView titleName;

    private MyFocusBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottomRelative,
            @NonNull ImageView backButton, @NonNull LinearLayout bottomNewsLayout,
            @NonNull PtrClassicFrameLayout ptrBottom, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewBottom, @NonNull PtrClassicFrameLayout rotateHeaderFrame,
            @NonNull TextView titleName) {
        this.rootView = rootView;
        this.bottomRelative = bottomRelative;
        this.backButton = backButton;
        this.bottomNewsLayout = bottomNewsLayout;
        this.ptrBottom = ptrBottom;
        this.recyclerView = recyclerView;
        this.recyclerViewBottom = recyclerViewBottom;
        this.rotateHeaderFrame = rotateHeaderFrame;
        this.titleName = titleName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyFocusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes from XML are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyFocusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even when attachToParent is true: with attaching on, LayoutInflater
        // returns the parent rather than the layout root, and bind needs the root. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.personal_myfocus_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyFocusBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. The first miss breaks out of this block
        // with id still naming that view, so the exception below reports it, and later lookups are
        // skipped.
        missingId: {
            id = R.id.bottom_relative;
            RelativeLayout bottomRelative = ViewBindings.findChildViewById(rootView, id);
            if (bottomRelative == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ll_bottom_news;
            LinearLayout bottomNewsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomNewsLayout == null) {
                break missingId;
            }

            id = R.id.ptr_bottom;
            PtrClassicFrameLayout ptrBottom = ViewBindings.findChildViewById(rootView, id);
            if (ptrBottom == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerview_bottom;
            RecyclerView recyclerviewBottom = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewBottom == null) {
                break missingId;
            }

            id = R.id.rotate_header_list_view_frame;
            PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
            if (rotateHeaderListViewFrame == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a LinearLayout.
            return new MyFocusBinding((LinearLayout) rootView, bottomRelative, backButton,
                    bottomNewsLayout, ptrBottom, recyclerView, recyclerviewBottom, rotateHeaderListViewFrame,
                    titleName);
        }
        // Turns the numeric ID into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
