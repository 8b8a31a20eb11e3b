/*
 * Shows a list of hot-channel items, each labelled with its channel name after a "+ " prefix.
 * Every item view is forced to one fixed width, sized so four items fit across the screen.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.HotTitleBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;

import java.util.List;

public class HotTitleAdapter3 extends BaseQuickAdapter<HotTitleBean.DataBean, BaseViewHolder> {



    /**
     * 条目宽度：屏幕宽度减去间距后四等分
     */
    private final int itemWidth = (ScreenUtils.getScreenWidth() -  DeviceUtil.dip2px(FX168Application.getIntstance(),6.0F)*6 )/4;

    public HotTitleAdapter3(@Nullable List<HotTitleBean.DataBean> data) {
        super(R.layout.item_hot_title_show, data);
    }

    @Override
    protected void convert(@NonNull  BaseViewHolder helper, HotTitleBean.DataBean item) {
        // String concatenation makes a null channel name show as "+ null" instead of throwing.
        helper.setText(R.id.tv_content,"+ "+  item.getHotChannelName());
    }
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
        // Worked example: a 1080 px screen at density 3 gives dip2px 18, so (1080 − 18×6)/4 = 243
        // px. The width is computed once per adapter instance, and the integer division drops any
        // remainder.
        layoutParams.width=itemWidth;
        baseViewHolder.itemView.setLayoutParams(layoutParams);
        return baseViewHolder;
    }
}
