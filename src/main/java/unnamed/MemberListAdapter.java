/*
 * Shows group members in a list where the viewing user's role decides which rows can be selected.
 * Each row shows an avatar, a remark or a name, and a role tag. It also shows a check icon once a
 * selection list has been supplied. The host replaces data with setList, passes the selection and
 * refreshes one row with notifyItemChangedChild, and receives taps through OnItemClickListener2
 * with the position and the whole list.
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

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.ViewHolder> {
    /**
     * Roles arrive as strings and are compared by value: "3" owner, "2" manager, "1" teacher.
     */
    private static final String OWNER = "3";
    private static final String MANAGER = "2";
    private static final String TEACHER = "1";

    private Context context;
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> items;
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> selectedMembers;
    private MemberListAdapter.OnItemClickListener2 itemClickListener;

    /**
     * Role of the viewing user, set once at construction and compared with each member's role.
     */
    private String myRole;

    public MemberListAdapter(Context context, String role) {
        this.context = context;
        myRole = role;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> getList() {
        // Lazily creates an empty list and stores it without notifying, so additions appear only
        // after the caller notifies the adapter.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void notifyItemChangedChild(int position, ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> selectedMember) {
        // The list is kept by reference. Later changes to it show up on the next bind of any row.
        selectedMembers = selectedMember;
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against stale positions, such as a rebind after the list was replaced by a
        // shorter one.
        if (position < 0 || items == null || position >= items.size()) {
            return;
        }
        AllGroupMemberBean.DataDTO.ResultDTO item = items.get(position);
        ImageLoader.showRadiusImage(context, holder.avatar, item.getUserImage(),
                R.drawable.rc_ic_def_msg_portrait, DeviceUtil.dip2px(context, 4.0F));
        // contains uses the element's equals, so whether a row shows as selected depends on how
        // ResultDTO defines equality.
        if (selectedMembers != null) {
            holder.check.setImageResource(selectedMembers.contains(item) ? R.mipmap.check_box_selected : R.mipmap.check_box_unselected);
        }

        // A stored remark for the member's center id takes precedence over the user name.
        String remark = MemberRemarkStore.getMemberRemark(item.getUserCenterId());
        if (TextUtils.isEmpty(remark)) {
            holder.name.setText(item.getUserName());
        } else {
            holder.name.setText(remark);
        }
        String memberRole = item.getGroupRole();
        // Owners may select anyone who is not an owner, and managers only members who are neither
        // manager nor owner. Example: myRole "2" with member "1" makes isManagerRule true, so the
        // row is checkable. myRole "2" with member "2" disables it. Teachers and ordinary members
        // never get selectable rows.
        boolean isOwnerRule = OWNER.equals(myRole) && !OWNER.equals(memberRole);
        boolean isManagerRule = MANAGER.equals(myRole) && !MANAGER.equals(memberRole) && !OWNER.equals(memberRole);
        if (isOwnerRule || isManagerRule) {
            holder.check.setVisibility(View.VISIBLE);
            // Enabled and clickable are set in both branches because a recycled row view carries
            // over the previous row's state.
            holder.itemView.setEnabled(true);
            holder.itemView.setClickable(true);
        } else {
            holder.check.setVisibility(View.GONE);
            holder.itemView.setEnabled(false);
            holder.itemView.setClickable(false);
        }
        // Role tags take priority over the "myself" tag, so an owner viewing their own row sees
        // the owner tag.
        if (TEACHER.equals(memberRole)) {
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText(context.getString(R.string.im_teacher));
            holder.tag.setBackgroundResource(R.drawable.shape_327df2_2dp_corner);
        } else if (MANAGER.equals(memberRole)) {
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText(context.getString(R.string.im_manager));
            holder.tag.setBackgroundResource(R.drawable.shape_35ba97_2dp_corner);
        } else if (OWNER.equals(memberRole)) {
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText(context.getString(R.string.im_owner));
            holder.tag.setBackgroundResource(R.drawable.shape_fec32e_2dp_corner);
        } else if (item.getIsMe() == 1) {
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText(R.string.im_myself);
            holder.tag.setBackgroundResource(R.drawable.shape_cccccc_2dp_corner);

        } else {
            // Hidden explicitly so a recycled row does not keep a previous member's tag.
            holder.tag.setVisibility(View.GONE);
        }
    }

    public void setList(ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> list) {
        // Replaces the list by reference and redraws every row, with no per-item change
        // animations.
        items = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(MemberListAdapter.OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public MemberListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_remove_member, parent, false);
        return new MemberListAdapter.ViewHolder(view);
    }

    public interface OnItemClickListener2 {
        void onItemClick(int pos, ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> items);
    }
    /**
     * Non-static, so the click handler reads the adapter's current items and listener at the time
     * of the click.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;
        TextView tag;
        ImageView check;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            tag = itemView.findViewById(R.id.tv_tag);
            check = itemView.findViewById(R.id.iv_check);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getLayoutPosition is the position in the last completed layout. The
                        // listener receives the whole list, which is null if no list was ever set.
                        itemClickListener.onItemClick(getLayoutPosition(), items);
                    }
                }
            });
        }
    }
}
