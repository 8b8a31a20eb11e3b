/*
 * Binds a layout whose root is itself a single TextView, exposing that one view both as the root
 * and as label. The inflate overloads inflate the layout, add it to parent only when
 * attachToParent is true, and then hand it to bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

public final class ItemOrderHoldingLabelBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView label;

    private ItemOrderHoldingLabelBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderHoldingLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderHoldingLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still lets parent supply the root's layout
        // params, and the root is then added by hand below.
        View root = inflater.inflate(R.layout.item_order_holding_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderHoldingLabelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and label are the same view, so a layout whose root is not a TextView fails
        // this cast.
        TextView label = (TextView) rootView;
        return new ItemOrderHoldingLabelBinding((TextView) rootView, label);
    }
}
