/*
 * Feeds an expandable list in which each group row is a message (LiuYanBean) and each child row is
 * one of its replies (HuiFuBean). The list, an author name and a Context come in through the
 * constructor. The stored user name and avatar path are read once from SharedPreferences and used
 * on every row. getGroupView and getChildView recycle row views through a tag-held view holder,
 * bounds-check positions, and fill text, avatar, divider and backgrounds. setAuthor can fill in
 * the author name later and triggers a redraw.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.Beans.NewsMessageBean;
import com.pellato.test.R;

import java.util.List;

/**
 * 消息适配器
 */
public class NewsMessageAdapter extends BaseExpandableListAdapter {


    /**
     * Shared by reference with the caller and with getmList; null means there are no groups.
     */
    private List<NewsMessageBean.NewsinfoBean.LiuYanBean> comments;
    private String author;
    private Context context;
    /**
     * Read once at construction, with an empty-string default; later changes in SharedPreferences
     * are not seen by this adapter.
     */
    private final String userName;
    private final String userImage;

    public NewsMessageAdapter(String author, List<NewsMessageBean.NewsinfoBean.LiuYanBean> mList, Context context) {
        this.author = author;
        comments = mList;
        this.context = context;
        userName = context.getSharedPreferences("UserName", Context.MODE_PRIVATE).getString("userName", "");
        userImage = context.getSharedPreferences("UserImage", Context.MODE_PRIVATE).getString("userImage", "");
    }

    /**
     * 获取指定子条目的数据
     *
     * @param groupPosition 组元素的位置
     * @param childPosition 子元素的位置
     * @return 对应的子元素
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Each guard returns null instead of throwing. An out-of-range group or child index, or a
        // message with no reply list, therefore yields null.
        if (comments == null) {
            return null;
        }
        if (groupPosition < 0 || groupPosition >= comments.size()) {
            return null;
        }
        List<NewsMessageBean.NewsinfoBean.LiuYanBean.HuiFuBean> list = comments.get(groupPosition).getHuiFu();
        if (list == null) {
            return null;
        }
        if (childPosition < 0 || childPosition >= list.size()) {
            return null;
        }
        return comments.get(groupPosition).getHuiFu().get(childPosition);
    }

    /**
     * 获取子条目对应的ID
     *
     * @param groupPosition 组元素的位置
     * @param childPosition 子元素的位置
     * @return 对应的元素ID
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The position serves as the ID, which matches hasStableIds returning false: IDs shift
        // whenever replies are inserted or removed.
        return childPosition;
    }

    /**
     * 获取子条目对应的View
     *
     * @param groupPosition 组元素的位置
     * @param childPosition 子元素的位置
     * @param isLastChild   是否为组元素下的最后一个子元素
     * @param convertView   缓存
     * @param parent        父容器
     * @return 子条目的View
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A fresh row stores its holder as the tag, and a recycled row reuses that holder, so
        // views are found only once per inflated row.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_news_message_group_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // These guards return the row unfilled, rather than throwing, when the holder or the data
        // is missing.
        if (holder == null) {
            return convertView;
        }
        if (comments == null) {
            return convertView;
        }
        if (groupPosition < 0 || groupPosition >= comments.size()) {
            return convertView;
        }
        List<NewsMessageBean.NewsinfoBean.LiuYanBean.HuiFuBean> list = comments.get(groupPosition).getHuiFu();
        if (list == null) {
            return convertView;
        }
        if (childPosition < 0 || childPosition >= list.size()) {
            return convertView;
        }
        final NewsMessageBean.NewsinfoBean.LiuYanBean.HuiFuBean bean = list.get(childPosition);
        // Every reply row shows the stored user name, not a name taken from the reply bean.
        holder.selfText.setText(userName);
        if (!TextUtils.isEmpty(author)) {
            holder.authorText.setText(author);
        }
        holder.contentText.setText(bean.getHuiFuContent());
        // The background depends on position: the first reply gets top-rounded corners, the last
        // gets bottom-rounded corners, and the others get a flat color. Index 0 is tested first,
        // so a group with one reply gets only the top-rounded shape. With three replies, 0 is top,
        // 2 is bottom and 1 is flat.
        if (childPosition == 0) {
            holder.rootLayout.setBackgroundResource(R.drawable.shape_ececec_corner_top_5dp_bg);
        } else if (childPosition == list.size() - 1) {
            holder.rootLayout.setBackgroundResource(R.drawable.shape_ececec_corner_bottom_5dp_bg);
        } else {
            holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.news_message_reply_bg));
        }
        return convertView;
    }

    /**
     * 获取子元素个数
     *
     * @param groupPosition 组元素的位置
     * @return 子元素个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when the message or its reply list is null, so such a group shows no child
        // rows.
        NewsMessageBean.NewsinfoBean.LiuYanBean bean = comments.get(groupPosition);
        if (bean == null) {
            return 0;
        }
        if (bean.getHuiFu() == null) {
            return 0;
        }
        return bean.getHuiFu().size();
    }

    /**
     * 获取指定组元素的数据
     *
     * @param groupPosition 组元素的位置
     * @return 对应的组元素
     */
    @Override
    public Object getGroup(int groupPosition) {
        if (comments == null) {
            return null;
        }
        if (groupPosition < 0 || groupPosition >= comments.size()) {
            return null;
        }
        return comments.get(groupPosition);
    }

