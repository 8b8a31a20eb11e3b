/*
 * View binding for a list item layout that has a date text and a published-value text inside a
 * root LinearLayout. bind checks that both text views exist and fails with a NullPointerException
 * naming the first missing one. The inflate overloads build the item layout and pass its root to
 * bind.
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
 * 联储银行储备
 * List Item: 联储银行储备
 *
 */
public final class FedReserveItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout object as rootView, because bind uses the root as the
     * container.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView publishedValueText;

    private FedReserveItemBinding(@NonNull LinearLayout rootView,
                                  @NonNull LinearLayout containerLayout, @NonNull TextView dateText,
                                  @NonNull TextView publishedValueText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.dateText = dateText;
        this.publishedValueText = publishedValueText;
    }

    @NonNull
    public static FedReserveItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            LinearLayout containerLayout = (LinearLayout) rootView;

        // id is updated before each lookup, so the error after the block names the view that was
        // absent.
        id = R.id.tv_date;
        TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dateText == null) {
        break missingId;
        }

        id = R.id.tv_published_value;
        TextView publishedValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (publishedValueText == null) {
        break missingId;
        }

        return new FedReserveItemBinding((LinearLayout) rootView, containerLayout, dateText,
        publishedValueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

    @NonNull
    public static FedReserveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FedReserveItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent to inflate lets its layout params apply, while false defers attaching;
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_fed_reserve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
        }
