/*
 * Shows search history strings in a BaseQuickAdapter list. Each row uses the
 * item_course_search_history layout, and convert writes the string into tv_content.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(@Nullable List<String> data) {
        super(R.layout.item_course_search_history, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Binds the raw string as stored, so the adapter adds no trimming or formatting.
        helper.setText(R.id.tv_content, item);
    }
}
