package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * The Item data lend rate money filter.
 */
public final class ItemDataLendRateMoneyFilterBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The Text view.
     */
    @NonNull
    public final TextView textView;

    private ItemDataLendRateMoneyFilterBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Bind item data lend rate money filter .
     *
     * @param rootView the root view
     * @return the item data lend rate money filter
     */
    @NonNull
    public static ItemDataLendRateMoneyFilterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root is itself the TextView, so rootView and textView are the same object. A
        // root of another type throws ClassCastException.
        TextView textView = (TextView) rootView;

        return new ItemDataLendRateMoneyFilterBinding((TextView) rootView, textView);
    }

    /**
     * Inflate item data lend rate money filter .
     *
     * @param inflater the inflater
     * @return the item data lend rate money filter
     */
    @NonNull
    public static ItemDataLendRateMoneyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item data lend rate money filter .
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item data lend rate money filter
     */
    @NonNull
    public static ItemDataLendRateMoneyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_data_lend_rate_money_filter, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
