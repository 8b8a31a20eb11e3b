/*
 * View binding for the lending rate list item: a root LinearLayout holding a name text and a
 * nested RecyclerView. The inflate overloads create the item layout and hand it to bind. bind
 * looks up both children and throws a NullPointerException naming the first one it cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

/**
 * 放贷利率
 * List Item: 放贷利率 Newest Rate
 *
 */
public final class LendRateItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested list that this binding only exposes; it does not set an adapter or a layout
     * manager.
     */
    @NonNull
    public final RecyclerView moneyContentList;

    @NonNull
    public final TextView nameText;

    private LendRateItemBinding(@NonNull LinearLayout rootView,
                                @NonNull RecyclerView moneyContentList, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.moneyContentList = moneyContentList;
        this.nameText = nameText;
    }

    @NonNull
    public static LendRateItemBinding bind(@NonNull View view) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id holds the resource being searched for, so a break out of the block reports that exact
        // view by name.
        missingId: {
            id = R.id.rv_money_content;
            RecyclerView moneyContentList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (moneyContentList == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }

            // The view passed in must be the item's LinearLayout root; any other type fails this
            // cast.
            return new LendRateItemBinding((LinearLayout) view, moneyContentList, nameText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LendRateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LendRateItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added, so calling with attachToParent true and
        // a null parent throws.
        View root = inflater.inflate(R.layout.item_data_lend_rate_newest_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
