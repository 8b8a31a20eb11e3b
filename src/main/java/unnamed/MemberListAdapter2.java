/*
 * Shows group members in a RecyclerView. The caller hands in the member list, onCreateViewHolder
 * inflates one binding per row, and onBindViewHolder fills the avatar, display name and role tag
 * from the item at that position. Row taps go through the ViewHolder's click listener to whichever
 * OnItemClickListener was set last, with the row's layout position. The list is held by reference,
 * so changes made through getList show only after a notify call or setList.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.AllGroupMemberBean;
import com.pellato.test.R;

import java.util.ArrayList;

/**
 * Group member list: avatar, name (the user's own remark for the member first) and a role tag; a tap reports the row.
 */
public class MemberListAdapter2 extends RecyclerView.Adapter<MemberListAdapter2.ViewHolder> {
    private Context context;
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> items;
    private MemberListAdapter2.OnItemClickListener itemClickListener;

    public MemberListAdapter2(Context context, ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never calls get on it.
        return items == null ? 0 : items.size();
    }

    public ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> getList() {
        return items;
    }

    public void setList(ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> list) {
        // Swaps the reference without copying it, then redraws every row.
        items = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(MemberListAdapter2.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public MemberListAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberListAdapter2.ViewHolder(ItemGroupMemberBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllGroupMemberBean.DataDTO.ResultDTO item = items.get(position);
        ImageLoader.showRadiusImage(context, holder.binding.ivAvatar, item.getUserImage(),
                R.drawable.rc_ic_def_msg_portrait, DeviceUtil.dip2px(context, 4.0F));
        // A non-empty remark wins over the member's own name; an empty or null remark falls back
        // to getUserName.
        String remark = MemberRemarkStore.getMemberRemark(item.getUserCenterId());
        holder.binding.tvName.setText(TextUtils.isEmpty(remark) ? item.getUserName() : remark);
        String memberRole = item.getGroupRole();
        // Rows are recycled, so the tag is made visible again before the role is checked;
        // otherwise a row hidden earlier for a plain member would stay hidden.
        holder.binding.tvTag.setVisibility(View.VISIBLE);
        if ("1".equals(memberRole)) {
            holder.binding.tvTag.setText(R.string.im_teacher);
            holder.binding.tvTag.setBackgroundResource(R.drawable.shape_327df2_2dp_corner);
        } else if ("2".equals(memberRole)) {
            holder.binding.tvTag.setText(R.string.im_manager);
            holder.binding.tvTag.setBackgroundResource(R.drawable.shape_35ba97_2dp_corner);
        } else if ("3".equals(memberRole)) {
            holder.binding.tvTag.setText(R.string.im_owner);
            holder.binding.tvTag.setBackgroundResource(R.drawable.shape_fec32e_2dp_corner);
        } else if (item.getIsMe() == 1) {
            holder.binding.tvTag.setText(R.string.im_myself);
            holder.binding.tvTag.setBackgroundResource(R.drawable.shape_cccccc_2dp_corner);
        } else {
            holder.binding.tvTag.setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemGroupMemberBinding binding;

        public ViewHolder(ItemGroupMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before any listener is set does nothing.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
