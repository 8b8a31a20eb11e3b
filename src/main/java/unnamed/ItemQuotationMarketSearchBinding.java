/*
 * Binds the three child views of a search result list item, an add icon and two text views, to
 * typed fields so callers reach them without repeated lookups. Both inflate overloads build the
 * view tree from the layout and pass it to bind. bind finds each child by id in a fixed order and
 * throws on the first one it cannot find. getRoot returns the ConstraintLayout at the top of the
 * tree.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzf.easyfloat.R;

public final class ItemQuotationMarketSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvName;

    private ItemQuotationMarketSearchBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView ivAdd,
                                             @NonNull TextView tvCode,
                                             @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.tvCode = tvCode;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuotationMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created without a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuotationMarketSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attachment is done by hand below. Calling
        // with attachToParent true requires a non-null parent, otherwise parent.addView throws.
        View root = inflater.inflate(com.pellato.test.R.layout.item_quotation_market_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuotationMarketSearchBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names the view that failed
        // and the error message reports that view.
        int id;
        // A labeled block: any failed lookup breaks out past the return and falls through to the
        // exception at the end.
        missingId:
        {
            // iv_add resolves through the imported R class, while the other two ids resolve
            // through com.pellato.test.R.
            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = com.pellato.test.R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = com.pellato.test.R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the root of the layout to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ItemQuotationMarketSearchBinding((ConstraintLayout) rootView, ivAdd, tvCode,
                    tvName);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
