/*
 * Shows group members as RecyclerView rows, each with an avatar, a display name, a check-box image
 * and an optional role tag, and reports row taps to one listener. The caller sets the member list
 * and the list of checked ids, and each setter redraws every row. The disabled and selected id
 * lists are given once, to the constructor. When a row is bound, the member's user-centre id is
 * looked up in these lists: a checked or selected id shows a ticked box, and the current user or a
 * disabled id is dimmed and made not clickable.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.AllGroupMemberBean;
import com.pellato.test.R;

import java.util.ArrayList;

public class GroupMemberAdapter2 extends RecyclerView.Adapter<GroupMemberAdapter2.MemberViewHolder> {
    private OnItemCheckListener checkListener;
    /**
     * Ids drawn ticked; stays null until setCheckedUserIdList is called, and while null every box
     * starts unticked.
     */
    private ArrayList<String> checkedUserIds;
    private Context context;
    /**
     * Ids whose rows are dimmed and not interactive; null means no row is disabled.
     */
    private ArrayList<String> disabledUserIds;
    /**
     * Rows to show; null counts as an empty list in getItemCount, in binding and in clicks.
     */
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> members;
    /**
     * Ids that are always drawn ticked, whatever checkedUserIds holds.
     */
    private ArrayList<String> selectedUserIds;

    /**
     * Gets the adapter position and the member of a tapped row.
     */
    public interface OnItemCheckListener {
        void onItemCheck(int position, AllGroupMemberBean.DataDTO.ResultDTO resultDTO);
    }

    /**
     * Only the references to the two id lists are stored, so changes the caller makes to them
     * later appear when rows are next bound.
     */
    public GroupMemberAdapter2(Context context, ArrayList<String> disabledUserIds, ArrayList<String> selectedUserIds) {
        this.context = context;
        this.disabledUserIds = disabledUserIds;
        this.selectedUserIds = selectedUserIds;
    }

    @Override
    @NonNull
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, as RecyclerView needs; the holder's constructor sets up the
        // click handling.
        return new MemberViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_set_group_manager_owner, parent, false));
    }

    @Override
    public int getItemCount() {
        ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> arrayList = this.members;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        // Returns early on a position outside the list or on a null list, leaving the holder as it
        // was.
        if (position < 0 || this.members == null || position >= this.members.size()) {
            return;
        }
        AllGroupMemberBean.DataDTO.ResultDTO bean = this.members.get(position);
        // Loads the avatar with corners of 4 dp, converted to pixels, and passes the default
        // portrait drawable as the placeholder.
        ImageLoader.showRadiusImage(this.context, holder.avatarView, bean.getUserImage(), R.drawable.rc_ic_def_msg_portrait, DeviceUtil.dip2px(this.context, 4.0f));
        // A stored remark that is not empty is shown instead of the member's own name.
        String remark = MemberRemarkStore.getMemberRemark(bean.getUserCenterId());
        if (TextUtils.isEmpty(remark)) {
            holder.nameView.setText(bean.getUserName());
        } else {
            holder.nameView.setText(remark);
        }
        // The image is set on every bind because holders are reused; without this, a recycled row
        // could keep a tick from another member.
        if (this.checkedUserIds != null) {
            holder.checkView.setImageResource(this.checkedUserIds.contains(bean.getUserCenterId()) ? R.mipmap.check_box_selected : R.mipmap.check_box_unselected);
        } else {
            holder.checkView.setImageResource(R.mipmap.check_box_unselected);
        }
        // Runs after the checked-list step and can only add a tick, so an id that is in
        // selectedUserIds but not in checkedUserIds still shows ticked.
        if (this.selectedUserIds != null && this.selectedUserIds.contains(bean.getUserCenterId())) {
            holder.checkView.setImageResource(R.mipmap.check_box_selected);
        }
        // A row is interactive only when isMe is 0 and its id is not disabled. For example, isMe
        // of 1 gives enabled, clickable and focusable false and alpha 0.5, and so does a disabled
        // id.
        holder.itemView.setEnabled(bean.getIsMe() == 0 && (this.disabledUserIds == null || !this.disabledUserIds.contains(bean.getUserCenterId())));
        holder.itemView.setClickable(bean.getIsMe() == 0 && (this.disabledUserIds == null || !this.disabledUserIds.contains(bean.getUserCenterId())));
        holder.itemView.setFocusable(bean.getIsMe() == 0 && (this.disabledUserIds == null || !this.disabledUserIds.contains(bean.getUserCenterId())));
        holder.itemView.setAlpha((bean.getIsMe() == 0 && (this.disabledUserIds == null || !this.disabledUserIds.contains(bean.getUserCenterId()))) ? 1.0f : 0.5f);
        String role = bean.getGroupRole();
        // The "myself" tag takes precedence over any role. Roles "1", "2" and "3" map to teacher,
        // manager and owner; any other value, including null, hides the tag.
        if (bean.getIsMe() == 1) {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(R.string.im_myself);
            holder.tagView.setBackgroundResource(R.drawable.shape_cccccc_2dp_corner);
        } else if ("1".equals(role)) {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(this.context.getString(R.string.im_teacher));
            holder.tagView.setBackgroundResource(R.drawable.shape_327df2_2dp_corner);
        } else if ("2".equals(role)) {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(this.context.getString(R.string.im_manager));
            holder.tagView.setBackgroundResource(R.drawable.shape_35ba97_2dp_corner);
        } else if ("3".equals(role)) {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(this.context.getString(R.string.im_owner));
            holder.tagView.setBackgroundResource(R.drawable.shape_fec32e_2dp_corner);
        } else {
            holder.tagView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the stored list itself, so changes made through it bypass notifyDataSetChanged.
     */
    public ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> getList() {
        return this.members;
    }

    /**
     * Redraws every row; null empties the list.
     */
    public void setList(ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row so the ticks follow the new list.
     */
    public void setCheckedUserIdList(ArrayList<String> checkedUserIds) {
        this.checkedUserIds = checkedUserIds;
        notifyDataSetChanged();
    }

    class MemberViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        ImageView checkView;
        TextView nameView;
        TextView tagView;

        public MemberViewHolder(View itemView) {
            super(itemView);
            this.avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            this.nameView = (TextView) itemView.findViewById(R.id.tv_name);
            this.tagView = (TextView) itemView.findViewById(R.id.tv_tag);
            this.checkView = (ImageView) itemView.findViewById(R.id.iv_check);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GroupMemberAdapter2.this.checkListener != null) {
                        // The position is read when the tap happens, not stored at bind time.
                        // NO_POSITION, or an index past the end of the current list, means the tap
                        // is ignored.
                        int position = MemberViewHolder.this.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION && GroupMemberAdapter2.this.members != null && position < GroupMemberAdapter2.this.members.size()) {
                            GroupMemberAdapter2.this.checkListener.onItemCheck(position, (AllGroupMemberBean.DataDTO.ResultDTO) GroupMemberAdapter2.this.members.get(position));
                        }
                    }
                }
            });
        }
    }

    /**
     * Only one listener is kept; a new call replaces the old one, and null stops taps from being
     * reported.
     */
    public void setOnItemCheckListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }
}
