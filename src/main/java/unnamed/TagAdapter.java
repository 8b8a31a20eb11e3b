/*
 * Binds each string in the list to a tag TextView and styles it with a text color plus a matching
 * stroked background.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TagAdapter(@LayoutRes int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
        // Each branch pairs a text color with the stroke drawable whose name carries the same hex
        // value.
        if (item.contains("") || "--".equals(item)) {
            helper.setTextColor(R.id.tv_tag, Color.parseColor("#6f7b89"));
            helper.setBackgroundResource(R.id.tv_tag, R.drawable.shape_6f7b89_stroke_radius_2dp);
        } else if (item.contains("")) {
            helper.setTextColor(R.id.tv_tag, Color.parseColor("#d24547"));
            helper.setBackgroundResource(R.id.tv_tag, R.drawable.shape_d24547_stroke_radius_2dp);
        } else {
            helper.setTextColor(R.id.tv_tag, Color.parseColor("#35ba97"));
            helper.setBackgroundResource(R.id.tv_tag, R.drawable.shape_35ba97_stroke_radius_2dp);
        }
    }
}
