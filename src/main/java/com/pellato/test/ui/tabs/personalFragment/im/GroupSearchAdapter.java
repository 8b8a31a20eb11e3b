/*
 * Lists group search results by name and reports taps by adapter position to an optional listener.
 * setData swaps in the caller's list without copying it and redraws everything, and a null list
 * counts as zero items.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.SearchJoinGroupListBeans;
import com.pellato.test.R;

import java.util.List;

public class GroupSearchAdapter extends RecyclerView.Adapter<GroupSearchAdapter.GroupViewHolder> {

    private Context context;
    private List<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean> groups;
    private GroupItemClickListener listener;


    public GroupSearchAdapter(Context context, List<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        return groups != null ? groups.size() : 0;
    }

    /**
     * Stored by reference, so later changes the caller makes to the list appear on the next
     * redraw.
     */
    public void setData(List<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewListener(GroupItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        // Null entries and positions past the end show no name.
        holder.groupNameText.setText("");
        // groups is not null here, because getItemCount returns 0 for a null list and then no item
        // is bound.
        if (position < groups.size() && groups.get(position) != null) {
            SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean group = groups.get(position);
            // An empty or null name keeps the blank set above, which also clears text left in a
            // recycled holder.
            if (!TextUtils.isEmpty(group.getGroupName())) {
                holder.groupNameText.setText(group.getGroupName());
            }
        }
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_add_member_group, parent, false);
        return new GroupViewHolder(itemView);
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView groupNameText;
        public int position;

        public GroupViewHolder(View itemView) {
            super(itemView);
            groupNameText = (TextView) itemView.findViewById(R.id.tv_group_name);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is read at tap time from the holder's layout position.
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    public interface GroupItemClickListener {
        void onItemClick(int position);
    }
}
