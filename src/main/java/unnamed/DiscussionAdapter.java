/*
 * Binds discussion posts into RecyclerView rows, each with optional media, a decorated title, a
 * publish time, a comment count and an optional vote section. The constructors read the word-size
 * scale and the full-time flag once. onCreateViewHolder picks a layout by theme and, at one scale,
 * fixes the content height; the holder constructor wires row clicks only if the listener is
 * already set at that moment. The full bind first resets the media views, then shows them by news
 * type and display type, while setVote fills the vote block. The payload bind refreshes parts of a
 * row, and the list mutators keep the shared items list and the adapter notifications in step.
 */
package unnamed;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.DiscussionBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;
import com.pellato.test.view.expandableTextView.ExpandableTextView;
import com.pellato.test.view.expandableTextView.LinkType;
import com.pellato.test.view.expandableTextView.LinkedTextContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The items list is exposed by reference through getData and getmList, so changes a caller makes
 * to it reach the screen only after one of this adapter's notify calls.
 */
public class DiscussionAdapter extends RecyclerView.Adapter<DiscussionAdapter.DiscussionViewHolder> {

    /**
     * News type codes compared with item.getNewsType(): 3 shows a big cover with a pause icon, 1
     * hands the layout choice to setPics by display type, and 2 shows a three-column grid whenever
     * images exist.
     */
    public static final int NEWS_TYPE_PICS = 1;
    public static final int NEWS_TYPE_GRID = 2;
    public static final int NEWS_TYPE_COVER = 3;

    /**
     * Theme codes select the row layout in onCreateViewHolder; any value other than these three
     * falls back to the normal layout.
     */
    public static final int THEME_BLACK = 0;
    public static final int THEME_WHITE = 1;
    public static final int THEME_NORMAL = 2;

    /**
     * Status value that shows the under-review label in a full bind; the same number is also
     * accepted as a payload code.
     */
    public static final int STATUS_CHECKING = 4;
    /**
     * Payload code that rebinds only the comment count text of a row.
     */
    public static final int PAYLOAD_COMMENT =5;
    private final Context context;//上下文

    private final boolean compact;
    private final int columnCount = 3;
    private final RequestOptions avatarOptions;
    private int themeType;
    private String listType = "2";
    /**
     * Stays null until setNewData is called. getItemCount and both binds guard against null, but
     * addData, removeItem and setData use it directly, so setNewData must run first.
     */
    private ArrayList<DiscussionBean.DataBean.DiscussionItemBean> items;
    /**
     * Read in two ways: once in each holder's constructor, and again at click time inside the vote
     * callback.
     */
    private OnDiscussionActionListener itemClickListener;
    /**
     * Defaults to 1.0 when the preference is absent; only the exact value 1.4 changes the row
     * layout.
     */
    private float wordSizeScale;
    /**
     * When true, rows show the converted publish time itself; otherwise they show the relative
     * display form.
     */
    private boolean showFullTime;

    public DiscussionAdapter(Context context, boolean compact, int theme_type) {
        this.context = context;
        this.compact = compact;
        this.themeType = theme_type;
        // Built once per adapter so every bind can reuse it; the default avatar serves as both the
        // placeholder and the error image.
        avatarOptions = RequestOptions.bitmapTransform(new AvatarTransform()).placeholder(R.mipmap.icon_avatar_default).error(R.mipmap.icon_avatar_default);
        // Preferences are read only at construction, so a later change to the word size takes
        // effect only in a new adapter.
        SharedPreferences share = context.getSharedPreferences("GlobalWordSize", Context.MODE_PRIVATE);
        wordSizeScale = share.getFloat("GLOBAL_WORD_SIZE", 1.0f);
        //是否显示完整时间
        showFullTime = SharedPrefs.getInstance().getBoolean("show_full_time");
    }

    /**
     * Same setup as the three-argument constructor, except that listType is taken from the caller
     * instead of keeping "2".
     */
    public DiscussionAdapter(Context context, boolean compact, int theme_type, String string) {
        this.context = context;
        this.compact = compact;
        this.themeType = theme_type;
        this.listType = string;
        avatarOptions = RequestOptions.bitmapTransform(new AvatarTransform()).placeholder(R.mipmap.icon_avatar_default).error(R.mipmap.icon_avatar_default);
        SharedPreferences share = context.getSharedPreferences("GlobalWordSize", Context.MODE_PRIVATE);
        wordSizeScale = share.getFloat("GLOBAL_WORD_SIZE", 1.0f);
        //是否显示完整时间
        showFullTime = SharedPrefs.getInstance().getBoolean("show_full_time");
    }

