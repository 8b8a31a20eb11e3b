/*
 * Gives typed access to the subfragment layout's button, pull-to-refresh frame and RecyclerView
 * under a LinearLayout root. Both inflate overloads inflate the layout without attaching,
 * optionally add it to the parent by hand, then call bind. bind also works on an already inflated
 * view, and either returns a complete binding or throws.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

public final class SubfragmentNosubLayoutBinding implements ViewBinding{
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button chooseButton;

    /**
     * A PtrClassicFrameLayout from the cptr library, found under the rotate_header_list_view_frame
     * ID.
     */
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private SubfragmentNosubLayoutBinding(@NonNull LinearLayout rootView,
                                          @NonNull Button chooseButton,
                                          @NonNull PtrClassicFrameLayout refreshLayout,
                                          @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.chooseButton = chooseButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SubfragmentNosubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubfragmentNosubLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; when attachToParent is true,
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.subfragment_nosub_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubfragmentNosubLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first null jumps past the return with id still set to
        // that view's ID.
        missingId: {
            id = R.id.choose_look;
            Button chooseButton = ViewBindings.findChildViewById(rootView, id);
            if (chooseButton == null) {
                break missingId;
            }

            id = R.id.rotate_header_list_view_frame;
            PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.sub_recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new SubfragmentNosubLayoutBinding((LinearLayout) rootView,
                    chooseButton, refreshLayout, recyclerView);
        }
        // The message carries the resource name, not the number, of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
