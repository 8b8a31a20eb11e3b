/*
 * Lists search-result groups with an avatar, a name and a divider, backed by a list that setData
 * swaps by reference before a full refresh. onBindViewHolder fills each row from its group bean,
 * falling back to the default group portrait and an empty title when those fields are empty. Each
 * ViewHolder forwards clicks to the single listener with the row's layout position.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.SearchJoinGroupListBeans;
import com.pellato.test.R;

import java.util.List;

public class SearchGroupAdapter extends RecyclerView.Adapter<SearchGroupAdapter.ViewHolder> {

    private List<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean> groups;
    private Context context;

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    private SearchGroupAdapter.OnItemClickListener2 itemClickListener;

    public SearchGroupAdapter(Context context, List<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    public void setData(List<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean> data) {
        this.groups = data;
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewListener(SearchGroupAdapter.OnItemClickListener2 onRecyclerViewListener) {
        this.itemClickListener = onRecyclerViewListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Out-of-range or null entries return early, leaving the row's views as they were last
        // bound.
        if (position >= groups.size() || groups.get(position) == null) {
            return;
        }

        SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean groupBean = groups.get(position);

        if (!TextUtils.isEmpty(groupBean.getGroupImage())) {
            // Passes the default group portrait for both resource arguments, plus 2 dp converted
            // to pixels.
            ImageLoader.showImage(context, holder.avatarImage, groupBean.getGroupImage(), R.mipmap.icon_default_group_portrait,
                    R.mipmap.icon_default_group_portrait, 0, 0, false, DensityUtil.dp2px(context, 2));
        } else {
            holder.avatarImage.setImageResource(R.mipmap.icon_default_group_portrait);
        }

        if (!TextUtils.isEmpty(groupBean.getGroupName())) {
            holder.titleText.setText(groupBean.getGroupName());
        } else {
            // Cleared explicitly because a recycled holder would otherwise keep the previous row's
            // title.
            holder.titleText.setText("");
        }

        // Only the last row hides its divider, e.g. position 4 of 5 rows; the else branch restores
        // it on recycled holders that last showed a final row.
        if (position == groups.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_group, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView avatarImage;
        private TextView titleText;
        private View dividerView;
        public int position;

        public ViewHolder(View view) {
            super(view);
            avatarImage = view.findViewById(R.id.img_group_avatar);
            titleText = view.findViewById(R.id.txt_group_title);
            dividerView = view.findViewById(R.id.bottom_divider);

            view.setOnClickListener(this);
        }



        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getLayoutPosition reflects the latest completed layout, which can differ from
                // the adapter position while updates are pending.
                itemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
