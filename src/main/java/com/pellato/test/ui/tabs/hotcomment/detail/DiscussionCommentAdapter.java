/*
 * Binds a list of ItemsDTO comments into RecyclerView rows showing avatar, name, comment text (or
 * its translation), like count, time, reply count, optional star rating, an image grid and a
 * nested list of top replies. setNewData, setData and addData replace or change the items list and
 * fire the matching RecyclerView notifications. The holder's onClick routes most taps to the
 * CommentActionListener with the list and the holder's adapter position, while "look more" and
 * image taps start activities directly. Binds that carry payload 1 or 2 refresh only the like
 * state or the translation view.
 */
package com.pellato.test.ui.tabs.hotcomment.detail;
import com.bumptech.glide.request.RequestOptions;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.DiscussionCommentListBean.DataDTO.ItemsDTO;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.hotcomment.detail.reply.ReplyDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;
import com.pellato.test.view.expandableTextView.ExpandableTextView;
import com.pellato.test.view.expandableTextView.LinkedTextContent;
import com.pellato.test.view.expandableTextView.LinkType;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import androidx.annotation.IntRange;
import unnamed.DateUtils2;
import unnamed.ScreenUtils;
import unnamed.DensityUtil;
import unnamed.HtmlUtils;
import unnamed.AvatarTransform;
import androidx.annotation.NonNull;

public class DiscussionCommentAdapter extends RecyclerView.Adapter<DiscussionCommentAdapter.CommentViewHolder> {

    /**
     * These type constants are not read by onCreateViewHolder, which picks one layout for every
     * row from layoutType and ignores viewType.
     */
    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_4 = 4;
    public static final int ITEM_TYPE_5 = 5;
    public static final int ITEM_TYPE_6 = 6;

    /**
     * Starts as an empty list, but setData and setNewData store the caller's list reference, so
     * the caller and the adapter then share one instance, and getList hands back that same
     * instance.
     */
    private ArrayList<ItemsDTO> items=new ArrayList<>();
    private Context context;
    /**
     * 0 selects item_discussion_comment, 1 the white layout and 2 the black layout in
     * onCreateViewHolder.
     */
    private int layoutType;
    /**
     * replyType and idType are passed to each nested TopReplyAdapter and put into the
     * ReplyDetailActivity intent.
     */
    private String replyType;
    private String idType;

    /**
     * Both sizes are computed once in the constructors and given to every PicGridAdapter built in
     * onBindViewHolder.
     */
    private int imageHeight;
    private int itemWidth;

    /**
     * Fires a full refresh only when the list size equals the number just inserted, which happens
     * when the list was empty before. Example: an empty list plus 5 items gives 5 == 5, so it
     * refreshes; 10 items plus 5 gives 15 != 5, so only the range insert applies.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = items == null ? 0 : items.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    private boolean showStar=false;
    private boolean showTranslation = false;

    /**
     * Default layout, with the star rating and translation both off.
     */
    public DiscussionCommentAdapter(Context context, String replyType, String idType) {
        this.context = context;
        this.replyType = replyType;
        layoutType=0;
        this.idType = idType;

        // Three image columns share the screen width minus 48dp. Example: a 1080px screen with
        // dp2px giving 144 makes itemWidth (1080-144)/3 = 312 and imageHeight 312*82/109 = 234
        // after integer division.
        int padding = DensityUtil.dp2px(FX168Application.getIntstance(), 48);
        itemWidth = (ScreenUtils.getScreenWidth() - padding) / 3;
        imageHeight = itemWidth * 82 / 109;
    }

    /**
     * Lets the caller choose the star rating and the layout variant; translation stays off.
     */
    public DiscussionCommentAdapter(Context context, boolean showStar, String replyType,String idType,int layoutType) {
        this.context = context;
        this.replyType = replyType;
        this.layoutType=layoutType;
        this.idType = idType;
        this.showStar = showStar;
        int padding = DensityUtil.dp2px(FX168Application.getIntstance(), 48);
        itemWidth = (ScreenUtils.getScreenWidth() - padding) / 3;
        imageHeight = itemWidth * 82 / 109;
    }

