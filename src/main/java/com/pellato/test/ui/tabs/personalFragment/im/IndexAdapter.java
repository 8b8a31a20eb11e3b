/*
 * Binds group members into an indexed list: title rows show an index letter, and content rows show
 * an avatar, a display name and a check box. Each holder's binding is stored as the tag of its
 * root view when the holder is created, and read back when it is bound. setChooseList keeps a
 * reference to the caller's list and redraws every row. Later edits to that list show only after
 * another notify.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.AllGroupMemberBean;
import com.pellato.test.R;

import java.util.ArrayList;

import me.yokeyword.indexablerv.IndexableAdapter;
import unnamed.AddMemberIndexItemBinding;
import unnamed.DeviceUtil;
import unnamed.ImageLoader;
import unnamed.ItemAddNewMemberBinding;
import unnamed.MemberRemarkStore;

/**
 * Group members under their index letters, each row checked when the member is in the chosen list.
 */
public class IndexAdapter extends IndexableAdapter<AllGroupMemberBean.DataDTO.ResultDTO> {
    private Context context;
    /**
     * Held by reference, not copied. It stays null until setChooseList is called, which leaves
     * every row unchecked.
     */
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> chosenList;

    public IndexAdapter(Context context) {
        this.context = context;
    }

    public void setChooseList(ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> chosenList) {
        this.chosenList = chosenList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        AddMemberIndexItemBinding binding = AddMemberIndexItemBinding.inflate(LayoutInflater.from(context), parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        // The bind methods cast this tag back to the binding, so title holders must come from this
        // method.
        binding.getRoot().setTag(binding);
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        ItemAddNewMemberBinding binding = ItemAddNewMemberBinding.inflate(LayoutInflater.from(context), parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        binding.getRoot().setTag(binding);
        return holder;
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((AddMemberIndexItemBinding) holder.itemView.getTag()).tvIndex.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AllGroupMemberBean.DataDTO.ResultDTO member) {
        ItemAddNewMemberBinding binding = (ItemAddNewMemberBinding) holder.itemView.getTag();
        ImageLoader.showRadiusImage(context, binding.ivAvatar, member.getUserImage(), R.drawable.rc_ic_def_msg_portrait, DeviceUtil.dip2px(context, 4.0F));
        // contains uses the bean's equals, so a member counts as chosen only if an element of the
        // list is equal to it.
        boolean chosen = chosenList != null && chosenList.contains(member);
        binding.ivCheck.setImageResource(chosen ? R.mipmap.check_box_selected : R.mipmap.check_box_unselected);
        // A stored remark for the member's user-centre id replaces the user name; an empty or null
        // remark falls back to getUserName.
        String remark = MemberRemarkStore.getMemberRemark(member.getUserCenterId());
        binding.tvName.setText(TextUtils.isEmpty(remark) ? member.getUserName() : remark);
        // Both tags are set to GONE on every bind, so a recycled row never keeps a visible tag.
        binding.tvRoleTag.setVisibility(View.GONE);
        binding.tvCurrentTag.setVisibility(View.GONE);
    }
}
