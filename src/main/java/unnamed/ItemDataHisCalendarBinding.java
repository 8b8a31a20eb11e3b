/*
 * Provides view binding for the item_data_his_calendar row: a LinearLayout root holding date,
 * estimate-value and published-value TextViews. inflate builds the layout without attaching it,
 * optionally adds it to the parent, then delegates to bind, which resolves the three children by
 * id. Fields are final and assigned once in the private constructor, so a binding is only ever
 * created through bind.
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

public final class ItemDataHisCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEstimateValue;

    @NonNull
    public final TextView tvPubValue;

    private ItemDataHisCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
                                       @NonNull TextView tvEstimateValue, @NonNull TextView tvPubValue) {
        this.root = rootView;
        this.tvDate = tvDate;
        this.tvEstimateValue = tvEstimateValue;
        this.tvPubValue = tvPubValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDataHisCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDataHisCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_data_his_calendar, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDataHisCalendarBinding bind(@NonNull View rootView) {
        // Holds the id of the child being looked up, so that after leaving the labelled block it
        // names exactly the view that was missing.
        int id;
        // Children are checked in order (date, estimate value, published value); the first null
        // breaks out and skips the rest. For example, if tv_estimateValue is missing, tv_pubValue
        // is never searched and the message names tv_estimateValue.
        missingId:
        {
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_estimateValue;
            TextView tvEstimateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimateValue == null) {
                break missingId;
            }

            id = R.id.tv_pubValue;
            TextView tvPubValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPubValue == null) {
                break missingId;
            }

            // Only reached when all three children were found; the root is cast to LinearLayout,
            // so any other root type fails here.
            return new ItemDataHisCalendarBinding((LinearLayout) rootView, tvDate, tvEstimateValue, tvPubValue);
        }
        // The resource name (package, type and entry) is used rather than the numeric id so that
        // the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
