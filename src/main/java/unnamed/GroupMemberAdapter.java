/*
 * Binds group member records to a fixed item layout that shows an avatar and a display name, and
 * shows at most 15 rows. Each new row gets equal left and right margins worked out from the screen
 * width, so that five 46dp cells spread evenly across the screen.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tuicore.util.LanguageConvertUtils;

import java.util.List;

public class GroupMemberAdapter extends BaseQuickAdapter<V2TIMGroupMemberFullInfo, BaseViewHolder> {
    public GroupMemberAdapter(@Nullable List<V2TIMGroupMemberFullInfo> data) {
        super(R.layout.item_group_member_new, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, V2TIMGroupMemberFullInfo info) {
        ImageLoader.showImage(getContext(), (ImageView) helper.getView(R.id.iv_avatar), info.getFaceUrl(), true, 0);
        String nickname = info.getNickName();
        String nameCard = info.getNameCard();
        // A non-empty name card wins over the nickname, and the chosen name goes through the
        // language converter before it is shown.
        helper.setText(R.id.tv_nickname, LanguageConvertUtils.convertSetLanguage(TextUtils.isEmpty(nameCard) ? nickname : nameCard));
    }

    @Override
    public int getItemCount() {
        int count = getData().size();
        // Members past the fifteenth stay in the data list but are never bound or shown.
        return Math.min(count, 15);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        View itemView = helper.getView(R.id.ll_member);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // Without existing params a new 46dp-wide, wrap-content set is made, so the margin below
        // can still be applied.
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(DensityUtil.dp2px(getContext(), 46), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The width left after five 46dp cells is split into ten margins, two per cell: a 1080px
        // screen at 3x density gives (1080 - 5 * 138) / 10 = 39px on each side.
        lp.leftMargin = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(getContext(), 46) * 5) / 10;
        lp.rightMargin = lp.leftMargin;
        itemView.setLayoutParams(lp);
        return helper;
    }
}