    /**
     * 获取组元素的数量
     *
     * @return 组元素数量
     */
    @Override
    public int getGroupCount() {
        // A null list counts as zero groups.
        return comments == null ? 0 : comments.size();
    }

    /**
     * 获取组元素的ID
     *
     * @param groupPosition 组元素的位置
     * @return 对应的组元素ID
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * 获取组元素对应的View
     *
     * @param groupPosition 组元素的位置
     * @param isExpanded    组元素是否下拉展开
     * @param convertView   缓存
     * @param parent        父容器
     * @return 对应组元素的View
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_news_message_group, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        if (holder == null) {
            return convertView;
        }
        if (comments == null) {
            return convertView;
        }
        if (groupPosition < 0 || groupPosition >= comments.size()) {
            return convertView;
        }
        NewsMessageBean.NewsinfoBean.LiuYanBean bean = comments.get(groupPosition);
        // Falls back to the message's nickname only when no user name was stored. For example,
        // with an empty stored name and a set nickname, the nickname is shown.
        holder.selfText.setText(TextUtils.isEmpty(userName) ? bean.getLiuYanNick() : userName);
        // The creation time goes through DateUtils2 with the same pattern for input and output.
        holder.timeText.setText(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", bean.getCreateTime(),
                "yyyy-MM-dd HH:mm:ss"));
        holder.contentText.setText(bean.getLiuYanContent());
        // The avatar always comes from the stored userImage, whichever message the row shows, with
        // the default personal image passed for both drawable arguments.
        ImageLoader.showImage(context, holder.portraitImage, userImage, R.mipmap.personal_defualt, R.mipmap.personal_defualt, true);
        //没有回复时显示分割线，有回复时隐藏分割线
        if (bean.getHuiFu() == null || bean.getHuiFu().size() == 0) {
            holder.divisionView.setVisibility(View.VISIBLE);
        } else {
            holder.divisionView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 获取组元素数据列表
     *
     * @return 组元素数据列表
     */
    public List<NewsMessageBean.NewsinfoBean.LiuYanBean> getmList() {
        // Returns the live list, not a copy; changes made through it need notifyDataSetChanged
        // before they show.
        return comments;
    }

    /**
     * @return FALSE
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 设置子条目是否可选
     *
     * @param groupPosition 组元素的位置
     * @param childPosition 子元素的位置
     * @return FALSE
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Reply rows are reported to the list as not selectable.
        return false;
    }

    /**
     * 设置作者名称，仅在尚未设置时生效
     *
     * @param name 作者名称
     */
    public void setAuthor(String name) {
        // Once a non-empty author is set, later calls are ignored. notifyDataSetChanged makes
        // visible reply rows rebind so they show the new name.
        if (TextUtils.isEmpty(author)) {
            author = name;
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the group row's child views, looked up once when the row is inflated. divisionView is
     * held as a plain View because only its visibility is used.
     */
    private class GroupViewHolder {

        private TextView selfText;
        private TextView timeText;
        private TextView contentText;
        private ImageView portraitImage;
        private View divisionView;

        public GroupViewHolder(View itemView) {
            portraitImage = (ImageView) itemView.findViewById(R.id.iv_portrait);
            selfText = (TextView) itemView.findViewById(R.id.tv_self);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            divisionView = itemView.findViewById(R.id.view_division);
        }
    }

    /**
     * Caches a reply row's views; rootLayout is the LinearLayout whose background getChildView
     * switches.
     */
    private class ChildViewHolder {

        private TextView selfText;
        private TextView authorText;
        private TextView contentText;
        private LinearLayout rootLayout;

        public ChildViewHolder(View itemView) {
            authorText = (TextView) itemView.findViewById(R.id.tv_author);
            selfText = (TextView) itemView.findViewById(R.id.tv_self);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_root);
        }
    }
}
