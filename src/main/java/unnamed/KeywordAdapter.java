/*
 * Shows each string in its data list in the tv_keyword text view of an item_keyword row;
 * BaseQuickAdapter calls convert once for each item it binds.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;

import java.util.List;

public class KeywordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public KeywordAdapter(@Nullable List<String> data) {
        super(R.layout.item_keyword, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_keyword, s);
    }
}
