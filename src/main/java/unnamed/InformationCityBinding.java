/*
 * Binds information_city_layout to typed fields. inflate builds the view tree and hands it to
 * bind, which finds the RecyclerView and the frame layout by ID and wraps them together with the
 * root LinearLayout. bind throws naming the first ID it cannot find, so a layout edit that drops
 * either view fails at binding time.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.FixRequestDisallowTouchEventPtrFrameLayout;

public final class InformationCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView cityRecycler;

    @NonNull
    public final FixRequestDisallowTouchEventPtrFrameLayout rotateHeaderListViewFrame;

    private InformationCityBinding(@NonNull LinearLayout rootView,
                                   @NonNull RecyclerView cityRecycler,
                                   @NonNull FixRequestDisallowTouchEventPtrFrameLayout rotateHeaderListViewFrame) {
        this.rootView = rootView;
        this.cityRecycler = cityRecycler;
        this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InformationCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root receives no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InformationCityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so the root still gets layout
        // params from parent. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.information_city_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InformationCityBinding bind(@NonNull View rootView) {
        // id keeps the last ID looked up, so when a lookup fails the message after the block names
        // that view's resource.
        int id;
        missingId:
        {
            id = R.id.city_recycler;
            RecyclerView cityRecycler = ViewBindings.findChildViewById(rootView, id);
            if (cityRecycler == null) {
                break missingId;
            }

            id = R.id.rotate_header_list_view_frame;
            FixRequestDisallowTouchEventPtrFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
            if (rotateHeaderListViewFrame == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new InformationCityBinding((LinearLayout) rootView, cityRecycler, rotateHeaderListViewFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
