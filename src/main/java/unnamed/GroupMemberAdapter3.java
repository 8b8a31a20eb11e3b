/*
 * Feeds a grid of group member avatars, each labelled with the member's stored remark or else the
 * user name; in add mode an add tile and a remove tile follow the members. getCount fixes how many
 * positions exist and getView decides by position whether to draw a member or a tile, reporting
 * clicks to the single OnMemberActionListener. updateListView swaps in new members, trims them to
 * memberLimit and refreshes the grid.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pellato.test.Beans.GroupInfoBean;
import com.pellato.test.R;

import java.util.List;

public class GroupMemberAdapter3 extends BaseAdapter {

    private List<GroupInfoBean.DataDTO.UserListDTO.ResultDTO> members;
    private Context context;
    private boolean showAddButton = false;
    private boolean addMode;
    private OnMemberActionListener listener;
    /**
     * When positive, caps members plus tiles in updateListView; the constructor does not apply it.
     */
    private int memberLimit;

    /**
     * Receives member taps with their position, and tile taps with true for add and false for
     * remove.
     */
    public interface OnMemberActionListener {
        void onMemberClicked(GroupInfoBean.DataDTO.UserListDTO.ResultDTO info, int position);

        void onAddOrDeleteMemberClicked(boolean isAddMember);
    }

    public GroupMemberAdapter3(Context context, int memberLimit, List<GroupInfoBean.DataDTO.UserListDTO.ResultDTO> members, boolean showAddButton) {
        this.members = members;
        this.context = context;
        this.memberLimit = memberLimit;
        this.showAddButton = showAddButton;
        this.addMode = showAddButton;

    }

    public void setShowMemberLimit(int memberLimit) {
    }

    @Override
    public int getCount() {
        if (showAddButton && addMode) {
            // Example: 3 members give 5 positions; 0 to 2 are members, 3 is the add tile and 4 the
            // remove tile. A null list counts as zero members.
            return (members == null ? 0 : members.size())+1+1;
        } else if (!showAddButton && !addMode) {
            return members != null ? members.size() : 0;
        }
        return (members == null ? 0 : members.size())+1;
    }

    @Override
    public GroupInfoBean.DataDTO.UserListDTO.ResultDTO getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_grid_group_member, parent, false);
            holder = new ViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.avatarText = (TextView) convertView.findViewById(R.id.tv_avatar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageView avatarImage = holder.avatar;
        // A recycled view may still carry a tile's padding, icon and background, so all are
        // cleared before it is reused for any position.
        avatarImage.setPadding(0, 0, 0, 0);
        avatarImage.setImageDrawable(null);
        avatarImage.setImageResource(0);
        avatarImage.setBackgroundResource(0);
        TextView avatarText = holder.avatarText;
        if (addMode && showAddButton) {
            if (position < getCount() - 2) {
                setNormalMember(position, avatarImage, avatarText);
            } else if (position == getCount() - 2) {
                // The add tile is drawn into a freshly inflated view with its own holder instead
                // of the recycled one.
                convertView = LayoutInflater.from(this.context).inflate(R.layout.item_grid_group_member, parent, false);
                ViewHolder addHolder = new ViewHolder();
                addHolder.avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
                addHolder.avatarText = (TextView) convertView.findViewById(R.id.tv_avatar);
                convertView.setTag(addHolder);
                avatarImage = addHolder.avatar;
                avatarText.setText("");
                Glide.with(this.context).load(R.mipmap.im_group_add_member).into(avatarImage);
                avatarImage.setPadding(DeviceUtil.dip2px(this.context, 13), DeviceUtil.dip2px(this.context, 13), DeviceUtil.dip2px(this.context, 13), DeviceUtil.dip2px(this.context, 13));
                avatarImage.setBackgroundResource(R.drawable.shape_f0f0f0_radius_4dp_bg);
                avatarImage.setOnClickListener(v -> {
                    if (null != listener) {
                        listener.onAddOrDeleteMemberClicked(true);
                    }
                });
            } else if (position == getCount() - 1) {
                avatarText.setText("");
                Glide.with(this.context).load(R.mipmap.im_group_sub_member).into(avatarImage);
                avatarImage.setPadding(DeviceUtil.dip2px(this.context, 13), DeviceUtil.dip2px(this.context, 13), DeviceUtil.dip2px(this.context, 13), DeviceUtil.dip2px(this.context, 13));
                avatarImage.setBackgroundResource(R.drawable.shape_f0f0f0_radius_4dp_bg);
                avatarImage.setOnClickListener(v -> {
                    if (null != listener) {
                        listener.onAddOrDeleteMemberClicked(false);
                    }
                });
            }
        } else {
            setNormalMember(position, avatarImage, avatarText);
        }

        return convertView;
    }

    private void setNormalMember(final int position, ImageView avatarImage, TextView avatarText) {
        // position indexes members directly, which holds because member positions come before the
        // tiles.
        final GroupInfoBean.DataDTO.UserListDTO.ResultDTO member = members.get(position);
        String memberName = member.getUserName();

        // A non-empty remark stored for the member's user-center id replaces the user name.
        String remark = MemberRemarkStore.getMemberRemark(member.getUserCenterId());
        if (TextUtils.isEmpty(remark)) {
            avatarText.setText(memberName);
        } else {
            avatarText.setText(remark);
        }

        ImageLoader.showRadiusImage(context,avatarImage,member.getUserImage(), R.drawable.rc_ic_def_msg_portrait, DeviceUtil.dip2px(context,4));

        // The listener is read at click time, so one set after binding still receives clicks; with
        // none set, clicks are ignored.
        avatarImage.setOnClickListener(v -> {
            if (null != listener) {
                listener.onMemberClicked(member, position);
            }
        });
    }

    public void setOnItemClickedListener(OnMemberActionListener listener) {
        this.listener = listener;
    }

    //重新加载群成员数据，isAddMode是否有添加群成员按钮。
    public void updateListView(List<GroupInfoBean.DataDTO.UserListDTO.ResultDTO> data, boolean isAddMode) {
        // In add mode two slots are reserved for the tiles. Example: limit 10 with 15 members
        // keeps 8 members, giving 10 positions; without add mode 10 are kept. In add mode the
        // limit must be at least 2, otherwise the end index is negative and subList throws.
        if (memberLimit > 0&&data!=null) {
            // subList returns a view backed by the given list, so later changes to that list show
            // through.
            data = data.subList(0, Math.min(data.size(), memberLimit - (isAddMode ? 2 : 0)));
        }
        this.members = data;
        showAddButton = isAddMode;
        this.addMode = isAddMode;
        // Both flags are set together, so getCount and getView take the same branch.
        notifyDataSetChanged();
    }


    /**
     * Caches the avatar image and label looked up once per inflated view.
     */
    private class ViewHolder {
        ImageView avatar;
        TextView avatarText;
    }
}
