/*
 * Shows a list of second-level (child) comments in a RecyclerView and handles replying to,
 * reporting and deleting them. Binding fills each row from a ChildCommentsBean: avatar, date, a
 * nickname coloured by official status, reply text with the target nickname highlighted, and a
 * nine-image grid that opens PhotoActivity. The per-row comment icon opens a popup whose two items
 * start a report dialog or, for a logged-in user, SentCommentActivity. The delete icon goes
 * through a confirm dialog to delComment, which removes the item from the shared list and pushes
 * that list to CommentDetailAdapter on success.
 */
package com.pellato.test.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.ShipCommentBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment.SentCommentActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.ImageLoader;
import unnamed.ProgressDialogHelper;
import unnamed.ReportDialogs;
import unnamed.RequestManager;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import unnamed.RxSubscriber;

/**
 * 实现子评论tip
 */
public class ShipCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for the rows; delComment removes from this same list object and then hands it
     * to commentDetailAdapter.
     */
    private List<ShipCommentBean.DataBean.ChildCommentsBean> childComments;
    Context context;
    /**
     * Passed through unchanged as an extra to SentCommentActivity when replying.
     */
    private String brokerUserId;
    private String commentedObjectId;
    private String type;
    /**
     * Only assigned in onCreateViewHolder, so it is non-null by the time any popup click can read
     * it.
     */
    private SharedPreferences prefs;
    private OnItemClickListener2 onItemClickListener = null;
    public ProgressDialogHelper progressHelper;
    /**
     * Must be set through the setter before a delete succeeds, because delComment calls it without
     * a null check.
     */
    private CommentDetailAdapter commentDetailAdapter;

    public void setCommentDetailAdapter(CommentDetailAdapter commentDetailAdapter) {
        this.commentDetailAdapter = commentDetailAdapter;
    }

    /**
     * Receives the adapter position of a tapped row, as taken from getLayoutPosition in the view
     * holder.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * Forwarded as the "type" extra to SentCommentActivity; it stays null if never set.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept by reference, not copied, so later deletions change the caller's list too.
     */
    public ShipCommentAdapter(List<ShipCommentBean.DataBean.ChildCommentsBean> childComments, Context context, String brokerUserId, String commentedObjectId) {
        this.childComments = childComments;
        this.context = context;
        this.brokerUserId = brokerUserId;
        this.commentedObjectId = commentedObjectId;//当前时行的objectID
        progressHelper = new ProgressDialogHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reloaded on every view-holder creation; the "islogin" flag is read from here when the
        // reply item is tapped.
        prefs = context.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        return new CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_comment_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CommentViewHolder viewHolder = (CommentViewHolder) holder;
        final ShipCommentBean.DataBean.ChildCommentsBean bean = childComments.get(position);

        // An empty or null avatar URL shows the default avatar directly instead of going through
        // the image loader.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            ImageLoader.showImage(context, viewHolder.avatarImage, bean.getAvatar(), R.mipmap.touxiang_sd, R.mipmap.touxiang_sd, true);
        } else {
            viewHolder.avatarImage.setImageResource(R.mipmap.touxiang_sd);
        }
        viewHolder.dateText.setText(bean.getDateCreated());
        viewHolder.nicknameText.setText(bean.getNickName());

        // The delete icon is toggled both ways so that a recycled row never keeps the previous
        // item's visibility.
        if ("1".equals(bean.getHaveDelAuth())) {//只要包含删除权限，则都可以删除，
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteImage.setVisibility(View.GONE);
        }

        if ("1".equals(bean.getIsGov())) {//是否是官方
            viewHolder.nicknameText.setTextColor(ContextCompat.getColor(context, R.color.comment_guanfang_text));
            viewHolder.officialImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nicknameText.setTextColor(ContextCompat.getColor(context, R.color.comment_top_text));
            viewHolder.officialImage.setVisibility(View.GONE);
        }

        // Without a target nickname the row shows the bare content, so the highlight span is
        // applied only to replies.
        if (!TextUtils.isEmpty(bean.getTargetNickName())) {
            String subcommentstring = "回复 " + bean.getTargetNickName() + " : " + bean.getContent();
            SpannableStringBuilder builder = new SpannableStringBuilder(subcommentstring);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.special_desc_text));
            // The span starts after the 3-character prefix "回复 ", so for nickname "Ann" it covers
            // indices 3 to 6, exactly the nickname; with SPAN_INCLUSIVE_INCLUSIVE, text inserted
            // at either edge would also take the colour.
            builder.setSpan(redSpan, 3, bean.getTargetNickName().length() + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            viewHolder.contentText.setText(builder);
        } else {
            viewHolder.contentText.setText(bean.getContent());
        }

        // Each picture path is used for both the thumbnail and the large image; null pics gives an
        // empty grid.
        List<ImageInfo> list = new ArrayList<>();
        if (bean.getPics() != null) {
            for (String path : bean.getPics()) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(path);
                info.setBigImageUrl(path);
                list.add(info);
            }
        }
        viewHolder.nineGridView.setAdapter(new NineGridViewAdapter(context, list) {
            @Override
            protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                Intent intent = new Intent(context, PhotoActivity.class);
                Bundle bundle = new Bundle();
                // The bean's own pics list is sent rather than the ImageInfo list, with the tapped
                // grid index so PhotoActivity can open at that picture.
                bundle.putSerializable("pics", (Serializable) bean.getPics());
                bundle.putSerializable("index", index);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        viewHolder.commentImage.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(final View v) {
                initPopwindow(v, bean.getId(), bean.getContent());
            }
        });
        // Captures this bind's position; delComment later removes by this index.
        viewHolder.deleteImage.setOnClickListener(new DeleteClickListener(bean, position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows rather than failing.
        return childComments == null ? 0 : childComments.size();
    }

    /**
     * Holds the row's views found once at creation; the whole row is also a click target for the
     * item listener.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView contentText;
        TextView dateText;
        TextView nicknameText;
        ImageView deleteImage;
        ImageView commentImage;
        ImageView avatarImage;
        NineGridView nineGridView;
        ImageView officialImage;

        public CommentViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            dateText = (TextView) itemView.findViewById(R.id.tv_dateCreated);
            nicknameText = (TextView) itemView.findViewById(R.id.tv_nickname);
            avatarImage = (ImageView) itemView.findViewById(R.id.iv_avatar);
            deleteImage = (ImageView) itemView.findViewById(R.id.iv_shanchu);
            commentImage = (ImageView) itemView.findViewById(R.id.iv_commnet);
            nineGridView = (NineGridView) itemView.findViewById(R.id.nineGridView);
            officialImage = (ImageView) itemView.findViewById(R.id.iv_guanfang);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Row taps are ignored unless a listener has been set.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * Builds and shows a focusable popup next to the tapped icon, then wires its report and reply
     * items; each item dismisses the popup before acting.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void initPopwindow(View view, final String id, final String content) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_show, null);
        LinearLayout ll_jb = (LinearLayout) contentView.findViewById(R.id.ll_jb);
        LinearLayout ll_pl = (LinearLayout) contentView.findViewById(R.id.ll_pl);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //先获取自己布局的宽高
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        // Shifts the popup left by its own width and up by half the combined heights; with an
        // anchor 40 px high and a popup 100 px high, yoff is -(40+100)/2 = -70.
        popupWindow.showAsDropDown(view, -popupWidth, -(view.getHeight() + popupHeight) / 2);
        //开始点击监听事件
        ll_jb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Reports the tapped child comment using its id and content; "2" is passed as-is.
                ReportDialogs.initTipeTiype(context, "2", id, content);
            }
        });
        ll_pl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Defaults to false, so a missing flag sends the user to the login screen instead
                // of the reply screen.
                boolean loginState = prefs.getBoolean("islogin", false);
                if (loginState) {
                    Intent intent = new Intent(context, SentCommentActivity.class);
                    intent.putExtra("brokerUserId", brokerUserId);
                    intent.putExtra("commentedObjectId", commentedObjectId);
                    // The tapped child comment's id becomes parentId, so the new comment is posted
                    // as a reply to it.
                    intent.putExtra("parentId", id);
                    intent.putExtra("type", type);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, PersonalLoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Keeps the bean and position from binding so the confirm listener can reach them through this
     * object.
     */
    final class  DeleteClickListener implements View.OnClickListener{
        final ShipCommentBean.DataBean.ChildCommentsBean bean;
        final int position;

        DeleteClickListener(ShipCommentBean.DataBean.ChildCommentsBean bean, int position) {
            this.bean = bean;
            this.position = position;
        }
        @Override
        public void onClick(View view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("确定删除该条评论吗?");
            // Only the positive button leads to a network call; the negative one just closes the
            // dialog.
            builder.setPositiveButton("确认", new ConfirmDeleteListener(this));
            builder.setNegativeButton("取消", new CancelDeleteListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Starts the delete request for the bean and position held by the DeleteClickListener that
     * opened the dialog.
     */
    final class ConfirmDeleteListener implements DialogInterface.OnClickListener{
        final DeleteClickListener deleteListener;

        ConfirmDeleteListener(DeleteClickListener deleteListener) {
            this.deleteListener = deleteListener;
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            delComment(deleteListener.bean.getId(),deleteListener.position);
        }
    }

    /**
     * Dismisses the dialog and nothing else; the reference to the delete listener is not read.
     */
    final class CancelDeleteListener implements DialogInterface.OnClickListener{
        final DeleteClickListener deleteListener;

        CancelDeleteListener(DeleteClickListener deleteListener) {
            this.deleteListener = deleteListener;
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }


    /**
     * Shows a progress dialog, then asks the server to delete the comment by id; only a success
     * callback changes the list.
     */
    final void delComment(String id, final int position) {
        progressHelper.startProgressDialog();
        progressHelper.setDialogMessage("删除评论中...");
        // The subscriber is created with false as its first argument; onFinish closes the progress
        // dialog on completion, so it does not stay open.
        RequestManager.getInstance().doSubscribe2(ApiRequests.delSecondLevelComment(id), new RxSubscriber<String>(false, context) {
            @Override
            protected void onFinish() {
                progressHelper.stopProgressDialog();
            }
            @Override
            protected void _onNext(String stringBaseBean) {
                // Removes by the bind-time index; this changes the same list the constructor
                // received.
                childComments.remove(position);
                // The shortened list is handed to CommentDetailAdapter, which then refreshes all
                // its rows.
                commentDetailAdapter.removeList(childComments);
                commentDetailAdapter.notifyDataSetChanged();
                progressHelper.stopProgressDialog();
            }
        });
    }


}
