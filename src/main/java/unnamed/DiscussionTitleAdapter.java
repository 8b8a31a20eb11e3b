/*
 * RecyclerView adapter of tab labels: each item pair shows its first value as the title, and the
 * row whose position equals currentPosition is drawn selected. Its background and text colour are
 * set only for themeMode 1 or 2. Callers change the tab through setCurrentPosition, which redraws
 * every row.
 */
package unnamed;

import android.graphics.Color;
import android.util.Pair;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;

import java.util.List;

/**
 * Discussion-type tabs of a home page (label, newsType code); the selected tab is highlighted in
 * the page's colour scheme (popularVersion 1 or 2), like NewsTitleAdapter2.
 */
public class DiscussionTitleAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is selected until setCurrentPosition is called.
     */
    private int currentPosition = 0;
    private final int themeMode;

    public DiscussionTitleAdapter(@Nullable List<Pair<String, String>> data, int themeMode) {
        super(R.layout.item_common_news_title, data);
        this.themeMode = themeMode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Pair<String, String> item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        // The selection is recomputed on every bind, so it always follows currentPosition rather
        // than any earlier state of the view.
        boolean selected = holder.getAdapterPosition() == currentPosition;
        tvTitle.setText(item.first);
        tvTitle.setSelected(selected);
        // Any themeMode other than 1 or 2 sets neither background nor text colour.
        if (themeMode == 1) {
            tvTitle.setBackgroundResource(R.drawable.selector_c6935e_e4c4a3_radius_16_bg);
            tvTitle.setTextColor(selected ? getContext().getResources().getColor(R.color.color_ffffff) : Color.parseColor("#574736"));
        } else if (themeMode == 2) {
            tvTitle.setBackgroundResource(R.drawable.selector_0d1117__333333_stroke_ffffff_solid_radius_16_bg);
            tvTitle.setTextColor(getContext().getResources().getColor(selected ? R.color.color_ffffff : R.color.color_333333));
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * No bounds check: a position outside the list leaves no tab selected. notifyDataSetChanged
     * rebinds every row, so the old tab loses its highlight and the new one gains it.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }
}
