/*
 * Collapses a TextView to a fixed number of lines and draws a clickable expand or collapse label
 * with an icon beside or below the text. onMeasure measures the full text first to decide whether
 * folding is needed, records the expanded and collapsed heights, and reserves padding once for the
 * label. onDraw paints the label into that padding. onClick flips the state and runs
 * HeightAnimation between the two recorded heights. While that animation runs, the animating flag
 * keeps onMeasure from recomputing anything.
 */
package com.pellato.test.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.FX168Application;
import com.pellato.test.R;

import unnamed.DensityUtil;

/**
 * 展开收起控件
 */
public class ExpandTextView extends AppCompatTextView implements View.OnClickListener {

    /**
     * Used when the etvMaxLines attribute is absent, so text longer than 8 lines gets folded.
     */
    private static final int DEFAULT_MAX_LINES = 8;
    private static final int DEFAULT_ANIM_DURATION = 300;
    private static final float DEFAULT_ALPHA = 0.7f;
    /**
     * Values of iconGravityVertical; LAYOUT_TOP (0) is also the fallback for unknown values in
     * onDraw.
     */
    private static final int LAYOUT_TOP = 0;
    private static final int LAYOUT_START = 1;
    private static final int LAYOUT_CENTER = 2;
    /**
     * Values of iconAlignEnd: ICON_MODE_TOP reserves a strip on the right for the label, and any
     * other value reserves a band below the text.
     */
    private static final int ICON_MODE_TOP = 0;
    private static final int ICON_MODE_START = 1;
    private TextView textView;
    private int maxLines = DEFAULT_MAX_LINES;   // 默认显示最大行数
    private String expandText = "展开全文";    // 展开文字
    private String collapseText = "收起全文";  // 收起文字
    private boolean collapsed = true;           // 默认是收起状态
    private int collapsedHeight;    // 收起的高度
    private int expandedHeight;     // 展开的高度
    private boolean animating = false;  // 是否正在执行动画
    private int animDuration;           // 动画时间
    private float alpha;                // 透明度
    private boolean expandable = true;  // 是否可展开
    private Drawable expandIcon;        // 展开icon
    private Drawable collapseIcon;      // 收起icon
    private int tipTextWidth = 0;        // 提示文字宽
    private int tipTextHeight = 0;       // 提示文字高
    private int iconWidth = 0;          // icon 宽
    private int iconPadding = 5;        // icon 左边距
    private int iconGravityVertical = 0;//icon对齐方式 0:靠底部/右侧，1:靠顶部/左侧，2:居中
    private int iconAlignEnd = ICON_MODE_TOP;
    private int iconMargin = 0;
    private int tipTextLeft;    // 提示左边
    private int tipTextTop;         // 提示顶部
    private int tipTextBottom;      // 提示底部
    private Paint textPaint;
    private boolean paddingApplied = false;
    private Context context;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes come from the ExpandTextView styleable, with defaults for every one, so a
        // view built in code without attrs still works.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView, defStyleAttr, 0);
        maxLines = ta.getInt(R.styleable.ExpandTextView_etvMaxLines, DEFAULT_MAX_LINES);
        animDuration = ta.getInt(R.styleable.ExpandTextView_etvAnimDuration, DEFAULT_ANIM_DURATION);
        alpha = ta.getFloat(R.styleable.ExpandTextView_etvAlpha, DEFAULT_ALPHA);
        expandIcon = ta.getDrawable(R.styleable.ExpandTextView_etvExpandIcon);
        collapseIcon = ta.getDrawable(R.styleable.ExpandTextView_etvCollapseIcon);
        iconGravityVertical = ta.getInteger(R.styleable.ExpandTextView_etvIconGravity, 0);
        iconAlignEnd = ta.getInteger(R.styleable.ExpandTextView_etvIconAlign, ICON_MODE_TOP);
        // The fallback margin is twice the screen density, rounded to the nearest pixel, so about
        // 2dp.
        iconMargin = (int) ta.getDimension(R.styleable.ExpandTextView_etvIconMargin, (int) (FX168Application.getIntstance().getDensity() * 2 + 0.5f));
        ta.recycle();

        // Built-in drawables are used when no icon is supplied, so both icons are non-null from
        // here on.
        if (expandIcon == null) {
            expandIcon = getDrawable(getContext(), R.mipmap.zank);
        }

