/*
 * Serves as the pull-to-refresh header of a PtrFrameLayout. It inflates a loading layout, then
 * swaps the message text and starts or stops a frame animation as the frame reports each refresh
 * stage through the PtrUIHandler callbacks. The animation starts in onUIRefreshPrepare and is
 * stopped only in onUIReset, so it runs through the refresh and past completion until the header
 * is reset. setTopColor recolours the header bar and the message text.
 */
package com.pellato.test.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.R;

import com.chanven.lib.cptr.indicator.PtrIndicator;
import com.chanven.lib.cptr.PtrUIHandler;

/**
 * 说明：自定义下拉刷新header
 */
public class CustomPtrHeader extends FrameLayout implements PtrUIHandler {
    private ImageView loadingImage;

    private TextView messageText;
    /**
     * 顶部布局
     */
    private LinearLayout headLayout;

    private Context context;

    private AnimationDrawable loadingAnimation;

    public CustomPtrHeader(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CustomPtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CustomPtrHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with this as the root attaches custom_loading straight into the header, and
        // the child views are then found through the returned root.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.custom_loading, this);
        loadingImage = header.findViewById(R.id.loadImg);
        messageText = header.findViewById(R.id.tv_message);
        headLayout = header.findViewById(R.id.ll_head);
        loadingImage.setImageResource(R.drawable.progress_bar_anim);
        // The cast requires progress_bar_anim to be an animation-list drawable; it is kept so that
        // start and stop can drive it.
        loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
    }

    /**
     * The isRunning checks make repeated start or stop calls do nothing.
     */
    private void start() {
        if (loadingAnimation != null && !loadingAnimation.isRunning()) {
            loadingAnimation.start();
        }
    }

    private void stop() {
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        messageText.setText(this.getResources().getString(R.string.tv_refresh_data_tip));
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        messageText.setText(context.getResources().getString(R.string.tv_pull_refresh));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        stop();
        messageText.setText(context.getResources().getString(R.string.tv_pull_refresh));
    }

    /**
     * Pull distance changes are ignored; the header reacts only to stage changes.
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        messageText.setText(context.getResources().getString(R.string.tv_release_refresh));
        start();
    }


    /**
     * 设置颜色
     * @param headColor
     * @param textColor
     */
    public void setTopColor(int headColor, int textColor){
        headLayout.setBackgroundColor(headColor);
        messageText.setTextColor(textColor);
    }
}
