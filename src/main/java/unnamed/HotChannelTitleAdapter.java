/*
 * Shows each channel name. While editing is on, it also shows a delete icon on every channel whose
 * name differs from the three fixed string resources. Toggling editing redraws all rows.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.HotTitleBean;
import com.pellato.test.R;

import java.util.List;

/**
 * Shown hot-discussion channels while editing their order (EditHotTitleActivity); in editing
 * mode every channel but the three fixed ones (follow, hot, newest) shows its delete icon.
 */
public class HotChannelTitleAdapter extends BaseQuickAdapter<HotTitleBean.DataBean, BaseViewHolder> {
    private boolean editing = false;

    public HotChannelTitleAdapter(@Nullable List<HotTitleBean.DataBean> data) {
        super(R.layout.item_hot_title_show, data);
        // Registering these ids lets the host's child-click listener receive taps on the name and
        // on the delete icon.
        addChildClickViewIds(R.id.tv_content, R.id.iv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HotTitleBean.DataBean data) {
        String name = data.getHotChannelName();
        holder.setText(R.id.tv_content, name);
        // A channel counts as fixed by comparing its display name with localized strings. A
        // channel whose name matches one of them keeps no delete icon, whatever its id.
        boolean fixed = getContext().getString(R.string.tv_follow_tip).equals(name)
                || getContext().getString(R.string.tv_hot_news_tip).equals(name)
                || getContext().getString(R.string.tv_newest_tip).equals(name);
        holder.getView(R.id.iv_delete).setVisibility(editing && !fixed ? View.VISIBLE : View.GONE);
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        // Every row's icon depends on the flag, so the whole list is refreshed.
        notifyDataSetChanged();
    }
}
