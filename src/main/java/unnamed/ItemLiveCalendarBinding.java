/*
 * Binds the item_live_calendar layout, whose root is a ConstraintLayout, to typed fields for its
 * date text, week text and dot view. Both inflate overloads lead to bind, which looks up each
 * required child by ID. If any child is absent, bind fails at once, naming the missing ID's
 * resource.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class ItemLiveCalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final View viewDot;

    private ItemLiveCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDate, @NonNull TextView tvWeek, @NonNull View viewDot) {
        this.root = rootView;
        this.tvDate = tvDate;
        this.tvWeek = tvWeek;
        this.viewDot = viewDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLiveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated view is left detached and gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root, then adds the
        // view to parent only when asked. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveCalendarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the ID that
        // was not found. Reaching the return means every view was found.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.view_dot;
            View viewDot = ViewBindings.findChildViewById(rootView, id);
            if (viewDot == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException.
            return new ItemLiveCalendarBinding((ConstraintLayout) rootView, tvDate, tvWeek,
                    viewDot);
        }
        // Turns the numeric ID into its resource name in package:type/entry form, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
