/*
 * Binds the item_quotation_market_second_white layout, whose root is a ConstraintLayout, to typed
 * fields for its code, price, price change, change rate and name views. Both inflate overloads
 * lead to bind, which casts the root and then looks up each child by ID in turn. The first missing
 * child stops the lookup, and an exception names that child's resource ID.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class QuotationMarketItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Same object as the root: bind assigns it from rootView itself, not from a child lookup.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvFloatPrice;

    @NonNull
    public final TextView tvFloatRate;

    @NonNull
    public final TextView tvPrice;

    /**
     * Typed as AppCompatTextView, not TextView, so the layout must declare that view type or the
     * cast in bind fails.
     */
    @NonNull
    public final AppCompatTextView websocketName;

    private QuotationMarketItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvCode,
            @NonNull TextView tvFloatPrice, @NonNull TextView tvFloatRate,
            @NonNull TextView tvPrice, @NonNull AppCompatTextView websocketName) {
        this.root = rootView;
        this.constraintLayout = constraintLayout;
        this.tvCode = tvCode;
        this.tvFloatPrice = tvFloatPrice;
        this.tvFloatRate = tvFloatRate;
        this.tvPrice = tvPrice;
        this.websocketName = websocketName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuotationMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotationMarketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root, then adds the view to
        // parent only when asked. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_quotation_market_second_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuotationMarketItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigned before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child is checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // Lookups run in this order, so when several views are missing only the first one is
            // reported.
            id = R.id.tv_code;
            TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_float_price;
            TextView tvFloatPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFloatPrice == null) {
                break missingId;
            }

            id = R.id.tv_float_rate;
            TextView tvFloatRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFloatRate == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // A child found under this ID but of another view type throws ClassCastException here,
            // not the missing-view exception.
            id = R.id.websocket_name;
            AppCompatTextView websocketName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (websocketName == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as the public
            // constraintLayout field.
            return new QuotationMarketItemBinding((ConstraintLayout) rootView, constraintLayout,
                    tvCode, tvFloatPrice, tvFloatRate, tvPrice, websocketName);
        }
        // id still holds the ID whose lookup failed, and getResourceName turns it into a
        // package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
