/*
 * Binds the views of the data_calendar_tab_indicator_layout_first layout, a LinearLayout root
 * holding a RecyclerView and a pull-to-refresh frame. inflate builds the view tree and hands it to
 * bind, which finds each required child by ID and throws as soon as one is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

public final class CalendarIndicatorBinding implements ViewBinding {
    /**
     * The root given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView indicatorRecyclerview;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderListViewFrame;

    private CalendarIndicatorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView indicatorRecyclerview, @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame) {
        this.rootView = rootView;
        this.indicatorRecyclerview = indicatorRecyclerview;
        this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    }

    @NonNull
    public static CalendarIndicatorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view; the
        // return inside the block is reached only when both views were found.
        missingId: {
            id = R.id.indicator_recyclerview;
            RecyclerView indicatorRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (indicatorRecyclerview == null) {
                break missingId;
            }

            id = R.id.rotate_header_list_view_frame;
            PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
            if (rotateHeaderListViewFrame == null) {
                break missingId;
            }

            return new CalendarIndicatorBinding((LinearLayout) rootView, indicatorRecyclerview,
                    rotateHeaderListViewFrame);
        }
        // getResourceName turns the missing numeric ID into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CalendarIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true the root is added by
        // hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.data_calendar_tab_indicator_layout_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
