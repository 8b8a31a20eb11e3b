/*
 * Draws a custom reply message in the chat list: the reply text, the quoted sender's name, and a
 * quote block built from the origin message. layoutVariableViews runs on each bind, clears the
 * quote frame, fills the two text views, and then hands off to textOnDrawReplyQuote or
 * imageOnDrawReplyQuote according to the origin's element type. Each of those inflates its own
 * quote layout into quoteFrameLayout and sets a tap action that opens the full text or the image.
 * getImageParams sizes the image quote from the width and height carried in the JSON.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.customreply;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.LanguageConvertUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.Router;

/**
 * 自定义回复消息界面展示类
 */
public class CustomReplyMessageContentHolder extends MessageContentHolder {

    protected final List<String> downloadEles = new ArrayList<>();
    protected String mImagePath = null;

    private TextView senderNameTv;
    private TextView replyContentTv;
    private View originMsgLayout;
    private FrameLayout quoteFrameLayout;

    /**
     * Looks the views up once so every bind reuses them; findViewById returns null for an id that
     * isn't in itemView.
     */
    public CustomReplyMessageContentHolder(View itemView) {
        super(itemView);
        senderNameTv = itemView.findViewById(R.id.sender_tv);
        replyContentTv = itemView.findViewById(R.id.reply_content_tv);
        originMsgLayout = itemView.findViewById(R.id.origin_msg_abs_layout);
        quoteFrameLayout = itemView.findViewById(R.id.quote_frame_layout);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_reply;
    }
    /**
     * 回复消息内容展示
     */
    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {

        // The cast means this holder must only be bound to a CustomReplyMessageBean; any other
        // type throws ClassCastException here.
        CustomReplyMessageBean replyMsg = (CustomReplyMessageBean) msg;
        // Clearing first stops a quote view or tap action from an earlier bind of this holder
        // staying on screen when this message has no quote.
        quoteFrameLayout.removeAllViews();
        quoteFrameLayout.setOnClickListener(null);
        // Without a reply part, the method returns with the quote cleared.
        if (replyMsg.getCustomReplyBean() == null || replyMsg.getCustomReplyBean().getReply() == null) {
            return;
        }

        CustomReplyBean.ReplyBean customReplyBeanReply = replyMsg.getCustomReplyBean().getReply();
        if (customReplyBeanReply.getPayload() != null) {
            String replyContent = customReplyBeanReply.getPayload().getText();
            FaceManager.handlerEmojiText(replyContentTv, LanguageConvertUtils.convertSetLanguage(replyContent), false);
        }

        CustomReplyBean.OriginBean originBean = replyMsg.getCustomReplyBean().getOrigin();
        if (originBean   != null) {
            String sender = originBean.getNick();
            senderNameTv.setText(LanguageConvertUtils.convertSetLanguage(sender + ":"));
        }

        CustomReplyBean customReplyBean = replyMsg.getCustomReplyBean();
        // The origin is read again below, so this check is needed; a reply without an origin keeps
        // its reply text but gets no quote.
        if (replyMsg.getCustomReplyBean() == null || customReplyBean.getOrigin() == null){
            return;
        }

        String originMsgType = customReplyBean.getOrigin().getType();
        // Only text and image origins get a quote view. Other types leave quoteFrameLayout empty.
        if ("TIMTextElem".equals(originMsgType)) {
            // 文本消息-引用消息
            textOnDrawReplyQuote(replyMsg);
        } else if ("TIMImageElem".equals(originMsgType)) {
            // 图片消息-引用消息
            imageOnDrawReplyQuote(replyMsg);
        }

    }


