/*
 * Base item binder for multi-type adapters that builds each view holder by inflating the layout id
 * its subclass returns.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.LayoutRes;
import com.chad.library.adapter.base.util.AdapterUtilsKt;

import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class ItemLayoutBinder<T> extends BaseItemBinder<T, BaseViewHolder> {

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the subclass's layout into the parent, giving a fresh holder for each call.
        return new BaseViewHolder(AdapterUtilsKt.getItemView(parent, getLayoutId()));
    }

    @LayoutRes
    public abstract int getLayoutId();
}