    /**
     * Turns on translation handling for comments and replies with the default layout.
     */
    public DiscussionCommentAdapter(Context context, boolean showStar, boolean showTranslation, String replyType, String idType) {
        this.context = context;
        this.showStar = showStar;
        this.showTranslation=showTranslation;
        layoutType=0;
        this.replyType = replyType;
        this.idType = idType;
        int padding = DensityUtil.dp2px(FX168Application.getIntstance(), 48);
        itemWidth = (ScreenUtils.getScreenWidth() - padding) / 3;
        imageHeight = itemWidth * 82 / 109;
    }

    /**
     * Shows the reply section only when topReplies is non-empty, and gives the nested list a fresh
     * LinearLayoutManager and TopReplyAdapter on each call. The position parameter is not used
     * here.
     */
    private void setReply(CommentViewHolder holder, ItemsDTO item, int position) {
        if (item.getTopReplies() != null && item.getTopReplies().size() > 0) {
            holder.replyLayout.setVisibility(View.VISIBLE);
            holder.replyList.setLayoutManager(new LinearLayoutManager(context));
            // A new nested adapter is built on every bind. Each reply translation reports the
            // holder's current position.
            TopReplyAdapter replyAdapter = new TopReplyAdapter(layoutType,item.getTopReplies(), actionListener,showTranslation,replyType,idType);
            replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position2) {
                    // Ignores taps whose reply position is out of range or whose item is null.
                    if (position2 < 0 || position2 >= replyAdapter.getItemCount() || replyAdapter.getItem(position2) == null) {
                        return;
                    }
                    String raw = replyAdapter.getItem(position2).getReplyContent();
                    switch (view.getId()) {
                        case R.id.tv_translation:
                            if (actionListener != null) {
                                // The reply text is stripped with delHTMLTag, not the
                                // space-keeping variant used for comment text.
                                actionListener.translationReply(item.getTopReplies(), holder.getAdapterPosition(), position2, HtmlUtils.delHTMLTag(raw));
                            }
                            break;
                    }
                }
            });
            holder.replyList.setAdapter(replyAdapter);
            // Compares the parsed reply count string with 3. Example: "5" shows the "look more"
            // link and "3" hides it.
            if (Integer.parseInt(item.getReplyNum()) > 3) {
                holder.lookMoreReplyView.setVisibility(View.VISIBLE);
            } else {
                holder.lookMoreReplyView.setVisibility(View.GONE);
            }
        } else {
            holder.replyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Appends and notifies the appended range. Example: 10 items plus 4 makes a size of 14, so the
     * insert starts at 14-4 = 10 with a count of 4.
     */
    public void addData(@NonNull ArrayList<ItemsDTO> newData) {
        items.addAll(newData);
        notifyItemRangeInserted(items.size() - newData.size(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, although setNewData always stores a non-null list.
        return items == null ? 0 : items.size();
    }

    public ArrayList<ItemsDTO> getList() {
        return items;
    }

    /**
     * Positions at or past the end are ignored. The removal notice is followed by a full refresh,
     * so every row is rebound with its new position.
     */
    public void removeItem(int pos) {
        if (items == null || items.size() <= pos) {
            return;
        }
        items.remove(pos);
        notifyItemRemoved(pos);
        notifyDataSetChanged();
    }

    /**
     * The adapter adopts datas itself. A startPosition of 0 triggers a full refresh; otherwise
     * only the tail is announced as inserted. Example: 25 items with startPosition 20 notifies an
     * insert at 20 of 5 items.
     */
    public void setData(ArrayList<ItemsDTO> datas, int startPosition) {
        items = datas;
        if (startPosition == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startPosition, datas.size() - startPosition);
        }
    }

    public void setNewData(@Nullable ArrayList<ItemsDTO> datas) {
        // A null argument becomes a new empty list, so items stays non-null.
        items = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    /**
     * While this is null, onClick returns at once, so even "look more" and the translation toggle
     * do nothing; link taps and reply translation taps are dropped too.
     */
    private CommentActionListener actionListener;

    public void setOnItemClickListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callbacks receive the adapter's own items list and the holder's adapter position rather than
     * a copied item.
     */
    public interface CommentActionListener {
        void onSupportItemClick(ArrayList<ItemsDTO> items, int position);

        void onMoreOperationItemClick(ArrayList<ItemsDTO> items, int position, String content);

        void onReplyItemClick(ArrayList<ItemsDTO> items, int position);

        void onItemClick();

        void toPersonMessageItemClick(ArrayList<ItemsDTO> items, int position);

        void jumpLinkClick(LinkType linkType, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String content, String url, ItemsDTO itemsDTO, boolean commentFlag);

        void translationComment(ArrayList<ItemsDTO> items, int position, String content);

        void translationReply(List<ItemsDTO.TopRepliesBean> items, int position, int replyPosition, String content);

    }

    /**
     * Inner class that reads the adapter's items, context, actionListener and flags directly.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView avatarView;
        ImageView certificationView;
        TextView nameView;
        ImageView moreOperationView;
        ExpandableTextView replyDetailView;
        LinearLayout replyDetailLayout;
        LinearLayout replyLayout;
        TextView timeView;
        TextView commentCountView;
        TextView supportView;
        ConstraintLayout contentLayout;
        RecyclerView replyList;
        TextView lookMoreReplyView;
        ScaleRatingBar ratingBar;
        TextView isMyCommentView;
        TextView translationView;
        ExpandableTextView translationContentView;
        RecyclerView picList;

        /**
         * Set on every full bind, then read by onClick for the translation toggle and the
         * reply-detail intent.
         */
        private String commentContent;
        private String commendId;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            certificationView = itemView.findViewById(R.id.iv_certification);
            nameView = itemView.findViewById(R.id.tv_name);
            moreOperationView = itemView.findViewById(R.id.iv_more_operation);
            replyDetailView = itemView.findViewById(R.id.tv_reply_detail);
            replyDetailLayout = itemView.findViewById(R.id.ll_reply_detail);
            replyLayout = itemView.findViewById(R.id.ll_reply);
            timeView = itemView.findViewById(R.id.tv_time);
            commentCountView = itemView.findViewById(R.id.iv_comment);
            supportView = itemView.findViewById(R.id.tv_support);
            contentLayout = itemView.findViewById(R.id.con_content);
            replyList = itemView.findViewById(R.id.rv_reply);
            lookMoreReplyView = itemView.findViewById(R.id.tv_look_more_reply);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            isMyCommentView = itemView.findViewById(R.id.tv_is_my_comment);
            translationView = itemView.findViewById(R.id.tv_translation);
            translationContentView = itemView.findViewById(R.id.tv_translation_content);
            picList = itemView.findViewById(R.id.rv_pics);

            // All these views share the single onClick below, which tells them apart by view id.
            contentLayout.setOnClickListener(this);
            replyLayout.setOnClickListener(this);
            moreOperationView.setOnClickListener(this);
            supportView.setOnClickListener(this);
            commentCountView.setOnClickListener(this);
            nameView.setOnClickListener(this);
            avatarView.setOnClickListener(this);
            replyDetailView.setOnClickListener(this);
            lookMoreReplyView.setOnClickListener(this);
            translationView.setOnClickListener(this);
            // Link taps inside the comment text go to jumpLinkClick with commentFlag true and the
            // item at the holder's current adapter position. Plain taps reported through this link
            // listener are ignored; the view's own click listener handles them.
            replyDetailView.setLinkClickListener(new ExpandableTextView.OnLinkClickListener() {
                @Override
                public void onLinkClickListener(LinkType type, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String content, String url) {
                    if (actionListener != null) {
                        actionListener.jumpLinkClick(type, linkInfo, content, url, items.get(getAdapterPosition()), true);
                    }
                }

                @Override
                public void onNormalClickListener() {

                }
            });
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommendId() {
            return commendId;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommendId(String commendId) {
            this.commendId = commendId;
        }

        @Override
        public void onClick(View v) {
            if (actionListener == null) {
                return;
            }
            // Taps on the comment-count view, the content area and the text all open the reply
            // flow.
            if (v.getId() == R.id.iv_comment || v.getId() == R.id.con_content||v.getId()==R.id.tv_reply_detail) {
                actionListener.onReplyItemClick(items, getAdapterPosition());
                return;
            }
            if (v.getId() == R.id.iv_more_operation) {
                // Passes the text currently shown in the view, which is the translated text when a
                // translation was bound.
                actionListener.onMoreOperationItemClick(items, getAdapterPosition(), replyDetailView.getText().toString());
                return;
            }

            if (v.getId() == R.id.tv_support) {
                actionListener.onSupportItemClick(items, getAdapterPosition());
                return;
            }
            if (v.getId() == R.id.tv_name || v.getId() == R.id.iv_avatar) {
                actionListener.toPersonMessageItemClick(items, getAdapterPosition());
                return;
            }

            if (v.getId() == R.id.tv_look_more_reply) {
                // Opens ReplyDetailActivity with the comment id, the translation flag, replyType
                // and idType under these extra keys.
                Intent commentIntent = new Intent(context, ReplyDetailActivity.class);
                commentIntent.putExtra("comment_id_intent_key", commendId);
                commentIntent.putExtra("show_translation_intent_key", showTranslation);
                commentIntent.putExtra("reply_type_intent_key", replyType);
                commentIntent.putExtra("id_intent_type", idType);
                context.startActivity(commentIntent);
                return;
            }

            // Toggles a local panel without calling the listener; it does nothing when the bound
            // comment content is empty.
            if (v.getId() == R.id.tv_translation) {
                if (TextUtils.isEmpty(commentContent)){
                    return;
                }

                // GONE and INVISIBLE both count as hidden, so a tap shows the panel; any visible
                // state hides it on the next tap.
                if (translationContentView.getVisibility() == View.GONE || translationContentView.getVisibility() == View.INVISIBLE) {
                    translationContentView.setVisibility(View.VISIBLE);
                    translationContentView.setText(commentContent);
                    // Replaces the plain setText above with the emoji-processed text, with HTML
                    // tags removed but spaces kept.
                    FaceManager.handlerEmojiText(translationContentView, HtmlUtils.delHTMLTagExceptSpace(commentContent), false);
                } else {
                    translationContentView.setVisibility(View.GONE);
                }

                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussionCommentAdapter.CommentViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the call falls through to the full bind below via
        // RecyclerView.Adapter's default.
        if (payloads != null && payloads.size() > 0) {
            // payload 1 refreshes the like state, payload 2 the translated text
            int type1 = (int) payloads.get(0);
            // Applies the same bounds and null guard as the full bind.
            if (items != null && position < items.size() && items.get(position) != null) {
                ItemsDTO item = items.get(position);
                if (type1 == 1) {
                    holder.supportView.setSelected(item.getIsLiked() == 1);
                    // Stays -1 when likesNum fails to parse. Example: "12" shows "12", while "0",
                    // null or a non-number shows the person_support string.
                    int supportCount = -1;
                    try {
                        supportCount = Integer.parseInt(item.getLikesNum());
                    } catch (Exception e) {
                    }
                    holder.supportView.setText(supportCount > 0 ? supportCount + "" : context.getResources().getString(R.string.person_support));
                } else if (type1 == 2) {
                    // Payload 2 hides the panel for empty comment content and otherwise shows that
                    // content, HTML-stripped, through FaceManager.
                    if (TextUtils.isEmpty(item.getCommentContent())) {
                        holder.translationContentView.setVisibility(View.GONE);
                    } else {
                        holder.translationContentView.setVisibility(View.VISIBLE);
                        FaceManager.handlerEmojiText(holder.translationContentView, HtmlUtils.delHTMLTagExceptSpace(item.getCommentContent()), false);
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussionCommentAdapter.CommentViewHolder holder, int position) {
        // Stale or out-of-range positions and null items leave the holder as it is.
        if (items == null || position >= items.size() || items.get(position) == null) {
            return;
        }
        ItemsDTO item = items.get(position);

        // Stored on the holder so onClick works without looking up the item again.
        holder.setCommendId(item.getCommentId());
        holder.setCommentContent(item.getCommentContent());
        setReply(holder, item, position);

        if (item.getFromUser() != null) {
            // Loads the avatar with Glide through AvatarTransform and a default placeholder;
            // avatar and name are set only when fromUser is present.
            Glide.with(context)
                    .load(item.getFromUser().getImageUrl())
                    .apply(RequestOptions.bitmapTransform(new AvatarTransform()).placeholder(R.mipmap.icon_discussion_default_avatar))
                    .into(holder.avatarView);
            holder.nameView.setText(item.getFromUser().getNickName());
        }

        // The translated text and the translate button are shown only when translation is on,
        // selfStr equals "0" and the translated content is non-empty. Every other case shows the
        // original comment and hides the button.
        if (showTranslation) {
            if (TextUtils.equals(item.getSelfStr(), "0")) {
                if (TextUtils.isEmpty(item.getTranslateCommentContent())) {
                    holder.translationView.setVisibility(View.GONE);
                    FaceManager.handlerEmojiText(holder.replyDetailView, HtmlUtils.delHTMLTagExceptSpace(item.getCommentContent()), false);
                } else {
                    holder.translationView.setVisibility(View.VISIBLE);
                    FaceManager.handlerEmojiText(holder.replyDetailView, HtmlUtils.delHTMLTagExceptSpace(item.getTranslateCommentContent()), false);
                }
            } else {
                holder.translationView.setVisibility(View.GONE);
                FaceManager.handlerEmojiText(holder.replyDetailView, HtmlUtils.delHTMLTagExceptSpace(item.getCommentContent()), false);
            }
        } else {
            holder.translationView.setVisibility(View.GONE);
            FaceManager.handlerEmojiText(holder.replyDetailView, HtmlUtils.delHTMLTagExceptSpace(item.getCommentContent()), false);
        }

        // Uses the same like-count rule as payload 1, so both paths show the same label.
        int supportCount = -1;
        try {
            supportCount = Integer.parseInt(item.getLikesNum());
        } catch (Exception e) {
        }
        holder.supportView.setText(supportCount > 0 ? supportCount + "" : context.getResources().getString(R.string.person_support));
        holder.supportView.setSelected(item.getIsLiked() == 1);
        holder.timeView.setText(DateUtils2.formatDisplayTime(item.getCreateTime(), null));
        holder.commentCountView.setText(item.getReplyNum());
        // The rating bar is shown only when showStar is set and the star value is above 0.
        if (showStar) {
            if (item.getStar() > 0) {
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(item.getStar());
            } else {
                holder.ratingBar.setVisibility(View.GONE);
            }
        } else {
            holder.ratingBar.setVisibility(View.GONE);
        }

        int isCommentAuthor = item.getIsCommentAuthor();
        String userCenterId = item.getFromUser() != null ? item.getFromUser().getUserCenterId() : null;
        // The label is shown only when isCommentAuthor is 1 and the sender's userCenterId is empty
        // or there is no sender.
        if (isCommentAuthor == 1 && TextUtils.isEmpty(userCenterId)) {
            holder.isMyCommentView.setVisibility(View.VISIBLE);
        } else {
            holder.isMyCommentView.setVisibility(View.GONE);
        }

        String image = item.getImage();
        RecyclerView picList = holder.picList;
        if (!TextUtils.isEmpty(image)) {

            // image holds comma-separated entries. Example: "a,b,c" gives three pictures in one
            // row of the 3-column grid. A new grid adapter is built on every bind.
            String[] split = image.split(",");
            ArrayList<String> pics=new ArrayList<>(Arrays.asList(split));

            picList.setLayoutManager(new GridLayoutManager(context, 3));
            picList.setVisibility(View.VISIBLE);
            PicGridAdapter picGridAdapter = new PicGridAdapter(context, pics, false, itemWidth, imageHeight);
            picGridAdapter.setmItemClickListener(new PicGridAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(List<String> images, int position) {
                    Intent intent = new Intent(context, PhotoActivity.class);
                    Bundle bundle = new Bundle();
                    // The viewer receives the full picture list and the tapped index under "pics"
                    // and "index".
                    bundle.putSerializable("pics",pics);
                    bundle.putInt("index",position);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            picList.setAdapter(picGridAdapter);
        } else {
            picList.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public DiscussionCommentAdapter.CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is chosen from layoutType alone, so every row of one adapter uses the same
        // layout.
        int layoutId = 0;
            if (layoutType==0) {
                layoutId = R.layout.item_discussion_comment;
            } else if (layoutType==1) {
                layoutId = R.layout.item_discussion_comment_white;
            } else if (layoutType == 2) {
                layoutId = R.layout.item_discussion_comment_black;
            }

        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new DiscussionCommentAdapter.CommentViewHolder(view);
    }


    /**
     * Inserts one item; the size check then forces a full refresh when this item is the only one
     * in the list.
     */
    public void addData(@IntRange(from = 0) int position, @NonNull ItemsDTO data) {
        items.add(position, data);
        notifyItemInserted(position);
        compatibilityDataSizeChanged(1);
    }
    /**
     * Replaces the item and notifies without a payload, so the row goes through the full bind.
     */
    public void setData(@IntRange(from = 0) int index, @NonNull ItemsDTO data) {
        items.set(index, data);
        notifyItemChanged(index);
    }
}
