/*
 * Fills each row of a group list from the item_im_group layout, showing the group's face image in
 * the cover view and its name in the text view.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;
import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.util.List;

public class ImGroupListAdapter extends BaseQuickAdapter<V2TIMGroupInfo, BaseViewHolder> {
    public ImGroupListAdapter(@Nullable List<V2TIMGroupInfo> data) {
        super(R.layout.item_im_group, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, V2TIMGroupInfo item) {
        // The default group portrait fills both fallback image slots; the trailing false and 4 are
        // passed through to ImageLoader unchanged.
        ImageLoader.showImage(getContext(), (ImageView) helper.getView(R.id.iv_cover), item.getFaceUrl(),
                R.mipmap.icon_default_group_portrait,
                R.mipmap.icon_default_group_portrait,
                false,
                4);

        helper.setText(R.id.tv_group_name, item.getGroupName());
    }
}
