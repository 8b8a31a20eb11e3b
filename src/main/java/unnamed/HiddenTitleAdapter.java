/*
 * Lists the hidden channels as fixed-width cells, four per row. Each cell shows the channel name
 * with a "+ " prefix.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.HomeRecommendBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;

import java.util.List;

/**
 * Hidden news channels while editing the channel list (EditRecommendTitleActivity): four to a
 * row, each marked "+" to add it back, like HotTitleAdapter3 for the hot channels.
 */
public class HiddenTitleAdapter extends BaseQuickAdapter<HomeRecommendBean.ChildrenBean, BaseViewHolder> {
    /**
     * Screen width minus six 6dp gaps, split over four cells. For example, on a 1080px screen with
     * density 3, 6dp is 18px, so (1080 - 108) / 4 = 243px. The width is computed once, when the
     * adapter is created.
     */
    private final int itemWidth = (ScreenUtils.getScreenWidth() - DeviceUtil.dip2px(FX168Application.getIntstance(), 6.0F) * 6) / 4;

    public HiddenTitleAdapter(@Nullable List<HomeRecommendBean.ChildrenBean> data) {
        super(R.layout.item_hot_title_show, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeRecommendBean.ChildrenBean item) {
        holder.setText(R.id.tv_content, "+ " + item.getName());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // This overrides the width in the item layout for every holder created, so all cells are
        // the same width.
        layoutParams.width = itemWidth;
        holder.itemView.setLayoutParams(layoutParams);
        return holder;
    }
}
