/*
 * View binding for a calendar grid item. It looks up the date text, weekday text and divider under
 * a LinearLayout root and keeps them in final fields. inflate builds the layout and passes it to
 * bind, and bind can also be called on a view that is already inflated. A missing child stops
 * binding with a NullPointerException that names the first absent id.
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

/**
 * The root layout of each Data gridview item in Calendar
 */
public final class CalendarGridviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Text view for displaying the "Date"
     */
    @NonNull
    public final TextView dateText;

    /**
     * Text view for displaying the "Weekday"
     */
    @NonNull
    public final TextView weekdayText;

    /**
     * Looked up by the id line and typed as View, so any view class is accepted there.
     */
    @NonNull
    public final View divider;

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private CalendarGridviewItemBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView dateText, @NonNull TextView weekdayText, @NonNull View divider) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.weekdayText = weekdayText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the children in field order and stops at the first one missing. The root must be a
     * LinearLayout, or the cast in the return throws a ClassCastException.
     */
    @NonNull
    public static CalendarGridviewItemBinding bind(@NonNull View rootView) {
        // Each missing child view breaks out with its id, which is reported below.
        int id;
        missingId:
        {
            id = R.id.calendar_gridview_riqi;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.calendar_gridview_xingqi;
            TextView weekdayText = ViewBindings.findChildViewById(rootView, id);
            if (weekdayText == null) {
                break missingId;
            }

            id = R.id.line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new CalendarGridviewItemBinding((LinearLayout) rootView, dateText, weekdayText, divider);
        }
        // id still holds the last id tried, which is the missing view's. For example, if only the
        // divider is absent, the message names the resource for R.id.line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CalendarGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's layout params from the XML have no parent to be
        // resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the inflated root itself rather
        // than the parent, while a non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.data_calendar_gridview_item_layout, parent, false);
        if (attachToParent) {
            // Attaching is done by hand, so a call with attachToParent true and a null parent
            // throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
