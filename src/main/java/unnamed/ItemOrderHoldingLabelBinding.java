package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * The layout's root is itself the TextView, so label and getRoot return the same view.
 */
public final class ItemOrderHoldingLabelBinding implements LayoutBinding {
    @NonNullable
    private final TextView rootView;

    @NonNullable
    public final TextView label;

    private ItemOrderHoldingLabelBinding(@NonNullable TextView rootView, @NonNullable TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNullable
    public TextView getRoot() {
        return rootView;
    }

    @NonNullable
    public static ItemOrderHoldingLabelBinding inflate(@NonNullable LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNullable
    public static ItemOrderHoldingLabelBinding inflate(@NonNullable LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added afterwards, so attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_order_holding_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNullable
    public static ItemOrderHoldingLabelBinding bind(@NonNullable View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        TextView label = (TextView) rootView;
        return new ItemOrderHoldingLabelBinding((TextView) rootView, label);
    }
}