        if (collapseIcon == null) {
            collapseIcon = getDrawable(getContext(), R.mipmap.shouq);
        }

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#214080"));
        textPaint.setTextSize(DensityUtil.dp2px(this.context, 13));
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);
        // Right alignment makes drawText's x the end of the label, which onDraw relies on when it
        // draws at x = tipTextWidth.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        iconPadding = DensityUtil.dp2px(this.context, 5);
        // The whole view is the click target, so a tap anywhere toggles the state.
        setClickable(true);
        setOnClickListener(this);
    }

    private Drawable getDrawable(Context context, int resId) {
        Resources resources = context.getResources();
        // isPostLolipop always returns true, so the themed getDrawable overload is the one that
        // runs.
        if (isPostLolipop()) {
            return resources.getDrawable(resId, context.getTheme());
        } else {
            return resources.getDrawable(resId);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 如果控件隐藏或正在执行动画，不做操作
        if (getVisibility() == View.GONE || animating) {
            // While animating, HeightAnimation owns the height, and re-measuring here would
            // overwrite the recorded heights.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // 设置最大高度
        getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 如果内容行数不超过指定最大行数，则不需要展开收起
        if (getLineCount() <= maxLines) {
            // For example, with maxLines 8 an 8-line text is not expandable and no label is drawn,
            // but a 12-line text is.
            expandable = false;
            return;
        }
        expandable = true;
        // This has to run before maxLines is applied, because the layout must still hold all
        // lines.
        expandedHeight = getRealTextViewHeight(this);
        // 设置收起状态时展示最大行数
        if (collapsed) {
            setMaxLines(maxLines);
        }

        iconWidth = expandIcon.getIntrinsicWidth();
        // The label size is measured before padding because the right-strip width depends on
        // tipTextWidth.
        getTipTextWidthAndHeight();
        //设置padding，为提示留出空间
        if (!paddingApplied) {
            if (iconAlignEnd == ICON_MODE_TOP) {
                // The right strip fits the margin, the label text, the gap and the icon side by
                // side.
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + iconWidth + tipTextWidth + iconMargin
                        + iconPadding, getPaddingBottom());
            } else {
                // The bottom band is as tall as the taller of the icon and the label text, plus
                // the margin.
                int h = iconMargin + (expandIcon.getIntrinsicHeight() > tipTextHeight ? expandIcon.getIntrinsicHeight() : tipTextHeight);
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + h);
            }
            // padding只设置一次
            paddingApplied = true;
        }
        // A second pass applies the new line limit and padding, so the collapsed height reflects
        // the folded text.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (collapsed) {
            collapsedHeight = getMeasuredHeight();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (expandable) {
            // The label is only drawn for expandable text, and x and y are its top-left corner.
            int x = 0, y = 0;
            if (iconAlignEnd == ICON_MODE_TOP) {
                // Starts the label just inside the reserved right strip, offset by iconMargin.
                x = getWidth() - getTotalPaddingRight() + iconMargin;
                switch (iconGravityVertical) {
                    case LAYOUT_TOP:
                    default:
                        // The default aligns the label's bottom with the bottom of the text area.
                        y = getHeight() - getTotalPaddingBottom() - (expandIcon.getIntrinsicHeight() > tipTextHeight ?
                                expandIcon.getIntrinsicHeight() : tipTextHeight);
                        break;
                    case LAYOUT_CENTER:
                        y = (getHeight() - (expandIcon.getIntrinsicHeight() > tipTextHeight ?
                                expandIcon.getIntrinsicHeight() : tipTextHeight)) / 2;
                        break;
                    case LAYOUT_START:
                        y = getTotalPaddingTop();
                        break;
                }
            } else {
                // Below-text mode places the label at the right edge of the content by default.
                // The switch can override this to centre it horizontally or align it left.
                x = getWidth() - getTotalPaddingRight() - tipTextWidth - expandIcon.getIntrinsicWidth() - iconPadding;
                switch (iconGravityVertical) {
                    case LAYOUT_CENTER:
                        x = (getWidth() - tipTextWidth - expandIcon.getIntrinsicWidth()) / 2;
                        break;
                    case LAYOUT_START:
                        x = getTotalPaddingLeft();
                        break;
                    default:
                        break;
                }
                // The label sits in the bottom band, iconMargin below the text area.
                y = getHeight() - getTotalPaddingBottom() + iconMargin;
            }
            //绘制展开icon所在位置的文字
            canvas.translate(x, y);
            if (collapsed) {
                // The baseline is set so the text's lowest extent lands on tipTextHeight, and
                // right alignment makes the text end at tipTextWidth.
                canvas.drawText(expandText, tipTextWidth, tipTextHeight - textPaint.getFontMetrics().bottom, textPaint);
                // The icon goes iconPadding to the right of the text and is centred vertically
                // against the text height.
                expandIcon.setBounds(tipTextWidth + iconPadding, (tipTextHeight - expandIcon.getIntrinsicHeight()) / 2,
                        tipTextWidth + expandIcon.getIntrinsicWidth() + iconPadding,
                        (tipTextHeight - expandIcon.getIntrinsicHeight()) / 2 + expandIcon.getIntrinsicHeight());

                expandIcon.draw(canvas);
            } else {
                canvas.drawText(collapseText, tipTextWidth, tipTextHeight - textPaint.getFontMetrics().bottom, textPaint);
                collapseIcon.setBounds(tipTextWidth + iconPadding, (tipTextHeight - collapseIcon.getIntrinsicHeight()) / 2,
                        tipTextWidth + collapseIcon.getIntrinsicWidth() + iconPadding,
                        (tipTextHeight - collapseIcon.getIntrinsicHeight()) / 2 + collapseIcon.getIntrinsicHeight());
                collapseIcon.draw(canvas);
            }
        }
    }

    /**
     * 真实的文字高度（不同于onMeasure()中的getMeasuredHeight()）
     */
    private int getRealTextViewHeight(TextView textView) {
        // getLineTop(lineCount) is the bottom of the last line, so it gives the height of all
        // laid-out lines. It needs a layout, so it must be called after a measure pass.
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }

    /**
     * Sums the rounded-up width of each character, so widths 5.2 and 6.0 give 6 + 6 = 12. A null
     * or empty string gives 0.
     */
    public static int getTextWidth(Paint paint, String str) {
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int iLen = str.length();
            float[] widths = new float[iLen];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < iLen; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    /**
     * 获取提示文字的宽度，高度，左边位置，顶部位置，底部位置
     */
    private void getTipTextWidthAndHeight() {
        Rect bounds = new Rect();
        // Only the first four characters of expandText are measured, and the result sizes both
        // labels.
        textPaint.getTextBounds(expandText, 0, 4, bounds);
        tipTextWidth = bounds.width();
        tipTextHeight = bounds.height();
        tipTextLeft = bounds.left;
        tipTextTop = bounds.top;
        tipTextBottom = bounds.bottom;
    }

    @Override
    public void onClick(View v) {
        // Taps on text that fits within maxLines do nothing.
        if (!expandable) {
            return;
        }
        // The state flips before the animation is built, so collapsed already holds the target
        // state below.
        collapsed = !collapsed;
        //绘制收起icon
        Bitmap bitmap = Bitmap.createBitmap(collapseIcon.getIntrinsicWidth(), collapseIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        collapseIcon.setBounds(0, 0, collapseIcon.getIntrinsicWidth() + iconPadding + tipTextWidth,
                collapseIcon.getIntrinsicHeight() > tipTextHeight ? collapseIcon.getIntrinsicHeight() : tipTextHeight);
        collapseIcon.draw(canvas);

        //设置展开icon
        ImageSpan imageSpanExpand = new ImageSpan(expandIcon);

        //设置收起icon
        ImageSpan imageSpanCollapse = new ImageSpan(getContext(), bitmap);

        SpannableString spannableString = new SpannableString("icon");
        ImageSpan imageSpan = !collapsed ? imageSpanCollapse : imageSpanExpand;
        spannableString.setSpan(imageSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting this before the animation starts stops onMeasure from resetting the height on
        // each frame.
        animating = true;
        ExpandTextView.HeightAnimation heightAnimation;
        if (collapsed) {
            // The animation runs from the current on-screen height, so a tap during a running
            // animation continues from where it is.
            heightAnimation = new ExpandTextView.HeightAnimation(this, getHeight(), collapsedHeight);
        } else {
            heightAnimation = new ExpandTextView.HeightAnimation(this, getHeight(), expandedHeight);
        }
        heightAnimation.setFillAfter(true);
        heightAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    // !collapsed is the new state, so true means the view is expanding.
                    listener.onChangeStateStart(!collapsed);
                }
                // The view dims to alpha at the start, and HeightAnimation then brings it back up
                // to fully opaque.
                applyAlphaAnimation(ExpandTextView.this, alpha);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // clearAnimation drops the fill-after state, and resetting animating lets the next
                // measure recompute the heights.
                clearAnimation();
                animating = false;
                if (listener != null) {
                    listener.onExpandStateChanged(ExpandTextView.this, !collapsed);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Any running animation is cancelled before the new one starts.
        clearAnimation();
        startAnimation(heightAnimation);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void applyAlphaAnimation(View view, float alpha) {
        // isPostHoneycomb always returns true, so setAlpha is the path that runs.
        if (isPostHoneycomb()) {
            view.setAlpha(alpha);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            // make it instant
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            view.startAnimation(alphaAnimation);
        }
    }

    private boolean isPostHoneycomb() {
        return true;
    }

    /**
     * This only changes the flag. The line limit and label follow on the next measure and draw.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Each new text starts out collapsed.
        setCollapsed(true);
        super.setText(text, type);
    }

    private boolean isPostLolipop() {
        return true;
    }

    private ExpandTextView.OnExpandStateChangeListener listener;

    /**
     * Animates the view's height by changing its layout-param height and its max height on every
     * frame.
     */
    private class HeightAnimation extends Animation {
        private final int startHeight;
        private final int endHeight;
        private final View view;

        public HeightAnimation(View v, int startHeight, int endHeight) {
            this.view = v;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear between the two heights. For example, start 200, end 500 and time 0.5 give
            // 350.
            final int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            view.getLayoutParams().height = newHeight;
            setMaxHeight(newHeight);
            if (Float.compare(alpha, 1f) != 0) {
                // Opacity rises from alpha to 1. With alpha 0.7 at time 0.5 it is 0.85. This step
                // is skipped when alpha is exactly 1.
                applyAlphaAnimation(ExpandTextView.this,
                        alpha + interpolatedTime * (1f - alpha));
            }
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            // Returning true tells the framework that this animation changes the view's bounds.
            return true;
        }
    }

    /**
     * onChangeStateStart fires when the height animation begins, and onExpandStateChanged fires
     * when it ends. Both receive the new expanded state.
     */
    public interface OnExpandStateChangeListener {

        void onChangeStateStart(boolean isExpand);

        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

}
