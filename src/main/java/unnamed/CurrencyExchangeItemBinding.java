/*
 * View binding for a currency exchange list item. It finds the divider, the bank, proportion and
 * sum texts, and the bottom warning layout under a LinearLayout root and holds them in final
 * fields. inflate creates the item layout and routes it through bind, which can also bind a view
 * that is already inflated. Binding fails with a NullPointerException that names the first missing
 * id, so every id must exist in the layout.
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
 * The root layout of each CurrencyExchange item
 */
public final class CurrencyExchangeItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout to fill this field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomDivider;

    /**
     * Bound from R.id.data_currencyexchange_bank; the next two fields come from the ids ending in
     * proportion and sum.
     */
    @NonNull
    public final TextView bankText;

    @NonNull
    public final TextView proportionText;

    @NonNull
    public final TextView sumText;

    /**
     * Bound from R.id.layout_bottom_warn, so that id must name a LinearLayout, or the assignment
     * in bind throws a ClassCastException.
     */
    @NonNull
    public final LinearLayout bottomWarnLayout;

    /**
     * Private, so instances come only from bind, which passes non-null views only.
     */
    private CurrencyExchangeItemBinding(@NonNull LinearLayout rootView,
                                        @NonNull View bottomDivider, @NonNull TextView bankText,
                                        @NonNull TextView proportionText, @NonNull TextView sumText,
                                        @NonNull LinearLayout bottomWarnLayout) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.bankText = bankText;
        this.proportionText = proportionText;
        this.sumText = sumText;
        this.bottomWarnLayout = bottomWarnLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the five children in field order and stops at the first one missing, so no later view
     * is looked up once one fails.
     */
    @NonNull
    public static CurrencyExchangeItemBinding bind(@NonNull View rootView) {
        // Each missing child view breaks out with its id, which is reported below.
        int id;
        missingId:
        {
            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.data_currencyexchange_bank;
            TextView bankText = ViewBindings.findChildViewById(rootView, id);
            if (bankText == null) {
                break missingId;
            }

            id = R.id.data_currencyexchange_proportion;
            TextView proportionText = ViewBindings.findChildViewById(rootView, id);
            if (proportionText == null) {
                break missingId;
            }

            id = R.id.data_currencyexchange_sum;
            TextView sumText = ViewBindings.findChildViewById(rootView, id);
            if (sumText == null) {
                break missingId;
            }

            id = R.id.layout_bottom_warn;
            LinearLayout bottomWarnLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomWarnLayout == null) {
                break missingId;
            }

            return new CurrencyExchangeItemBinding((LinearLayout) rootView, bottomDivider, bankText,
                    proportionText, sumText, bottomWarnLayout);
        }
        // Example: if the divider and bank text are found but the proportion text is not, id holds
        // R.id.data_currencyexchange_proportion, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CurrencyExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params are resolved for the root, and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CurrencyExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the returned view is the item root that
        // bind expects.
        View root = inflater.inflate(R.layout.data_currencyexchange_item_layout, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws a NullPointerException at this point.
            parent.addView(root);
        }
        return bind(root);
    }
}
