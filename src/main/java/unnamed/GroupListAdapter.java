/*
 * Shows group rows from ImSquareBean data, each with a cover image, a name and an enter button
 * whose label depends on whether the group is joined. setNewData first marks rows as joined by
 * matching them against the given joined-group infos, then hands the list to the base adapter.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.ImSquareBean;
import com.pellato.test.R;
import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<ImSquareBean.DataBean, BaseViewHolder> {
    private List<V2TIMGroupInfo> joinedGroups;

    public GroupListAdapter() {
        super(R.layout.item_im_group);
        // Clicks on this button reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_enter_group);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImSquareBean.DataBean item) {
        ImageView ivCover = holder.getView(R.id.iv_cover);
        ImageLoader.showImage(getContext(),
                ivCover,
                item.getFaceUrl(),
                R.mipmap.icon_default_group_portrait,
                R.mipmap.icon_default_group_portrait, false, 4);
        holder.setText(R.id.tv_group_name, item.getName());
        holder.setText(R.id.tv_enter_group, item.isJoined() ? "进入群组" : "申请入群");
    }

    /**
     * Each row is matched to the first group whose ID equals its non-empty roomNo, and gets joined
     * set to true plus that group's type; unmatched rows keep their earlier flags, and groupInfos
     * must be non-null whenever data is.
     */
    public void setNewData(@Nullable List<ImSquareBean.DataBean> data, List<V2TIMGroupInfo> groupInfos) {
        if (data != null) {
            for (ImSquareBean.DataBean dataBean : data) {
                String roomNo = dataBean.getRoomNo();
                for (V2TIMGroupInfo groupInfo : groupInfos) {
                    String groupID = groupInfo.getGroupID();
                    Logger3.dTag("asajaonfoan", roomNo + "---" + groupID);
                    if (!TextUtils.isEmpty(roomNo) && roomNo.equals(groupID)) {
                        dataBean.setJoined(true);
                        dataBean.setGroupType(groupInfo.getGroupType());
                        break;
                    }
                }
            }
        }
        super.setNewData(data);
    }
}
