/*
 * Binds the item_data_lend_rate_newest_rate_child layout, whose root is itself an
 * AppCompatTextView, so getRoot and the text field return the same view. inflate creates the view
 * unattached, optionally adds it to the parent, and passes it to bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

/**
 * Item_data_lend_rate_newest_rate_child
 */
public final class ItemDataLendRateNewestRateChildBinding implements ViewBinding {

    @NonNull
    private final AppCompatTextView rootView;
    @NonNull
    public final AppCompatTextView text;


    private ItemDataLendRateNewestRateChildBinding(@NonNull AppCompatTextView rootView,
                                                   @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDataLendRateNewestRateChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.item_data_lend_rate_newest_rate_child, parent, false);
        // Passing attach true with a null parent throws a NullPointerException here.
        if (attach) {
            parent.addView(root);
        }
        return ItemDataLendRateNewestRateChildBinding.bind(root);
    }

    @NonNull
    public static ItemDataLendRateNewestRateChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDataLendRateNewestRateChildBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced at runtime, so this check turns a null argument
        // into an exception naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed; the root is cast directly, and a root of any other type
        // throws ClassCastException.
        AppCompatTextView abstractiveTextView = (AppCompatTextView) rootView;

        return new ItemDataLendRateNewestRateChildBinding((AppCompatTextView) rootView, abstractiveTextView);
    }
}
