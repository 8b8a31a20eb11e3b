/*
 * Shows a group's members in sections by role (owner, managers, teachers), each section opened by
 * a header row and, where the current user may add people, followed by an add row. setList sorts
 * incoming members into three role lists by groupRole, then flattens them into items with
 * synthetic beans inserted. Each bean's groupRole serves as its view type: -1 for headers, 22 or
 * 21 for add rows, and 3, 2 or 1 for members. onCreateViewHolder picks the layout and swipe
 * permission from roleType, and onBindViewHolder fills in avatars and names. Clicks reach
 * OnItemEventListener along with the adapter, the row position and the row type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.SetGroupRoleBean;
import com.pellato.test.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

//设置群角色的列表适配器
public class GroupRoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Flattened rows actually displayed. Member beans and synthetic header and add beans are mixed
     * here, told apart only by groupRole.
     */
    private ArrayList<SetGroupRoleBean.DataBean.ListBean> items = new ArrayList<>();

    /**
     * Filled only by setList. Members whose groupRole is not 3, 2 or 1 land in none of these lists
     * and are not displayed.
     */
    private ArrayList<SetGroupRoleBean.DataBean.ListBean> owners = new ArrayList<>();
    private ArrayList<SetGroupRoleBean.DataBean.ListBean> managers = new ArrayList<>();
    private ArrayList<SetGroupRoleBean.DataBean.ListBean> teachers = new ArrayList<>();

    private Context context;
    private String roleType;   //当前用户的群角色，"3"可管理所有角色，"2"可管理老师

    /**
     * View type of the add-manager row (addTeacherRole is the add-teacher row). Both differ from
     * -1, 1, 2 and 3, so getItemViewType can tell add rows from headers and members.
     */
    public static final int addManagerRole = 22;
    public static final int addTeacherRole = 21;

    public GroupRoleAdapter(Context context, String roleType) {
        this.context = context;
        this.roleType = roleType;

    }

    /**
     * The int passed to onAddRole and onRemoveRole is the clicked row's view type: 22 or 21 for
     * adds, 2 or 1 for removes.
     */
    public interface OnItemEventListener {

        void onAddRole(GroupRoleAdapter adapter, int position, int role);    //点击添加条目，添加管理员或老师

        void onRemoveRole(GroupRoleAdapter adapter, int position, int roleType);      //点击移除条目时

        void onToSetOwner();        //点击转让群主条目

    }

    private OnItemEventListener listener;

    public void setOnItemEventListener(OnItemEventListener listener) {
        this.listener = listener;
    }

    /**
     * A null list leaves all current rows in place. Example with roleType "3", owner A, manager B
     * and teachers C and D: items becomes [owner header, A, manager header, B, add-manager,
     * teacher header, C, D, add-teacher], 9 rows. With roleType "2" the add-manager row is left
     * out, giving 8 rows.
     */
    public void setList(ArrayList<SetGroupRoleBean.DataBean.ListBean> list) {
        if (list == null) {
            return;
        }
        // All four lists are cleared first, so calling setList again rebuilds the rows instead of
        // appending duplicates.
        items.clear();
        owners.clear();
        managers.clear();
        teachers.clear();
        for (SetGroupRoleBean.DataBean.ListBean listBean : list) {
            int groupRole = listBean.getGroupRole();
            if (3 == groupRole) {
                owners.add(listBean);
            } else if (2 == groupRole) {
                managers.add(listBean);
            } else if (1 == groupRole) {
                teachers.add(listBean);
            }
        }

        // Synthetic header row: groupRole -1 selects TextViewHolder, and userName carries the
        // section title it shows.
        SetGroupRoleBean.DataBean.ListBean listBean = new SetGroupRoleBean.DataBean.ListBean();
        listBean.setGroupRole(-1);
        listBean.setUserName(context.getString(R.string.im_owner));
        items.add(listBean);
        items.addAll(owners);

        SetGroupRoleBean.DataBean.ListBean listBean1 = new SetGroupRoleBean.DataBean.ListBean();
        listBean1.setGroupRole(-1);
        listBean1.setUserName(context.getString(R.string.im_manager));
        items.add(listBean1);
        items.addAll(managers);

        // The add-manager row exists only for roleType "3", while the add-teacher row below is
        // appended for every roleType.
        if ("3".equals(roleType)) {
            SetGroupRoleBean.DataBean.ListBean listBean2 = new SetGroupRoleBean.DataBean.ListBean();
            listBean2.setGroupRole(addManagerRole);
            listBean2.setUserName(context.getString(R.string.im_manager));
            items.add(listBean2);
        }

        SetGroupRoleBean.DataBean.ListBean listBean3 = new SetGroupRoleBean.DataBean.ListBean();
        listBean3.setGroupRole(-1);
        listBean3.setUserName(context.getString(R.string.im_teacher));
        items.add(listBean3);
        items.addAll(teachers);

        SetGroupRoleBean.DataBean.ListBean listBean4 = new SetGroupRoleBean.DataBean.ListBean();
        listBean4.setGroupRole(addTeacherRole);
        listBean4.setUserName(context.getString(R.string.im_teacher));
        items.add(listBean4);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it alter the rows
     * without any notify call.
     */
    public ArrayList<SetGroupRoleBean.DataBean.ListBean> getList() {
        return items;
    }

    /**
     * Ids come out in the order the members arrived in setList, and the list is empty before the
     * first setList.
     */
    public ArrayList<String> getManagerIdList() {
        ArrayList<String> result = new ArrayList<>();
        if (managers != null) {
            for (SetGroupRoleBean.DataBean.ListBean listBean : managers) {
                result.add(listBean.getUserCenterId());
            }
        }
        return result;
    }

    public ArrayList<String> getOwnerIdList() {
        ArrayList<String> result = new ArrayList<>();
        if (owners != null) {
            for (SetGroupRoleBean.DataBean.ListBean listBean : owners) {
                result.add(listBean.getUserCenterId());
            }
        }
        return result;
    }

    public ArrayList<String> getTeacherIdList() {
        ArrayList<String> result = new ArrayList<>();
        if (teachers != null) {
            for (SetGroupRoleBean.DataBean.ListBean listBean : teachers) {
                result.add(listBean.getUserCenterId());
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions fall back to RecyclerView's default type.
        if (position < 0 || items == null || position >= items.size()) {
            return super.getItemViewType(position);
        }

        SetGroupRoleBean.DataBean.ListBean itemBean = items.get(position);
        return itemBean.getGroupRole();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (position < 0 || items == null || position >= items.size()) {
            return;
        }

        int itemViewType = getItemViewType(position);
        SetGroupRoleBean.DataBean.ListBean groupMember = items.get(position);
        // A non-empty remark stored for the member's userCenterId replaces the user name in the
        // rows below.
        String markName = MemberRemarkStore.getMemberRemark(groupMember.getUserCenterId());
        // Types 22 and 21 have no case here, so add rows show their inflated layout unchanged.
        switch (itemViewType) {
            case 3:
                OwnerViewHolder ownerViewHolder = (OwnerViewHolder) holder;
                ImageLoader.showRadiusImage(context, ownerViewHolder.avatarView, groupMember.getUserImage(),
                        R.drawable.rc_ic_def_msg_portrait, DeviceUtil.dip2px(context, 4));
                if (TextUtils.isEmpty(markName)) {
                    ownerViewHolder.nicknameView.setText(groupMember.getUserName());
                } else {
                    ownerViewHolder.nicknameView.setText(markName);
                }

                break;
            case 2:
            // Managers and teachers share one layout and holder.
            case 1:
                ManagerViewHolder managerViewHolder = (ManagerViewHolder) holder;
                ImageLoader.showRadiusImage(context, managerViewHolder.avatarView, groupMember.getUserImage(),
                        R.drawable.rc_ic_def_msg_portrait, DeviceUtil.dip2px(context, 4));
                if (TextUtils.isEmpty(markName)) {
                    managerViewHolder.nicknameView.setText(groupMember.getUserName());
                } else {
                    managerViewHolder.nicknameView.setText(markName);
                }

                break;
            case -1:
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.textView.setText(groupMember.getUserName());

                break;
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type with no case below leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            // Header rows are built in code as a padded, full-width TextView instead of being
            // inflated.
            case -1:
                TextView textView = new TextView(context);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setBackgroundColor(Color.parseColor("#F0F0F0"));
                textView.setPadding(DeviceUtil.dip2px(context, 20), DeviceUtil.dip2px(context, 7), 0,
                        DeviceUtil.dip2px(context, 7));
                textView.setLayoutParams(lp);
                viewHolder = new TextViewHolder(textView);

                break;
            case 1:
                View teacherView = LayoutInflater.from(context).inflate(R.layout.item_set_group_role_manager_teacher,
                        parent, false);
                ManagerViewHolder teacherViewHolder = new ManagerViewHolder(teacherView);
                // Teacher rows can be swiped open to reveal the remove action when roleType is "3"
                // or "2".
                if ("3".equals(roleType)) {    //群主有权管理
                    teacherViewHolder.swipeMenuLayout.setSwipeEnable(true);
                } else if ("2".equals(roleType)) {
                    teacherViewHolder.swipeMenuLayout.setSwipeEnable(true);
                } else {
                    teacherViewHolder.swipeMenuLayout.setSwipeEnable(false);
                }
                viewHolder = teacherViewHolder;
                break;
            case 2:
                View managerView = LayoutInflater.from(context).inflate(R.layout.item_set_group_role_manager_teacher,
                        parent, false);
                ManagerViewHolder managerViewHolder = new ManagerViewHolder(managerView);
                // Manager rows can be swiped only when roleType is "3".
                managerViewHolder.swipeMenuLayout.setSwipeEnable("3".equals(roleType));
                viewHolder = managerViewHolder;
                break;
            case 3:
                View ownerView = LayoutInflater.from(context).inflate(R.layout.item_set_group_role_owner,
                        parent, false);
                viewHolder = new OwnerViewHolder(ownerView);

                break;
            case addManagerRole:
            case addTeacherRole:
                View addRoleView = LayoutInflater.from(context).inflate(R.layout.item_set_group_role_add,
                        parent, false);
                viewHolder = new AddRoleViewHolder(addRoleView);
                break;
        }
        return viewHolder;
    }

    class ManagerViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView;
        TextView nicknameView;
        TextView removeRoleView;    //移除管理员、老师的身份
        SwipeMenuLayout swipeMenuLayout;

        public ManagerViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nicknameView = itemView.findViewById(R.id.tv_nickname);
            removeRoleView = itemView.findViewById(R.id.tv_remove_role);
            swipeMenuLayout = itemView.findViewById(R.id.sml);
            removeRoleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The third argument is 2 or 1, the same codes removeId accepts, so a
                        // listener can pass it straight through.
                        listener.onRemoveRole(getOuter(), getLayoutPosition(), getOuter().getItemViewType(getLayoutPosition()));
                    }
                }
            });
        }

        private GroupRoleAdapter getOuter() {
            return GroupRoleAdapter.this;
        }
    }

    /**
     * 群主
     */
    class OwnerViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView;
        TextView nicknameView;
        TextView setOwnerView;

        public OwnerViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nicknameView = itemView.findViewById(R.id.tv_nickname);
            setOwnerView = itemView.findViewById(R.id.tv_to_set_owner);
            // roleType is fixed in the constructor, so setting visibility once when the holder is
            // created is enough.
            if ("3".equals(roleType)) {
                setOwnerView.setVisibility(View.VISIBLE);
            } else {
                setOwnerView.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole owner row is clickable, but the event is forwarded only when
                    // roleType is "3".
                    if (listener != null && "3".equals(roleType)) {
                        listener.onToSetOwner();
                    }

                }
            });
        }
    }

    /**
     * 分组标题视图
     */
    class TextViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }

    /**
     * 点击添加老师管理员
     */
    class AddRoleViewHolder extends RecyclerView.ViewHolder {

        public AddRoleViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The role argument is 22 or 21 depending on which add row was tapped.
                        listener.onAddRole(getOuter(), getLayoutPosition(), getOuter().getItemViewType(getLayoutPosition()));
                    }

                }
            });
        }

        private GroupRoleAdapter getOuter() {
            return GroupRoleAdapter.this;
        }
    }

    /**
     * Deletes the member whose userCenterId equals currentId from managers (roleType 2) or
     * teachers (roleType 1), and any other roleType does nothing. currentId must not be null,
     * since equals is called on it. Only the role lists change: the id getters reflect the
     * removal, but items and the screen stay as they are until setList runs.
     */
    public void removeId(String currentId, int roleType) {
        ArrayList<String> managerIds = new ArrayList<>();
        if (roleType == 2) {
            for (SetGroupRoleBean.DataBean.ListBean listBean : managers) {
                managerIds.add(listBean.getUserCenterId());
            }
            // The index i into the id snapshot is used directly as the index into managers.
            for (int i = 0; i < managerIds.size(); i++) {
                if (currentId.equals(managerIds.get(i))) {
                    managers.remove(i);
                }
            }
        } else if (roleType == 1) {
            for (SetGroupRoleBean.DataBean.ListBean listBean : teachers) {
                managerIds.add(listBean.getUserCenterId());
            }
            for (int i = 0; i < managerIds.size(); i++) {
                if (currentId.equals(managerIds.get(i))) {
                    teachers.remove(i);
                }
            }
        }
    }
}
