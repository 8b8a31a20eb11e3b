/*
 * Shows or hides two edge-shade images around a horizontal scroll strip, depending on whether the
 * strip is wider than the screen and where it is scrolled. setParam must run before any scroll
 * change or shade_ShowOrHide call, because both read activity before any null check. On each
 * scroll change, shade_ShowOrHide decides first using the view's own unconstrained measured width.
 * onScrollChanged then decides again from containerView's width and contentView's left offset, so
 * its result is the one left on screen whenever its null checks pass.
 */
package com.pellato.test.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * @说明：自定义HorizontalScrollView
 */
public class ColumnHorizontalScrollView extends HorizontalScrollView {
	private Activity activity;
	/** 屏幕宽度 */
	private int screenWidth = 0;

	/**
	 * 父层控件
	 */
	private View containerView;

	private View contentView;

	/** 左边阴影部分 */
	// 左的为空隐藏,否则为显示
	private ImageView leftShade;

	/** 右边阴影部分 */
	// 右的为空隐藏,否则为显示
	private ImageView rightShade;

	public ColumnHorizontalScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ColumnHorizontalScrollView(Context context) {
		super(context);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// 计算阴影是否显示
		shade_ShowOrHide();

		// Unlike shade_ShowOrHide, this path checks both shades and contentView for null and skips
		// its own decision if any is missing.
		if (activity.isFinishing() || containerView == null ||  leftShade == null || rightShade == null || contentView == null) {
			return;
		}

		/**由于页面未加载完成，可能导致containerView.width()获取不到，采用缓存控件宽度*/
		if(containerView.getWidth() <= screenWidth){
			leftShade.setVisibility(View.GONE);
			rightShade.setVisibility(View.GONE);
			return;
		}

		// Right-edge test example: with a container 1000 wide, contentView left 0 and screenWidth
		// 720, the strip is at its right end when l is 280, since 1000 - 280 + 0 = 720. The test
		// needs exact equality.
		if (l == 0) {
			// 当滑动到最左侧
			leftShade.setVisibility(View.GONE);
			rightShade.setVisibility(View.VISIBLE);
		} else if(containerView.getWidth() - l + contentView.getLeft() == screenWidth){
			//当滑动到最右侧
			leftShade.setVisibility(View.VISIBLE);
			rightShade.setVisibility(View.GONE);
		}else{
			//滑动在中间
			leftShade.setVisibility(View.VISIBLE);
			rightShade.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 参数
	 * 
	 * @param activity
	 * @param screenWidth
	 * @param leftShade
	 * @param rightShade
	 */
	public void setParam(Activity activity, int screenWidth, View containerView,
			ImageView leftShade, ImageView rightShade, View contentView) {
		// The values are only stored here; nothing is redrawn until the next scroll change or an
		// explicit shade_ShowOrHide call.
		this.activity = activity;
		this.screenWidth = screenWidth;
		this.containerView = containerView;
		this.leftShade = leftShade;
		this.rightShade = rightShade;
		this.contentView = contentView;
	}

	/**
	 * 计算阴影是否显示
	 */
	public void shade_ShowOrHide() {
		if (activity.isFinishing() || containerView == null ){
			return;
		}

		/**由于页面未加载完成，可能导致containerView.width()获取不到，采用缓存控件宽度*/
        measure(0, 0);

        // measure(0, 0) passes UNSPECIFIED specs, so getMeasuredWidth gives the content's natural
        // width rather than the width on screen. If that fits within screenWidth, both shades are
        // hidden.
        if (this.screenWidth >= getMeasuredWidth()) {
            leftShade.setVisibility(View.GONE);
            rightShade.setVisibility(View.GONE);
            return;
        }

		// Example: a measured width of 1000 with screenWidth 720 puts the right end at scrollX
		// 280; any other nonzero scroll shows both shades.
		if (this.getScrollX() == 0) {
			// 当滑动到最左侧
			leftShade.setVisibility(View.GONE);
			rightShade.setVisibility(View.VISIBLE);
		} else if(getScrollX() == getMeasuredWidth() - this.screenWidth){
			//当滑动到最右侧
			leftShade.setVisibility(View.VISIBLE);
			rightShade.setVisibility(View.GONE);
		}else{
			//滑动在中间
			leftShade.setVisibility(View.VISIBLE);
			rightShade.setVisibility(View.VISIBLE);
		}
	}
}
