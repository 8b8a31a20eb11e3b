/*
 * Shows group members as selectable rows, each with an avatar, a name and a check-box image. The
 * caller supplies the full list through setList and the chosen subset through setChooseList or
 * notifyItemChangedChild. Binding checks each member against that subset by equals to pick the
 * checked or unchecked image. A tap does not change the selection itself: it calls
 * onRemoveItemClick for a chosen member and onAddItemClick otherwise, and the listener is expected
 * to update the chosen list and hand it back.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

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

import unnamed.DeviceUtil;
import unnamed.ImageLoader;
import unnamed.MemberRemarkStore;
import androidx.annotation.NonNull;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.MemberViewHolder> {

    /**
     * Held by reference; getList returns this same instance, so edits made through it show after
     * the next notify.
     */
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> members;
    private Context context;

    public GroupMemberAdapter(Context context) {
        this.context = context;

    }

    /**
     * Keeps the caller's list by reference and rebinds every row, so each check mark is recomputed
     * from membership in it.
     */
    public void setChooseList(ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> dataList) {
        chosenMembers = dataList;
        notifyDataSetChanged();
    }

    public void setList(ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> dataList) {
        members = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(MemberClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    @NonNull
    public GroupMemberAdapter.MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_add_new_member, parent, false);
        return new MemberViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final GroupMemberAdapter.MemberViewHolder holder, int position) {
        // Skips a stale position or a list not yet set; that row then keeps whatever it showed
        // before.
        if (position < 0 || null == members || position >= members.size()) {
            return;
        }

        AllGroupMemberBean.DataDTO.ResultDTO member = members.get(position);
        // The corner radius is 4dp converted to pixels for the screen density; the default
        // portrait drawable is the placeholder.
        ImageLoader.showRadiusImage(context, holder.avatarView, member.getUserImage(), R.drawable.rc_ic_def_msg_portrait, DeviceUtil.dip2px(context, 4.0F));
        if (chosenMembers != null && chosenMembers.size() > 0 && chosenMembers.contains(member)) {
            holder.checkView.setImageResource(R.mipmap.check_box_selected);
        } else {
            holder.checkView.setImageResource(R.mipmap.check_box_unselected);
        }
        // A stored remark for this user center id wins over the user name; an empty or null remark
        // falls back to the name.
        String memberRemark = MemberRemarkStore.getMemberRemark(member.getUserCenterId());
        if (TextUtils.isEmpty(memberRemark)) {
            holder.nameView.setText(member.getUserName());
        } else {
            holder.nameView.setText(memberRemark);
        }
        // Both tags are hidden on every bind, so a recycled row never keeps a tag shown by an
        // earlier use.
        holder.roleTagView.setVisibility(View.GONE);
        holder.currentTagView.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The chosen state is read at tap time, so the callback matches the current
                    // selection; the position passed is the one captured when the row was bound.
                    if (chosenMembers != null && chosenMembers.size() > 0 && chosenMembers.contains(member)) {
                        itemClickListener.onRemoveItemClick(position, member);
                    } else {
                        itemClickListener.onAddItemClick(position, member);

                    }

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    /**
     * Creates an empty list on first call so callers can append to it before any setList; the list
     * returned is the adapter's own.
     */
    public ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> getList() {
        if (members == null) {
            members = new ArrayList<>();
        }
        return members;
    }

    class MemberViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView roleTagView;
        TextView currentTagView;
        ImageView checkView;

        public MemberViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            roleTagView = itemView.findViewById(R.id.tv_role_tag);
            checkView = itemView.findViewById(R.id.iv_check);
            currentTagView = itemView.findViewById(R.id.tv_current_tag);
        }
    }

    private MemberClickListener itemClickListener;
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> chosenMembers;

    /**
     * Replaces the chosen list but redraws only one row, which is enough when a single member was
     * toggled.
     */
    public void notifyItemChangedChild(int position, ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> dataList) {
        chosenMembers = dataList;
        notifyItemChanged(position);
    }


    /**
     * Tap callbacks, split by whether the tapped member is in the chosen list at that moment.
     */
    public interface MemberClickListener {
        void onAddItemClick(int position, AllGroupMemberBean.DataDTO.ResultDTO member);

        void onRemoveItemClick(int position, AllGroupMemberBean.DataDTO.ResultDTO member);
    }
}