    /**
     * Parses a deadline in yyyy-MM-dd HH:mm:ss form and compares it with the current time. A
     * future deadline returns the closing label with the date formatted as MM-dd HH:mm; a past one
     * returns the ended label; empty input returns "".
     */
    private String calculateDays(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            // New formatter instances on each call, using the device's default locale and time
            // zone for both parsing and output.
            SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sim1 = new SimpleDateFormat("MM-dd HH:mm");
            Date date = sim.parse(text);
            // Milliseconds left until the deadline; a difference of exactly zero falls into the
            // ended branch.
            long lcl= date.getTime()-System.currentTimeMillis();
            if (lcl> 0) {//距离结束时间
                return "投票截止:" + sim1.format(date);
            } else {
                return "投票已结束";
            }

        } catch (Exception e) {
            // Any exception, such as text that does not match the pattern, yields an empty label
            // instead of a crash.
            return "";
        }
    }


    /**
     * Appends to the end. The inserted range starts at the new size minus the added count, e.g. 10
     * existing plus 5 new notifies inserts at 10 for 5 items.
     */
    public void addData(@NonNull ArrayList<DiscussionBean.DataBean.DiscussionItemBean> moreItems) {
        items.addAll(moreItems);
        notifyItemRangeInserted(items.size() - moreItems.size(), moreItems.size());
        compatibilityDataSizeChanged(moreItems.size());
    }


    /**
     * position may range from 0 to the current size. Following rows are also notified as changed
     * because setVote's click callback holds the position it was bound with, and those positions
     * shift by one.
     */
    public void addData(@IntRange(from = 0) int position, @NonNull DiscussionBean.DataBean.DiscussionItemBean data) {
        items.add(position, data);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, items.size() - position);
        compatibilityDataSizeChanged(1);
    }

    /**
     * A size equal to the count just added means the list was empty before, e.g. 0 plus 3 gives 3
     * == 3, and in that case a full refresh is issued as well.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = items == null ? 0 : items.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    public List<DiscussionBean.DataBean.DiscussionItemBean> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the RecyclerView binds nothing before setNewData.
        return items != null ? items.size() : 0;
    }

    public ArrayList<DiscussionBean.DataBean.DiscussionItemBean> getmList(){
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull final DiscussionViewHolder holder, final int position) {
        // Out-of-range positions or null entries leave the recycled holder showing whatever it
        // held before.
        if(items == null || position >= items.size() || items.get(position) == null){
            return;
        }
        DiscussionBean.DataBean.DiscussionItemBean item = items.get(position);
        int status = item.getStatus();
        // Both branches set visibility because holders are reused, and a hidden label must not
        // stay visible from an earlier item.
        if (status== STATUS_CHECKING){
            holder.checkingView.setVisibility(View.VISIBLE);
        }else {
            holder.checkingView.setVisibility(View.GONE);
        }
        // The vote block is filled before the media, title, time and comment count.
        setVote(holder,items,position);

        //防止重用填入额外信息
        //根据newsType分类判断，再根据displayType判断
        holder.coverContainer.setVisibility(View.GONE);
        // All media views are hidden first so that leftovers from a reused holder cannot show;
        // each branch below re-shows only what its type needs.
        holder.bigCoverImage.setVisibility(View.GONE);
        holder.bigCoverVipTag.setVisibility(View.GONE);
        holder.picsRecycler.setVisibility(View.GONE);
        holder.pauseImage.setVisibility(View.GONE);
        // Cover type: big image, a VIP tag when visibleUser is "1", and the pause icon;
        // picsRecycler and the small cover stay hidden.
        if (item.getNewsType() == NEWS_TYPE_COVER) {
            //封面
            holder.coverContainer.setVisibility(View.GONE);
            holder.bigCoverImage.setVisibility(View.VISIBLE);
            if ("1".equals(item.getVisibleUser())){
                holder.bigCoverVipTag.setVisibility(View.VISIBLE);
            }else {
                holder.bigCoverVipTag.setVisibility(View.GONE);
            }
            holder.picsRecycler.setVisibility(View.GONE);
            ImageLoader.showImage(context, holder.bigCoverImage, item.getDisplayImage(), R.drawable.icon_course_cover_default, R.drawable.icon_course_cover_default,false, 8);
            holder.pauseImage.setVisibility(View.VISIBLE);
        } else if (item.getNewsType() == NEWS_TYPE_PICS) {
            //识别图
            holder.pauseImage.setVisibility(View.GONE);
            setPics(holder,item);
        } else if (item.getNewsType() == NEWS_TYPE_GRID) {
            //多宫格
            holder.pauseImage.setVisibility(View.GONE);
            // With no display image, the grid stays hidden from the reset above, and the row shows
            // no media.
            if (!TextUtils.isEmpty(item.getDisplayImage())) {
                // A new layout manager and a new picture adapter are created on every bind,
                // replacing those of the reused holder.
                GridLayoutManager manager = new GridLayoutManager(context, 3);
                holder.picsRecycler.setLayoutManager(manager);
                ArrayList<String> mImgList = splitImgList(item.getDisplayImage());
                holder.picsRecycler.setVisibility(View.VISIBLE);
                holder.coverContainer.setVisibility(View.GONE);
                holder.bigCoverImage.setVisibility(View.GONE);
                holder.bigCoverVipTag.setVisibility(View.GONE);
                CommentPicAdapter adapter = new CommentPicAdapter(context, mImgList);
                // A tap opens PhotoActivity with the whole split image list under "pics" and the
                // tapped index under "index".
                adapter.setmItemClickListener(new CommentPicAdapter.OnItemClickListener2() {
                    @Override
                    public void onItemClick(List<String> imgList, int position) {
                        Intent intent = new Intent(context, PhotoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pics", mImgList);
                        bundle.putInt("index", position);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
                holder.picsRecycler.setAdapter(adapter);
            }
        }

        holder.usernameView.setText(item.getName());

        String title = item.getNewsTitle();
        if(!TextUtils.isEmpty(title)){
            // Five lines by default, cut to three for a post with a small cover (pictures type,
            // display type 1).
            holder.contentView.setMaxLines(5);

            if(item.getNewsType() == NEWS_TYPE_PICS && item.getDisplayType() == 1) {//封面图
                holder.contentView.setMaxLines(3);
            }

            // Prefix placeholders: a top tag and its spacer for pinned posts, then a VIP tag and
            // its spacer when visibleUser is "1" for grid posts or for picture posts with display
            // type 0 or 3. Display types 1 and 2 show their VIP mark as an image tag in setPics
            // instead.
            String target = "";
            if(item.getIsTop()==1){
                target = ExpandableTextView.TOP_TAG+ExpandableTextView.TOP_TAG_SPACE;
            }
            if("1".equals(item.getVisibleUser()) &&(item.getNewsType() == NEWS_TYPE_GRID ||(item.getNewsType() == NEWS_TYPE_PICS && (item.getDisplayType() == 0||item.getDisplayType() == 3)))){
                target +=ExpandableTextView.VIP_TAG+ExpandableTextView.VIP_TAG_SPACE ;
            }
            title = target + title;
            // The span offsets below come from the raw title string, so they rely on the parsed
            // text keeping the prepended tags at the same offsets.
            Spannable spannable = new HtmlParser().fromHtml(title);

            // Each placeholder text is covered by an image span; indexOf finds the first
            // occurrence, which is the prepended one.
            if(title.contains(ExpandableTextView.TOP_TAG)) {
                CenteredImageSpan span = new CenteredImageSpan(context, R.mipmap.news_top);
                spannable.setSpan(span, title.indexOf(ExpandableTextView.TOP_TAG), (title.indexOf(ExpandableTextView.TOP_TAG) + ExpandableTextView.TOP_TAG.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if(title.contains(ExpandableTextView.VIP_TAG)) {
                CenteredImageSpan span = new CenteredImageSpan(context, R.mipmap.gold_vip_text_tag);
                spannable.setSpan(span, title.indexOf(ExpandableTextView.VIP_TAG), (title.indexOf(ExpandableTextView.VIP_TAG) + ExpandableTextView.VIP_TAG.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Spacer placeholders get a blank image so the gap after each tag image has a fixed
            // width.
            if(title.contains(ExpandableTextView.TOP_TAG_SPACE)) {
                CenteredImageSpan span = new CenteredImageSpan(context, R.mipmap.space_placehold);
                spannable.setSpan(span, title.indexOf(ExpandableTextView.TOP_TAG_SPACE), (title.indexOf(ExpandableTextView.TOP_TAG_SPACE) + ExpandableTextView.TOP_TAG_SPACE.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if(title.contains(ExpandableTextView.VIP_TAG_SPACE)) {
                CenteredImageSpan span = new CenteredImageSpan(context, R.mipmap.space_placehold);
                spannable.setSpan(span, title.indexOf(ExpandableTextView.VIP_TAG_SPACE), (title.indexOf(ExpandableTextView.VIP_TAG_SPACE) + ExpandableTextView.VIP_TAG_SPACE.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.contentView.setText(spannable);
        } else {
            // Clears the text so a reused holder does not keep an earlier title.
            holder.contentView.setText("");
        }

        //发布时间
        String createTime = item.getFirstPublishTime();
        // Falls back to the creation time when no first publish time is present.
        if(TextUtils.isEmpty(createTime))
            createTime = item.getCreateTime();
        if(showFullTime) {
            holder.timeView.setText(DateUtils2.dateFormatByCurrentTimeZone(createTime));
        }else {
            holder.timeView.setText(DateUtils2.formatDisplayTime(DateUtils2.dateFormatByCurrentTimeZone(createTime), null));
        }

            holder.operationLayout.setVisibility(View.VISIBLE);
            item.getTotalLikesNum();
            int replyCount = item.getTotalCommentsNum();
            // Counts of zero or below show empty text; otherwise the number is followed by the
            // string resource, e.g. 12 gives "12" plus that text.
            holder.commentCountView.setText(replyCount > 0 ? replyCount + context.getResources().getString(R.string.person_comment) : "");//回复数量

    }

    /**
     * Shows the vote block when the item has a vote and hides it otherwise. The click callback
     * holds this list and position from bind time, which is why inserts and removals notify the
     * following rows as changed.
     */
    private void setVote(@NonNull final DiscussionViewHolder holder, ArrayList<DiscussionBean.DataBean.DiscussionItemBean> list, final int position){
        DiscussionBean.DataBean.DiscussionItemBean item = list.get(position);

        DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean cmsVote = list.get(position).getCmsVote();


        if(cmsVote!=null) {
            holder.voteContainer.setVisibility(View.VISIBLE);

            String time = "";
            int duration = cmsVote.getDuration();
            // Duration codes 1 to 6 map to 1 hour, 6 hours, 12 hours, 1 day, 3 days and 7 days;
            // any other code leaves the duration text empty.
            switch (duration){
                case 1:
                    time = "1小时";
                    break;
                case 2:
                    time = "6小时";
                    break;
                case 3:
                    time = "12小时";
                    break;
                case 4:
                    time = "1天";
                    break;
                case 5:
                    time = "3天";
                    break;
                case 6:
                    time = "7天";
                    break;
                default:
                    break;
            }

            // An expire flag of 1 replaces the duration text with the expired label.
            if(cmsVote.getExpire()==1){
                holder.endTimeView.setText("投票已过期");
            }else {
                holder.endTimeView.setText("投票时长："+time);
            }

            // Declared final so the anonymous callback can pass this exact adapter back to the
            // listener.
            final VoteAdapter voteAdapter;

            holder.voteTitleView.setText(cmsVote.getVoteTitle());
            List<DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean> voteContentBeans = cmsVote.getVoteContent();

            // The voter count is set even when the options are hidden below.
            holder.voteCountView.setText(cmsVote.getTotalNum()+"人投票");
            // With no options, the count, the time and the option list are hidden, but the
            // container and its title stay visible.
            if(voteContentBeans!=null&&voteContentBeans.size()>0) {
                holder.voteCountView.setVisibility(View.VISIBLE);
                holder.endTimeView.setVisibility(View.VISIBLE);
                holder.voteRecycler.setVisibility(View.VISIBLE);

                holder.voteRecycler.setLayoutManager(new LinearLayoutManager(context));

                // Receives the options, the user's selection, the total count, the expire flag and
                // whether the post is the user's own (isMe equals 1).
                voteAdapter = new VoteAdapter(context, voteContentBeans, cmsVote.getMeSelect(), cmsVote.getTotalNum(), cmsVote.getExpire(), item.getIsMe() == 1);
                voteAdapter.setItemClickListener(new VoteAdapter.OnVoteItemClickListener() {
                    @Override
                    public void onItemClick(List<DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean> voteList, int index, ProgressBar progressBar, HashMap<Integer, VoteAdapter.VoteViewHolder> voteViewMap) {
                        if (itemClickListener != null) {
                            // The listener is read at click time, so one set after this bind still
                            // receives the vote.
                            itemClickListener.vote(voteAdapter,list, position, index);
                        }
                    }
                });
                holder.voteRecycler.setAdapter(voteAdapter);
            }else {
                holder.voteCountView.setVisibility(View.GONE);
                holder.endTimeView.setVisibility(View.GONE);
                holder.voteRecycler.setVisibility(View.GONE);
            }
        }else {
            // Hiding the whole container keeps a reused holder from showing an earlier item's
            // vote.
            holder.voteContainer.setVisibility(View.GONE);
        }
    }



    /**
     * Chooses the picture layout by display type: 1 gives the small cover with its own VIP tag, 2
     * gives the big cover, 3 gives the grid, and other values hide all media. Types 1 and 2 show
     * only the first image of the split list.
     */
    private void setPics(@NonNull final DiscussionViewHolder holder,DiscussionBean.DataBean.DiscussionItemBean item){

        //封面
        if (!TextUtils.isEmpty(item.getDisplayImage())) {

            GridLayoutManager manager = new GridLayoutManager(context, 3);
            holder.picsRecycler.setLayoutManager(manager);
            ArrayList<String> mImgList = splitImgList(item.getDisplayImage());
            String visibleUser = item.getVisibleUser();


            switch (item.getDisplayType()) {
                case 1://1小图
                    if ("1".equals(visibleUser)){
                        holder.coverVipTag.setVisibility(View.VISIBLE);
                    }else {
                        holder.coverVipTag.setVisibility(View.GONE);
                    }
                    holder.coverContainer.setVisibility(View.VISIBLE);
                    holder.bigCoverImage.setVisibility(View.GONE);
                    holder.bigCoverVipTag.setVisibility(View.GONE);
                    holder.picsRecycler.setVisibility(View.GONE);
                    // Shows the first entry of the semicolon-split list in the small cover view.
                    ImageLoader.showImage(context, holder.coverImage, mImgList.get(0), R.drawable.icon_course_cover_default, R.drawable.icon_course_cover_default, false, 5);
                    break;
                case 2://2.大图
                    holder.coverContainer.setVisibility(View.GONE);
                    holder.bigCoverImage.setVisibility(View.VISIBLE);

                    if ("1".equals(visibleUser)){
                        holder.bigCoverVipTag.setVisibility(View.VISIBLE);
                    }else {
                        holder.bigCoverVipTag.setVisibility(View.GONE);
                    }
                    holder.picsRecycler.setVisibility(View.GONE);
                    ImageLoader.showImage(context, holder.bigCoverImage, mImgList.get(0), R.drawable.icon_course_cover_default, R.drawable.icon_course_cover_default, false, 8);
                    break;
                // Grid display uses the same picture adapter and viewer launch as the grid news
                // type.
                case 3:
                    holder.picsRecycler.setVisibility(View.VISIBLE);
                    holder.coverContainer.setVisibility(View.GONE);
                    holder.bigCoverImage.setVisibility(View.GONE);
                    holder.bigCoverVipTag.setVisibility(View.GONE);
                    CommentPicAdapter adapter = new CommentPicAdapter(context, mImgList);
                    adapter.setmItemClickListener(new CommentPicAdapter.OnItemClickListener2() {
                        @Override
                        public void onItemClick(List<String> imgList, int position) {
                            Intent intent = new Intent(context, PhotoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("pics", mImgList);
                            bundle.putInt("index", position);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });
                    holder.picsRecycler.setAdapter(adapter);
                    break;
                default:
                    // Unknown display types show no media at all.
                    holder.picsRecycler.setVisibility(View.GONE);
                    holder.coverContainer.setVisibility(View.GONE);
                    holder.bigCoverImage.setVisibility(View.GONE);
                    holder.bigCoverVipTag.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.picsRecycler.setVisibility(View.GONE);
            holder.coverContainer.setVisibility(View.GONE);
            holder.bigCoverImage.setVisibility(View.GONE);
            holder.bigCoverVipTag.setVisibility(View.GONE);
        }
    }


    /**
     * Splits on ";", e.g. "a;b;" gives [a, b], since String.split drops trailing empty strings;
     * null or empty input gives an empty list.
     */
    private ArrayList<String> splitImgList(String source) {
        ArrayList<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(source)) {
            String[] imgList = source.split(";");
            images.addAll(Arrays.asList(imgList));
        }
        return images;
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussionViewHolder holder, int position, @NonNull List<Object> payloads) {
        if(payloads != null && payloads.size() > 0){
            int type = (int)payloads.get(0);
            // The same guard as the full bind, applied after the payload type is read.
            if(items == null || position >= items.size() || items.get(position) == null){
                return;
            }
            DiscussionBean.DataBean.DiscussionItemBean item = items.get(position);
            boolean isMine = item.getIsMe() == 1;
            if(type == 1){
                item.getTotalLikesNum();
            } else if(type == 2){
                setVote(holder,items,position);
            }else if(type == 3){
                if(!isMine){

                }
            }else if(type == STATUS_CHECKING){

            }else if(type == PAYLOAD_COMMENT){
                //评论数
                int commentCount = item.getTotalCommentsNum();
                // Uses the same format as the full bind, so a partial update matches a full one.
                holder.commentCountView.setText(commentCount <= 0 ? "" : (commentCount + context.getResources().getString(R.string.person_comment)));
            }
        }else{
            // RecyclerView's default here calls the two-argument bind, so the whole row is
            // redrawn.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Following rows are also notified as changed so that the positions held by their vote
     * callbacks are refreshed.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size() - position);
    }

    /**
     * position must already exist; the row is rebound in full through notifyItemChanged.
     */
    public void setData(@IntRange(from = 0) int position, @NonNull DiscussionBean.DataBean.DiscussionItemBean item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Has to be called before holders are created to enable row clicks, because each holder checks
     * the listener only once, in its constructor.
     */
    public void setItemClickListener(OnDiscussionActionListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    /**
     * A null argument becomes a new empty list; otherwise the caller's list is adopted by
     * reference and shared with the caller.
     */
    public void setNewData(@Nullable ArrayList<DiscussionBean.DataBean.DiscussionItemBean> newItems) {
        items = (newItems == null ? new ArrayList<>() : newItems);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public DiscussionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (themeType == THEME_BLACK){
            view = LayoutInflater.from(context).inflate(R.layout.item_hot_discussion_black, parent, false);
        }else if (themeType == THEME_WHITE){
            view = LayoutInflater.from(context).inflate(R.layout.item_hot_discussion_white, parent, false);
        }else if (themeType == THEME_NORMAL) {
            view = LayoutInflater.from(context).inflate(R.layout.item_hot_discussion, parent, false);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_hot_discussion, parent, false);
        }
       DiscussionViewHolder holder = new DiscussionViewHolder(view);
        // At a scale of exactly 1.4, the content height is fixed to three lines: the measured
        // glyph height at 18sp and a 5dp gap, each times 3 and times the scale. For example, a
        // 40px glyph and a 15px gap give 168 + 63 = 231px.
        if (wordSizeScale == 1.4f) {
            Paint paint = new Paint();
            paint.setTextSize(DensityUtil.sp2px(context, 18.0f));
            Rect bounds = new Rect();
            paint.getTextBounds("正", 0, 1, bounds);
            int textHeight = bounds.height();
            holder.contentView.getLayoutParams().height = (int) (3 * textHeight * wordSizeScale + 3 * DensityUtil.dp2px(context, 5) * wordSizeScale);
        }
        return holder;
    }

    /**
     * An inner class, so its click handler reads the adapter's current items list and listener.
     */
    class DiscussionViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView contentView;//内容
        public final TextView usernameView;
        public final TextView commentCountView;
        public final TextView timeView;
        public final TextView checkingView;//审核中
        public final TextView voteTitleView;//投票标题
        public final TextView endTimeView;//投票时长
        public final TextView voteCountView;//多少人已投票
        public final RecyclerView voteRecycler;
        public final RecyclerView picsRecycler;
        public final ConstraintLayout voteContainer;
        public final ConstraintLayout coverContainer;
        public final ImageView coverVipTag;
        public final ImageView coverImage;
        public final ImageView bigCoverImage;
        public final ImageView bigCoverVipTag;

        public final ImageView pauseImage;
        //底部操作全局
        public final LinearLayout operationLayout;

        public final View backgroundView;

        /**
         * Every themed layout has to contain all of these ids; a missing id leaves its field null.
         */
        public DiscussionViewHolder(View view) {
            super(view);
            usernameView = view.findViewById(R.id.tv_bottom_username);
            timeView = view.findViewById(R.id.tv_bottom_time);
            contentView = view.findViewById(R.id.tv_content);
            coverContainer = view.findViewById(R.id.con_cover);
            coverVipTag = view.findViewById(R.id.iv_cover_vip_tag);
            coverImage = view.findViewById(R.id.iv_cover);
            picsRecycler = view.findViewById(R.id.rv_pics);
            bigCoverImage = view.findViewById(R.id.iv_big_cover);
            pauseImage = view.findViewById(R.id.iv_pause_play);
            bigCoverVipTag = view.findViewById(R.id.iv_big_cover_vip_tag);

            backgroundView = view.findViewById(R.id.view_background);
            commentCountView = view.findViewById(R.id.tv_bottom_comment_count);
            voteTitleView = view.findViewById(R.id.tv_vote_title);
            endTimeView = view.findViewById(R.id.tv_end_time);
            voteCountView = view.findViewById(R.id.tv_vote_count);
            voteRecycler = view.findViewById(R.id.rv_vote);
            voteContainer = view.findViewById(R.id.con_vote);

            checkingView = view.findViewById(R.id.tv_checking);

            operationLayout = view.findViewById(R.id.con_discussion_operation);

            // Clicks report the position at click time through getAdapterPosition, which can be
            // NO_POSITION while the adapter has updates pending.
            if (itemClickListener != null) {
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(items, getAdapterPosition());
                    }
                };
                backgroundView.setOnClickListener(clickListener);//背景点击
                contentView.setOnClickListener(clickListener);
                voteTitleView.setOnClickListener(clickListener);
                endTimeView.setOnClickListener(clickListener);
                voteCountView.setOnClickListener(clickListener);
                voteRecycler.setOnClickListener(clickListener);
                picsRecycler.setOnClickListener(clickListener);
                voteContainer.setOnClickListener(clickListener);
                coverImage.setOnClickListener(clickListener);
                bigCoverImage.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Of these callbacks, the shown code calls only onItemClick and vote.
     */
    public interface OnDiscussionActionListener {

        void collectionOrCancel(List<DiscussionBean.DataBean.DiscussionItemBean> list, int index);

        void follow(List<DiscussionBean.DataBean.DiscussionItemBean> list, int index);

        void jumpLinkClick(LinkType type, LinkedTextContent.LinkSpan.LinkInfo info, String word, String name);

        void like(List<DiscussionBean.DataBean.DiscussionItemBean> list, int index);

        void moreOperation(View v, List<DiscussionBean.DataBean.DiscussionItemBean> list, int index, String title);

        void onCommentDetail(List<DiscussionBean.DataBean.DiscussionItemBean> list, int index);

        void onItemClick(List<DiscussionBean.DataBean.DiscussionItemBean> list, int index);

        void personDetail(List<DiscussionBean.DataBean.DiscussionItemBean> list, int index);

        void share(View v, List<DiscussionBean.DataBean.DiscussionItemBean> list, int index, String title);

        void unfollow(List<DiscussionBean.DataBean.DiscussionItemBean> list, int index);

        /**
         * Receives the option adapter, the list, the row position and the tapped option index, so
         * the caller can update the post and its vote list.
         */
        void vote(VoteAdapter adapter,List<DiscussionBean.DataBean.DiscussionItemBean> list, int index,int voteIndex);
    }

}
