/*
 * Binds a feed of discussion posts to a RecyclerView, with one item_hot_discussion row per entry
 * of dataList. setNewData replaces the list, addData appends a page and removeItem deletes one
 * entry, and each issues the matching notify call. onBindViewHolder then fills in the author,
 * text, time and counts, a media block chosen by news type and display type, and an optional vote
 * block. Small updates go through the payload overload with one of the PAYLOAD_ constants, so only
 * the like count, vote block or comment count is redrawn. User actions are forwarded to the
 * DiscussionItemListener along with the live list and an index.
 */
package unnamed;
import com.bumptech.glide.request.RequestOptions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.DiscussionBean;
import com.pellato.test.Beans.DiscussionCollectionBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;
import com.pellato.test.view.expandableTextView.ExpandableTextView;
import com.pellato.test.view.expandableTextView.LinkType;
import com.pellato.test.view.expandableTextView.LinkedTextContent;
import com.pellato.test.view.expandableTextView.StatusType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DiscussionAdapter2 extends RecyclerView.Adapter<DiscussionAdapter2.DiscussionViewHolder> {

    /**
     * Backing list, null until setNewData runs. Callers share it by reference through getData,
     * getmList and every listener callback, so any outside change to it must be followed by a
     * notify call.
     */
    private ArrayList<DiscussionCollectionBean.DataBean.ListBean> dataList;
    private final Context context;
    private final boolean showBadge;
    private DiscussionItemListener itemListener;
    /**
     * Glide options built once in the constructor and reused for every avatar: transformed by
     * AvatarTransform, with the default avatar shown both while loading and on failure.
     */
    private final RequestOptions requestOptions;
    /**
     * Payload codes sent through notifyItemChanged(position, code). The payload bind reads only
     * the first payload and casts it to int, so it must be an Integer.
     */
    public static final int PAYLOAD_LIKE = 1;
    public static final int PAYLOAD_VOTE = 2;
    public static final int PAYLOAD_OWNER = 3;
    public static final int PAYLOAD_STATUS = 4;
    public static final int PAYLOAD_COMMENT = 5;


    public DiscussionAdapter2(Context context,boolean showBadge) {
        this.context = context;
        this.showBadge=showBadge;
        requestOptions = RequestOptions.bitmapTransform(new AvatarTransform()).placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default);
    }

    /**
     * Turns a vote deadline in yyyy-MM-dd HH:mm:ss form into a label. If the deadline is still
     * ahead of the device clock, the label is a prefix plus month, day, hour and minute; otherwise
     * it is an ended label. Empty input or a parse failure gives an empty string, because the
     * exception is caught and falls through to the last return.
     */
    private String calculateDays(String deadline) {
        if (TextUtils.isEmpty(deadline)) {
            return "";
        }
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            DateFormat dateFormat2 = new SimpleDateFormat("MM-dd HH:mm");
            Date date = dateFormat.parse(deadline);
            //时间差，单位为毫秒
            long timeDiff = date.getTime() - System.currentTimeMillis();
            // A positive difference means the deadline is still ahead; a deadline one hour away
            // gives about 3,600,000 ms and takes the open-vote branch.
            if (timeDiff > 0) {
                String s = dateFormat2.format(date);

                return "投票截止:" + s;
            } else {
                return "投票已结束";
            }

        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * 进行数据量大小判断,如果数据量相同,则进行更新数据处理
     */
    private void compatibilityDataSizeChanged(int size) {
        // Right after addData, the size equals the number just added only when the list was empty
        // before; 0 existing plus 10 new gives 10 == 10, and the whole list is then refreshed on
        // top of the range insert.
        final int dataSize = dataList == null ? 0 : dataList.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }


    /**
     * Shows the media for a news type 1 post according to its display type: 1 is a small cover and
     * 2 a big cover, each showing the first image; 3 is a three-column grid of all images; 0 or
     * any other value hides all three views. A null item or an empty image string hides them too.
     */
    private void setPics(DiscussionViewHolder holder, DiscussionBean.DataBean.DiscussionItemBean item) {
        if (item == null || TextUtils.isEmpty(item.getDisplayImage())) {
            holder.rvPics.setVisibility(View.GONE);
            holder.ivCover.setVisibility(View.GONE);
            holder.ivBigCover.setVisibility(View.GONE);
        } else {
            holder.rvPics.setLayoutManager(new GridLayoutManager(context, 3));
            int displayType = item.getDisplayType();
            // The display image field holds semicolon-separated URLs, so "a;b;c" becomes three
            // entries.
            ArrayList<String> imageList = splitImgList(item.getDisplayImage());
            switch (displayType) {
                case 0:
                    holder.ivCover.setVisibility(View.GONE);
                    holder.ivBigCover.setVisibility(View.GONE);
                    holder.rvPics.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.ivCover.setVisibility(View.VISIBLE);
                    holder.ivBigCover.setVisibility(View.GONE);
                    holder.rvPics.setVisibility(View.GONE);
                    ImageLoader.showImage(context, holder.ivCover, imageList.get(0), R.drawable.icon_course_cover_default, R.drawable.icon_course_cover_default, false, 5);
                    break;

                case 2:
                    holder.ivCover.setVisibility(View.GONE);
                    holder.ivBigCover.setVisibility(View.VISIBLE);
                    holder.rvPics.setVisibility(View.GONE);
                    ImageLoader.showImage(context, holder.ivBigCover, imageList.get(0), R.drawable.icon_course_cover_default, R.drawable.icon_course_cover_default, false, 8);
                    break;
                case 3:
                    holder.rvPics.setVisibility(View.VISIBLE);
                    holder.ivCover.setVisibility(View.GONE);
                    holder.ivBigCover.setVisibility(View.GONE);
                    // A new CommentPicAdapter is built on every bind so that the recycled grid
                    // shows this item's images.
                    CommentPicAdapter adapter = new CommentPicAdapter(context, imageList);
                    adapter.setmItemClickListener(new CommentPicAdapter.OnItemClickListener2() {
                        @Override
                        public void onItemClick(List<String> list, int pos) {
                            // Tapping a thumbnail opens PhotoActivity with the whole image list
                            // under pics and the tapped index under index. The captured imageList
                            // is sent, not the callback's list.
                            Intent intent = new Intent(context, PhotoActivity.class);
                            Bundle args = new Bundle();
                            args.putSerializable("pics", imageList);
                            args.putInt("index", pos);
                            intent.putExtras(args);
                            context.startActivity(intent);
                        }
                    });
                    holder.rvPics.setAdapter(adapter);
                    break;
                default:
                    holder.rvPics.setVisibility(View.GONE);
                    holder.ivCover.setVisibility(View.GONE);
                    holder.ivBigCover.setVisibility(View.GONE);
                    break;
            }
        }


    }


    /**
     * Fills the vote block for the item at position. It takes the list and position rather than
     * just the item so that the click callback can hand both to itemListener.vote. With no vote
     * the block is hidden. With a vote but no options, only the title stays and the count, end
     * time and option list are hidden.
     */
    private void setVote(DiscussionViewHolder holder, ArrayList<DiscussionCollectionBean.DataBean.ListBean> list, int position) {
        DiscussionBean.DataBean.DiscussionItemBean item = list.get(position).getData();
        // A null item returns before any vote view is touched.
        if (item == null) {
            return;
        }
        DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean cmsVote = item.getCmsVote();
        if (cmsVote == null) {
            holder.conVote.setVisibility(View.GONE);
        } else {
            holder.conVote.setVisibility(View.VISIBLE);
            holder.tvEndTime.setText(calculateDays(cmsVote.getDeadline()));
            holder.tvVoteTitle.setText(cmsVote.getVoteTitle());
            List<DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean> voteContent = cmsVote.getVoteContent();
            holder.tvVoteCount.setText(cmsVote.getTotalNum() + "人投票");
            if (voteContent == null || voteContent.size() <= 0) {
                holder.tvVoteCount.setVisibility(View.GONE);
                holder.tvEndTime.setVisibility(View.GONE);
                holder.rvVote.setVisibility(View.GONE);
            } else {
                holder.tvVoteCount.setVisibility(View.VISIBLE);
                holder.tvEndTime.setVisibility(View.VISIBLE);
                holder.rvVote.setVisibility(View.VISIBLE);
                holder.rvVote.setLayoutManager(new LinearLayoutManager(context));
                // A fresh VoteAdapter is built per bind. It gets the options, the user's own
                // choice, the total, the expiry value, and whether the post is the user's own
                // (isMe == 1).
                VoteAdapter voteAdapter = new VoteAdapter(context, voteContent, cmsVote.getMeSelect(), cmsVote.getTotalNum(), cmsVote.getExpire(), item.getIsMe() == 1);
                voteAdapter.setItemClickListener(new VoteAdapter.OnVoteItemClickListener() {
                    @Override
                    public void onItemClick(List<DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean> items, int pos, ProgressBar bar, HashMap<Integer, VoteAdapter.VoteViewHolder> map) {
                        // Forwards the tapped option index pos together with the row position
                        // captured at bind time. The ProgressBar and holder map from VoteAdapter
                        // are not passed on.
                        if (itemListener != null) {
                            itemListener.vote(voteAdapter, list, position, pos);
                        }
                    }
                });
                holder.rvVote.setAdapter(voteAdapter);
            }
        }
    }


    /**
     * Splits on semicolons into a new mutable list. Null or empty input gives an empty list rather
     * than null.
     */
    private ArrayList<String> splitImgList(String img) {
        ArrayList<String> picsList = new ArrayList<>();
        if (!TextUtils.isEmpty(img)) {
            picsList.addAll(Arrays.asList(img.split(";")));
        }
        return picsList;
    }

    /**
     * Appends a page of items. dataList must already exist (setNewData first), because addAll is
     * called on it directly. The insert starts at the old size: 5 existing plus 3 new gives
     * notifyItemRangeInserted(5, 3).
     */
    public void addData(@NonNull ArrayList<DiscussionCollectionBean.DataBean.ListBean> addItems) {
        dataList.addAll(addItems);
        notifyItemRangeInserted(dataList.size() - addItems.size(), addItems.size());
        compatibilityDataSizeChanged(addItems.size());
    }

    /**
     * Returns the live backing list, the same object getmList returns.
     */
    public List<DiscussionCollectionBean.DataBean.ListBean> getData() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public ArrayList<DiscussionCollectionBean.DataBean.ListBean> getmList() {
        return dataList;
    }

    /**
     * Partial bind. With no payloads it calls the base implementation, which runs the full
     * two-argument bind. Otherwise only the first payload is used: like redraws the selected state
     * and count, vote rebuilds the vote block, and comment redraws the comment count.
     */
    @Override
    public void onBindViewHolder(@NonNull DiscussionViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads == null || payloads.size() <=0) {
            super.onBindViewHolder(holder, position, payloads);
        }  else {
            int payload = (int) payloads.get(0);
            // Guards against a stale position or a null entry, for example a payload update that
            // arrives after the list shrank.
            if (dataList==null||position>=dataList.size()||dataList.get(position)==null){
                return;
            }
            DiscussionBean.DataBean.DiscussionItemBean item=dataList.get(position).getData();
            if (item==null){
                return;
            }
            boolean isOwner=item.getIsMe()==1;
            if (payload == PAYLOAD_LIKE) {
                holder.tvSupport.setSelected(item.getIsLike() == 1);
                int likeCount = item.getTotalLikesNum();
                // A count of 0 or less shows the string resource label instead of a number; 7
                // likes shows 7.
                holder.tvSupport.setText(likeCount > 0 ? (likeCount + "") : context.getResources().getString(R.string.person_support));
            } else if (payload==PAYLOAD_VOTE){
                setVote(holder,dataList,position);
            }else if (payload==PAYLOAD_OWNER&&isOwner){

            }else if (payload==PAYLOAD_STATUS){

            }else if (payload==PAYLOAD_COMMENT){
                int commentCount=item.getTotalCommentsNum();
                holder.tvComment.setText(commentCount>0?(commentCount+""):context.getResources().getString(R.string.person_comment));
            }

        }
    }

    /**
     * 删除一个item
     *
     * @param pos 第几个删除
     */
    public void removeItem(int pos) {
        // Removes the entry and notifies the removal, then rebinds every row after it so that
        // their bound positions match the shifted list. With 10 items, removing index 3 leaves 9
        // and rebinds range (3, 6).
        dataList.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, dataList.size() - pos);
    }

    /**
     * Must be called before any view holder is created. Each holder checks itemListener once in
     * its constructor and attaches click handlers only if the listener is already set.
     */
    public void setItemClickListener(DiscussionItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * Stores the caller's own list instance, or a new empty list for null, then redraws
     * everything. This is what makes dataList non-null for addData and removeItem.
     */
    public void setNewData(@Nullable ArrayList<DiscussionCollectionBean.DataBean.ListBean> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DiscussionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates each row without attaching it, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_discussion, parent, false);
        return new DiscussionViewHolder(view);
    }

    /**
     * Full bind for one row. Rows are recycled, so every media branch sets the visibility of all
     * three media views and the play icon; otherwise state from a previous item would show
     * through.
     */
    @Override
    public void onBindViewHolder(@NonNull final DiscussionViewHolder holder, int position) {
        if (dataList==null||position>=dataList.size()||dataList.get(position)==null){
            return;
        }
        DiscussionBean.DataBean.DiscussionItemBean data=dataList.get(position).getData();
        if (data==null){
            return;
        }
        // Status 4 shows the checking label; any other status hides it.
        if (data.getStatus()==4) {
            holder.tvChecking.setVisibility(View.VISIBLE);
        } else {
            holder.tvChecking.setVisibility(View.GONE);
        }
        holder.tvSupport.setSelected(data.getIsLike() == 1);
        setVote(holder,dataList,position);

        // News type 3 loads the whole display image string, unsplit, into the big cover and shows
        // the play icon. Type 1 defers to setPics and its display type. Type 2 always uses the
        // grid, whatever its display type. Any other type hides all media.
        if (data.getNewsType() == 3) {//视频
            //大图
            holder.ivCover.setVisibility(View.GONE);
            holder.ivBigCover.setVisibility(View.VISIBLE);
            holder.rvPics.setVisibility(View.GONE);
            ImageLoader.showImage(context, holder.ivBigCover, data.getDisplayImage(), R.drawable.icon_course_cover_default, R.drawable.icon_course_cover_default, false, 8);
            //播放按钮
            holder.ivPausePlay.setVisibility(View.VISIBLE);
        } else if (data.getNewsType() == 1) {
            holder.ivPausePlay.setVisibility(View.GONE);
            setPics(holder, data);
        } else if (data.getNewsType() == 2) {
            holder.ivPausePlay.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getDisplayImage())) {
                holder.rvPics.setLayoutManager(new GridLayoutManager(context, 3));
                ArrayList<String> imageList = splitImgList(data.getDisplayImage());
                holder.rvPics.setVisibility(View.VISIBLE);
                holder.ivCover.setVisibility(View.GONE);
                holder.ivBigCover.setVisibility(View.GONE);
                CommentPicAdapter adapter = new CommentPicAdapter(context, imageList);
                adapter.setmItemClickListener(new CommentPicAdapter.OnItemClickListener2() {
                    @Override
                    public void onItemClick(List<String> list, int pos) {
                        Intent intent = new Intent(context, PhotoActivity.class);
                        Bundle args = new Bundle();
                        args.putSerializable("pics", imageList);
                        args.putInt("index", pos);
                        intent.putExtras(args);
                        context.startActivity(intent);
                    }
                });
                holder.rvPics.setAdapter(adapter);
            } else {
                holder.rvPics.setVisibility(View.GONE);
                holder.ivCover.setVisibility(View.GONE);
                holder.ivBigCover.setVisibility(View.GONE);
            }
        } else {
            holder.ivPausePlay.setVisibility(View.GONE);
            holder.rvPics.setVisibility(View.GONE);
            holder.ivCover.setVisibility(View.GONE);
            holder.ivBigCover.setVisibility(View.GONE);
        }
        // The avatar uses the shared requestOptions, so a missing or failing URL falls back to the
        // default avatar.
        com.bumptech.glide.Glide.with(context).load(data.getImageUrl()).apply(requestOptions).into(holder.ivAvatar);
        holder.tvName.setText(data.getName());
        String title = data.getNewsTitle();
        if (!TextUtils.isEmpty(title)) {
            // The title goes through HtmlUtils.replaceHTMLTagPByN before it is set. An empty title
            // sets empty content, so a recycled row never keeps old text.
            holder.tvContent.setContent(HtmlUtils.replaceHTMLTagPByN(title));
        } else {
            holder.tvContent.setContent("");
        }
        // The time line is the formatted first publish time, a space, then the certified role.
        holder.tvTime.setText(DateUtils2.formatDisplayTime(DateUtils2.dateFormatByCurrentTimeZone(data.getFirstPublishTime()), null) + " "+data.getCertifiedRole());
        int likeCount= data.getTotalLikesNum();
        holder.tvSupport.setText(likeCount>0?(likeCount+""):context.getResources().getString(R.string.person_support));
        int commentCount=data.getTotalCommentsNum();
        holder.tvComment.setText(commentCount>0?(commentCount+""):context.getResources().getString(R.string.person_comment));
        // The certification icon shows only when a certified role is present.
        holder.ivCertification.setVisibility(TextUtils.isEmpty(data.getCertifiedRole())?View.GONE:View.VISIBLE);
    }

    /**
     * Non-static so that its click handlers can read the adapter's dataList and itemListener. All
     * views are looked up once, here.
     */
    class DiscussionViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvSupport;//点赞
        public final TextView tvChecking;
        public final ExpandableTextView tvContent;
        public final TextView tvComment;//评论
        public final ImageView ivMore;
        public final TextView tvShare;//转发
        public final TextView tvTime;
        public final TextView tvName;
        public final TextView tvVoteTitle;
        public final TextView tvEndTime;
        public final TextView tvVoteCount;
        public final RecyclerView rvVote;
        public final RecyclerView rvPics;
        public final ImageView ivAvatar;
        public final ConstraintLayout conUser;
        public final ImageView ivCertification;
        public final ConstraintLayout conVote;
        public final ImageView ivCover;
        public final ImageView ivBigCover;
        public final ImageView ivPausePlay;
        public final View viewBackground;


        public DiscussionViewHolder(View itemView) {
            super(itemView);
            tvSupport = itemView.findViewById(R.id.tv_support);
            tvChecking = itemView.findViewById(R.id.tv_checking);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvComment = itemView.findViewById(R.id.tv_comment);
            ivMore = itemView.findViewById(R.id.iv_more);
            tvShare = itemView.findViewById(R.id.tv_share);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvName = itemView.findViewById(R.id.tv_name);
            tvVoteTitle = itemView.findViewById(R.id.tv_vote_title);
            tvEndTime = itemView.findViewById(R.id.tv_end_time);
            tvVoteCount = itemView.findViewById(R.id.tv_vote_count);
            rvVote = itemView.findViewById(R.id.rv_vote);
            rvPics = itemView.findViewById(R.id.rv_pics);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            conUser = itemView.findViewById(R.id.con_user);
            ivCertification = itemView.findViewById(R.id.iv_certification);
            conVote = itemView.findViewById(R.id.con_vote);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivBigCover = itemView.findViewById(R.id.iv_big_cover);
            ivPausePlay = itemView.findViewById(R.id.iv_pause_play);
            viewBackground = itemView.findViewById(R.id.view_background);
            // Handlers are attached only when a listener exists at creation time. Each handler
            // reads getAdapterPosition() at click time rather than capturing the bind position, so
            // after removeItem shifts rows the index still points at the matching entry in
            // dataList.
            if (itemListener != null) {
                //普通点击讨论进入详情
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemListener.onItemClick(dataList, getAdapterPosition());
                    }
                };
                // Taps on the background, text, vote area, picture grid or covers all open the
                // item detail.
                viewBackground.setOnClickListener(onClickListener);
                tvContent.setOnClickListener(onClickListener);
                tvVoteTitle.setOnClickListener(onClickListener);
                tvEndTime.setOnClickListener(onClickListener);
                tvVoteCount.setOnClickListener(onClickListener);
                rvVote.setOnClickListener(onClickListener);
                rvPics.setOnClickListener(onClickListener);
                conVote.setOnClickListener(onClickListener);
                ivCover.setOnClickListener(onClickListener);
                ivBigCover.setOnClickListener(onClickListener);
                //点赞
                tvSupport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemListener.like(dataList, getAdapterPosition());
                    }
                });
                //文字讨论点击全文
                tvContent.setExpandOrContractClickListener(new ExpandableTextView.OnExpandClickListener() {
                    @Override
                    public void onClick(StatusType status) {
                        itemListener.onItemClick(dataList, getAdapterPosition());
                    }
                }, false);
                //讨论内局部跳转标识点击
                tvContent.setLinkClickListener(new ExpandableTextView.OnLinkClickListener() {
                    @Override
                    public void onLinkClickListener(LinkType type, LinkedTextContent.LinkSpan.LinkInfo info, String linkKey, String display) {
                        itemListener.jumpLinkClick(type, info, linkKey, display);
                    }

                    @Override
                    public void onNormalClickListener() {
                    }
                });
                //查看评论详情
                tvComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemListener.onCommentDetail(dataList, getAdapterPosition());
                    }
                });
                //更多操作
                ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the tapped icon and the text currently shown in tvContent.
                        itemListener.moreOperation(view, dataList, getAdapterPosition(), tvContent.getText().toString());
                    }
                });
                tvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike moreOperation, share receives the whole row view, not the tapped
                        // view.
                        itemListener.share(itemView, dataList, getAdapterPosition(), tvContent.getText().toString());
                    }
                });
                conUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemListener.personDetail(dataList,getAdapterPosition());
                    }
                });

            }
        }
    }


    /**
     * Callbacks implemented by the host. Every call shown here passes the adapter's live dataList;
     * positions come from getAdapterPosition, except in vote.
     */
    public interface DiscussionItemListener {
        void onItemClick(List<DiscussionCollectionBean.DataBean.ListBean> list, int pos);          //点击item

        void follow(List<DiscussionCollectionBean.DataBean.ListBean> list, int pos);              //关注用户

        void unfollow(List<DiscussionCollectionBean.DataBean.ListBean> list, int pos);             //取消关注用户

        void personDetail(List<DiscussionCollectionBean.DataBean.ListBean> list, int pos);          //查看个人详情

        void like(List<DiscussionCollectionBean.DataBean.ListBean> list, int pos);                  //点赞讨论

        void onCommentDetail(List<DiscussionCollectionBean.DataBean.ListBean> list, int pos);     //查看评论详情

        void collectionOrCancel(List<DiscussionCollectionBean.DataBean.ListBean> list, int pos);   //收藏或取消收藏

        void moreOperation(View view, List<DiscussionCollectionBean.DataBean.ListBean> list, int pos, String s);  //更多操作

        void share(View view, List<DiscussionCollectionBean.DataBean.ListBean> list, int pos, String preview);        //分享

        void jumpLinkClick(LinkType linkType, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String s, String content);   //处理文字跳转事项

        /**
         * position is the post's index captured at bind time; pos is the index of the chosen
         * option inside voteAdapter.
         */
        void vote(VoteAdapter voteAdapter, List<DiscussionCollectionBean.DataBean.ListBean> list, int position, int pos);
    }
}