    /**
     * 图片引用
     *
     * @param replyMessageBean 引用消息
     */
    public void imageOnDrawReplyQuote(CustomReplyMessageBean replyMessageBean) {

        // Inflated without a parent and attached to quoteFrameLayout later through addView.
        View quoteImageView  = LayoutInflater.from(chatTimeText.getContext()).inflate(R.layout.chat_reply_quote_image_layout, null);
        View imageMsgLayout = quoteImageView.findViewById(R.id.image_msg_layout);
        ImageView imageMsgIv = quoteImageView.findViewById(R.id.image_msg_iv);
        ImageView videoPlayIv = quoteImageView.findViewById(R.id.video_play_iv);


        imageMsgLayout.setVisibility(View.VISIBLE);
        // Image data comes from the origin payload; if the array is null or empty, no view and no
        // tap action are added and the quote frame stays blank.
        ArrayList<CustomReplyBean.OriginBean.ImageInfoBean> imageInfoArray = replyMessageBean.getCustomReplyBean().getOrigin().getPayload().getImageInfoArray();
        if (imageInfoArray != null && imageInfoArray.size() > 0) {

            // Uses the last entry of the array: its width and height feed getImageParams, and its
            // imageUrl is both loaded here and opened on tap.
            final CustomReplyBean.OriginBean.ImageInfoBean imageInfoBean = imageInfoArray.get(imageInfoArray.size() -1);
            ViewGroup.LayoutParams layoutParams = getImageParams(imageMsgIv.getLayoutParams(), imageInfoBean.getWidth(), imageInfoBean.getHeight());
            imageMsgIv.setLayoutParams(layoutParams);
            GlideEngine.loadCornerImageWithoutPlaceHolder(imageMsgIv, imageInfoBean.getImageUrl(), null, 0F);
            // Tapping the quote opens the image by passing a one-item list under the key pics to
            // Router for the photo path.
            quoteFrameLayout.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                ArrayList<String> pics = new ArrayList<>();
                pics.add(imageInfoBean.getImageUrl());
                bundle.putSerializable("pics", pics);
                Router.getInstance().build("/informationFragment/expressFragment/PhotoActivity").with(bundle).navigation();
            });

            //把一个view添加到父容器
            quoteFrameLayout.removeAllViews();
            quoteFrameLayout.addView(quoteImageView);
        }
    }


    /**
     * 文本引用
     *
     * @param replyMessageBean 引用消息
     */
    public void textOnDrawReplyQuote(CustomReplyMessageBean replyMessageBean) {

        View quoteTextView = LayoutInflater.from(chatTimeText.getContext()).inflate(R.layout.chat_reply_quote_text_layout, null);
        TextView quoteMsgTv = quoteTextView.findViewById(R.id.text_quote_tv);
        String text  = replyMessageBean.getCustomReplyBean().getOrigin().getPayload().getText();
        FaceManager.handlerEmojiText(quoteMsgTv, LanguageConvertUtils.convertSetLanguage(text), false);

        // A null or empty quote text makes the tap do nothing; otherwise the text is sent under
        // the key content, which WXTextActivity reads back.
        quoteFrameLayout.setOnClickListener(v -> {
            if(TextUtils.isEmpty(text)){
                return;
            }
            Intent intent = new Intent(quoteTextView.getContext(), WXTextActivity.class);
            intent.putExtra("content",text);
            // The context comes from a view and may not be an Activity, and starting an activity
            // from a non-Activity context requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            quoteTextView.getContext().startActivity(intent);
        });

        //把一个view添加到父容器
        quoteFrameLayout.removeAllViews();
        quoteFrameLayout.addView(quoteTextView);
    }




    /**
     * Fits the image inside a square of side defaultSize: the longer side becomes defaultSize and
     * the shorter one is scaled to keep the aspect ratio. The given params object is edited and
     * returned.
     */
    protected ViewGroup.LayoutParams getImageParams(ViewGroup.LayoutParams params, int rawWidth, int rawHeight) {
        // A zero from ImageInfoBean means the size was missing or unparseable, so the layout's own
        // size is kept.
        if (rawWidth == 0 || rawHeight == 0) {
            return params;
        }

        Resources resources = originMsgLayout.getContext().getResources();
        final int defaultSize = resources.getDimensionPixelSize(R.dimen.reply_message_image_size);

        // Example with defaultSize 300: 800 by 400 gives width 300 and height 300*400/800 = 150;
        // 400 by 800 gives width 150 and height 300. Integer division drops any fraction.
        if (rawWidth > rawHeight) {
            params.width = defaultSize;
            params.height = defaultSize * rawHeight / rawWidth;
        } else {
            params.width = defaultSize * rawWidth / rawHeight;
            params.height = defaultSize;
        }
        return params;
    }

    protected static final int DEFAULT_RADIUS = 0;
}
