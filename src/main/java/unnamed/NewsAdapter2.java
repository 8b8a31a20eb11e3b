/*
 * Binds news rows through BaseQuickAdapter's convert and keeps read marks in a map keyed by news
 * id. setReader adds a mark and redraws only that row, and its next convert picks the read colour.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.R;

import java.util.HashMap;

/**
 * News rows (picture, title, publish time) for NewsListFragment. A title turns to the read colour
 * once setReader records its id.
 */
public class NewsAdapter2 extends BaseQuickAdapter<TestInformationBean.DataBean.PagerBean.ResultBean, BaseViewHolder> {
    /**
     * The map only grows, so marks last as long as the adapter.
     */
    private final HashMap<String, Boolean> readStates = new HashMap<>();

    public NewsAdapter2() {
        super(R.layout.firstpager_fragment_news_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TestInformationBean.DataBean.PagerBean.ResultBean bean) {
        TextView titleView = holder.getView(R.id.news_title);
        titleView.setText(bean.getNewsTitle());
        holder.setText(R.id.news_time, bean.getPublishTime());
        ImageLoader.showImage(getContext(), (ImageView) holder.getView(R.id.news_pir), bean.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
        // An id that was never marked returns null from the map, and Boolean.TRUE.equals treats
        // that as unread.
        boolean read = Boolean.TRUE.equals(readStates.get(bean.getId()));
        titleView.setTextColor(ContextCompat.getColor(getContext(), read ? R.color.information_news_selected_title_day : R.color.information_news_unselected_title_day));
    }

    public void setReader(String id, int position) {
        readStates.put(id, true);
        // The position must be the row holding that id; otherwise the mark shows only when that
        // row next binds.
        notifyItemChanged(position);
    }
}
