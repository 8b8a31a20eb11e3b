/*
 * Fills each related-topic row from one bean: a hash-wrapped title, the description, click and
 * post totals, and a cover image loaded through ImageLoader.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DiscussionRelatedTopicBean;
import com.pellato.test.R;

public class DiscussionRelatedTopicAdapter extends BaseQuickAdapter<DiscussionRelatedTopicBean.DataBean, BaseViewHolder> {
    public DiscussionRelatedTopicAdapter() {
        super(R.layout.item_discussion_rela_topic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DiscussionRelatedTopicBean.DataBean bean) {
        // Html.fromHtml renders any markup in the title, and a title Travel shows as #Travel#.
        // With counts of 120 and 8, the hot line reads 120, the sentiment label, a full-width bar,
        // 8, then the discuss label.
        holder.setText(R.id.tv_title, Html.fromHtml("#" + bean.getTopicTitle() + "#"))
                        .setText(R.id.tv_content, bean.getTopicDesc())
                        .setText(R.id.tv_hot, bean.getTotalClickNum() + getContext().getString(R.string.sentiment) + "｜" + bean.getTotalNewsNum() + getContext().getString(R.string.discuss));
        ImageLoader.showImage(getContext(), (ImageView) holder.getView(R.id.iv_cover), bean.getDisplayImage(), R.drawable.icon_course_cover_default, R.drawable.icon_course_cover_default, false, 4);
    }
}
