/*
 * Renders title chips from ChildrenBean names through BaseQuickAdapter, with an edit mode that
 * shows a delete icon on each chip except two fixed titles. The text and the delete icon are
 * registered as child click views, so the host handles taps on them through the base adapter's
 * child-click listener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.HomeRecommendBean;
import com.pellato.test.R;

import java.util.List;

public class HotTitleAdapter2 extends BaseQuickAdapter<HomeRecommendBean.ChildrenBean, BaseViewHolder> {


    private boolean editing = false;

    public HotTitleAdapter2(@Nullable List<HomeRecommendBean.ChildrenBean> data) {
        super(R.layout.item_hot_title_show, data);
        addChildClickViewIds(R.id.tv_content, com.lzf.easyfloat.R.id.iv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeRecommendBean.ChildrenBean data) {
        holder.setText(R.id.tv_content, data.getName());
        String name = data.getName();
        // Names equal to the analyst_teacher_tip or futures_goods strings get their own colour and
        // never show the delete icon, even while editing.
        if (getContext().getResources().getString(R.string.analyst_teacher_tip).equals(name) || getContext().getResources().getString(R.string.futures_goods).equals(name)) {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_333_7d7f8c_night));
            holder.getView(com.lzf.easyfloat.R.id.iv_delete).setVisibility(View.GONE);
        } else {
            holder.getView(com.lzf.easyfloat.R.id.iv_delete).setVisibility(editing ? View.VISIBLE : View.GONE);
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_999_b4bbc3_night));
        }
    }

    /**
     * Re-binds all rows so every visible chip picks up the new delete-icon visibility.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        notifyDataSetChanged();
    }

}
