/*
 * Shows text folded to at most showMaxLine rows ending in an ellipsis and a fold tip, and switches
 * to the full text when the tip is tapped. The overridden setText sends non-empty text to
 * formatText while folded, or rebuilds the full text with an optional colored expand tip while
 * expanded. formatText lays out the full text, then translateText cuts it. getLayout() only exists
 * after layout, so the first fold waits for a one-shot pre-draw listener. onDraw and the expanded
 * setText store the tip's box in shared fields, and onTouchEvent checks touches against that box
 * through isInRange.
 */
package com.pellato.test.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

/**
 * 可折叠、展开、收缩的TextView
 */
public class FoldTextView extends AppCompatTextView {

    private static final String TAG = "FoldTextView";
    private static final String DEFAULT_EXPAND_TEXT = "   展开全文";
    private static final String DEFAULT_FOLD_TEXT = "   收起全文";
    private static final int DEFAULT_SHOW_MAX_LINE = 3;
    private static final int DEFAULT_TIP_COLOR = 0xFF214080;
    /**
     * Appended after the cut text in translateText; when the tip shares the last row, its width is
     * also reserved there.
     */
    private static final String ELLIPSIS = "......";
    /**
     * 提示文本在最后一行的行尾
     */
    private static final int DEFAULT_TIP_GRAVITY = 0;
    /**
     * Full text last passed to formatText or to setText while expanded; each tap toggle passes it
     * to setText again.
     */
    private CharSequence originalText;
    private int showMaxLine = DEFAULT_SHOW_MAX_LINE;
    /**
     * Row count of the full text, recorded by translateText; while expanded, setText treats row
     * lineCount - 1 as the tip's row and a larger expanded count as a wrapped tip.
     */
    int lineCount;
    private boolean tipClickable;
    private int tipColor = DEFAULT_TIP_COLOR;
    /**
     * 0, which is also the value when no attributes are given, keeps the fold tip at the end of
     * the last folded row; any other value puts it on a row of its own.
     */
    private int tipGravity;
    private String expandText;
    private String foldText;
    /**
     * Set on ACTION_DOWN and cleared on up or cancel; the difference decides whether a touch
     * counts as a tap.
     */
    private long touchDownTime;
    /**
     * 是否已展开
     */
    private boolean expanded;
    /**
     * 为true表示已经过布局，可以取得getLayout()
     */
    private boolean laidOut;
    /**
     * 为true表示文本行数大于最大行数
     */
    private boolean overflowed;
    /**
     * Read only by the expanded branch of setText; when false, no expand tip is appended.
     */
    private boolean showTipAfterExpand;
    /**
     * Tip box in view coordinates, written by onDraw for the fold tip or by the expanded setText
     * for the expand tip, and read by isInRange; when textStartX exceeds textEndX, the tip wraps
     * and tipLineBottomY splits its two rows.
     */
    float textStartX;
    float textEndX;
    float tipTop;
    float tipBottom;
    float tipLineBottomY;
    /**
     * Text size is copied once in the constructor; setTipColor keeps the color in step with
     * tipColor.
     */
    private Paint tipPaint;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attrs null the field initializers stand: three rows, gravity 0, the default color,
        // and a tip that is not clickable.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FoldTextView);
            //最大显示行数
            showMaxLine = ta.getInt(R.styleable.FoldTextView_foldShowMaxLine, DEFAULT_SHOW_MAX_LINE);
            tipGravity = ta.getInt(R.styleable.FoldTextView_tipGravity, DEFAULT_TIP_GRAVITY);
            tipColor = ta.getColor(R.styleable.FoldTextView_tipColor, DEFAULT_TIP_COLOR);
            tipClickable = ta.getBoolean(R.styleable.FoldTextView_tipClickable, false);
            foldText = ta.getString(R.styleable.FoldTextView_foldText);
            expandText = ta.getString(R.styleable.FoldTextView_expandText);
            showTipAfterExpand = ta.getBoolean(R.styleable.FoldTextView_showTipAfterExpand, false);
            //释放
            ta.recycle();
        }
        //提示文本赋缺省值
        if (TextUtils.isEmpty(expandText)) expandText = DEFAULT_EXPAND_TEXT;
        if (TextUtils.isEmpty(foldText)) foldText = DEFAULT_FOLD_TEXT;
        // At gravity 0 the fold tip shares the last row with the text, so two extra leading spaces
        // set it apart from the ellipsis; setFoldText and setTipGravity do not add this prefix.
        if (tipGravity == DEFAULT_TIP_GRAVITY)
            foldText = "  " + foldText;
        //提示文本画笔
        tipPaint = new Paint();
        // The size is copied once here, from the text size at construction.
        tipPaint.setTextSize(getTextSize());
        tipPaint.setColor(tipColor);
    }

    /**
     * Ensures a layout of the full text exists before folding: if there is no layout or it holds
     * other text, the full text is set through super.setText first, so translateText can read its
     * row breaks.
     */
    private void formatText(final CharSequence text, final BufferType type) {
        originalText = text;
        Layout layout = getLayout();
        if (layout == null || !layout.getText().equals(originalText)) {
            super.setText(originalText, type);
            layout = getLayout();
        }
        //仍为null则等布局完成后再处理
        if (layout == null) {
            // Still no layout: fold after the next global layout, with the listener removing
            // itself so it runs only once.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    translateText(getLayout(), type);
                }
            });
        }
        //layout已设置
        else {
            translateText(layout, type);
        }
    }

    /**
     * Uses the view's text paint, which breakText and onDraw also use for tip widths.
     */
    private float getTextWidth(String text) {
        return getPaint().measureText(text);
    }

    /**
     * 判断坐标（x,y）是否落在提示文本上
     */
    private boolean isInRange(float x, float y) {
        //1行
        if (textStartX < textEndX)
            return x >= textStartX && x <= textEndX && y >= tipTop && y <= tipBottom;
            //2行
        else
            return x <= textEndX && y >= tipLineBottomY && y <= tipBottom
                    || x >= textStartX && y >= tipTop && y <= tipLineBottomY;
    }

    /**
     * 通过break文本到showMaxLine行，重新赋值给当前View
     */
    private void translateText(final Layout layout, final BufferType type) {
        //记录折叠前的文本行数
        lineCount = layout.getLineCount();
        // Reset so that text which now fits gets no fold tip in onDraw; the full text set by
        // formatText is left as shown.
        overflowed = false;
        // Folds only when the full text needs more rows than allowed; e.g. 5 rows with showMaxLine
        // 3 cuts at row index 2, so showMaxLine must be at least 1.
        if (layout.getLineCount() > showMaxLine) {
            //文本行数超过最大行数
            overflowed = true;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            //第showMaxLine行首索引
            int lineStart = layout.getLineStart(showMaxLine - 1);
            //第showMaxLine行尾索引
            int lineEnd = layout.getLineEnd(showMaxLine - 1);
            //提示文本另起一行
            if(tipGravity != DEFAULT_TIP_GRAVITY){
                // Tip on its own row: only the last character of the final kept row is dropped
                // before the ellipsis and a line break are appended.
                lineEnd--;
            }else {
                //获取省略号与foldText的宽
                float endTextWidth = getTextWidth(ELLIPSIS + "  " + foldText);
                //该宽度内可容纳的字符数
                int allowCharNum = getPaint().breakText(originalText, lineStart, lineEnd, false, endTextWidth, null);
                //需要保留的前面的字符
                lineEnd -= allowCharNum;
            }
            // At gravity 0, lineEnd was pulled back by the number of characters that fit in the
            // width of the ellipsis, two spaces and the fold tip, as counted from the row start by
            // breakText. For example, a row spanning 40..60 where 6 characters fit keeps text
            // 0..54. Because the count uses the row's first characters, the space left at the row
            // end is approximate.
            builder.append(originalText.subSequence(0, lineEnd));
            builder.append(ELLIPSIS);
            if (tipGravity != DEFAULT_TIP_GRAVITY) {
                //另起一行
                builder.append("\n");
            }
            // super.setText avoids folding the cut text again; the fold tip is not in the text but
            // painted by onDraw.
            super.setText(builder, type);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The tip is painted over the text only while folded text overflowed; expanded text
        // carries its tip as a span instead.
        super.onDraw(canvas);
        //有提示文本要画
        if (overflowed && !expanded) {
            //提示文本在右
            if (tipGravity == DEFAULT_TIP_GRAVITY) {
                //提示文本右边的坐标
                textEndX = getWidth() - getPaddingLeft() - getPaddingRight();
                //提示文本左边的坐标
                textStartX = textEndX - getTextWidth(foldText);
                //提示文本的顶部y
                tipTop = getHeight() - (getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent) - getPaddingBottom();
                //提示文本的底部y
                tipBottom = getHeight() - getPaddingBottom();
                // At gravity 0 the tip is right-aligned to the content width on the bottom row,
                // over the space reserved in translateText, with its baseline one descent above
                // the bottom padding; its box is one text height tall, so isInRange sees a single
                // row.
                canvas.drawText(foldText, textStartX, getHeight() - getPaint().getFontMetrics().descent - getPaddingBottom(), tipPaint);
            } else {
                //提示文本左边的坐标
                textStartX = getPaddingLeft();
                //提示文本右边的坐标
                textEndX = textStartX + getTextWidth(foldText);
                //提示文本的顶部y
                tipTop = getHeight() - (getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent) - getPaddingBottom();
                //提示文本的底部y
                tipBottom = getHeight() - getPaddingBottom();
                // For other gravities the tip starts at the left padding on the bottom row, the
                // row made by the line break that translateText appends.
                canvas.drawText(foldText, textStartX, getHeight() - getPaint().getFontMetrics().descent - getPaddingBottom(), tipPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //只有提示文本可点击时才处理
        if (tipClickable) {
            // Unless tipClickable is set, every event goes straight to TextView handling.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    //按下的时间
                    touchDownTime = System.currentTimeMillis();
                    //如果不可点击且还在提示文本上按住，就消耗点击事件，但不会执行onClick()
                    if (!isClickable() && isInRange(event.getX(), event.getY())) {
                        // A TextView that is not clickable would not keep the gesture, so
                        // returning true on a down inside the tip ensures the matching up arrives
                        // here.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel is handled like up, so a cancelled touch inside the tip also toggles.
                case MotionEvent.ACTION_CANCEL:
                    //按住的时长
                    long touchHoldTime = System.currentTimeMillis() - touchDownTime;
                    // Reset to 0 so that an up without a down yields a hold time far above the
                    // long-press timeout and does not toggle.
                    touchDownTime = 0;
                    //如果尚未达到长按就离开了
                    if (touchHoldTime < ViewConfiguration.getLongPressTimeout() && isInRange(event.getX(), event.getY())) {
                        //折叠⇄展开
                        expanded = !expanded;
                        //切换折叠/展开状态后，重新设置显示的内容与提示文本
                        setText(originalText);
                        // Going through the overridden setText, the expanded state shows the full
                        // text with the expand tip and the folded state folds again through
                        // formatText; a hold shorter than the long-press timeout inside the tip
                        // toggles, and a longer hold does not.
                        return true;
                    }
                    break;
            }
        }
        // Touches outside the tip and long holds fall back to TextView handling.
        return super.onTouchEvent(event);
    }

    /**
     * 展开后显示的提示文本
     */
    public void setExpandText(String expandText) {
        // Read only by the expanded branch of setText, so it appears on the next expand.
        this.expandText = expandText;
    }

    /**
     * @param foldText 折叠时显示的提示文本
     */
    public void setFoldText(String foldText) {
        // Read by onDraw and by the width reservation in translateText, so it applies on the next
        // draw or fold.
        this.foldText = foldText;
    }

    /**
     * 折叠时允许展示的最大行数
     */
    public void setShowMaxLine(int showMaxLine) {
        // Read on the next setText, where 0 turns folding off.
        this.showMaxLine = showMaxLine;
    }

    /**
     * 是否在展开后显示提示文本
     */
    public void setShowTipAfterExpand(boolean showTipAfterExpand) {
        this.showTipAfterExpand = showTipAfterExpand;
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        //没有文本要显示或不折叠就用系统TextView的setText()方法，否则就用自定义的
        if (TextUtils.isEmpty(text) || showMaxLine == 0) {
            // Empty text or showMaxLine 0 skips folding, and the text is set as given.
            super.setText(text, type);
        } else {
            if (expanded) {
                // Rebuilt from the argument, which becomes originalText. The full text is shown
                // with the expand tip appended.
                originalText = text;
                final SpannableStringBuilder builder = new SpannableStringBuilder(originalText);
                if (showTipAfterExpand) {
                    //展开后追加提示文本
                    builder.append(expandText);
                    //提示文本设为提示颜色
                    builder.setSpan(new ForegroundColorSpan(tipColor), builder.length() - expandText.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // super.setText keeps the full text from being folded; getLayout() is read right
                // after and must be non-null, which holds once the view has been laid out.
                super.setText(builder, type);
                //展开后，文本共有的行数
                final int expandLineCount = getLineCount();
                // The expand tip's box comes from the last occurrences of its first and last
                // characters: textStartX is the leading edge of the character before the first
                // one, and textEndX is the edge after the last one, both shifted by the left
                // padding.
                final Layout layout = getLayout();
                //提示文本左边的坐标
                textStartX = getPaddingLeft() + layout.getPrimaryHorizontal(builder.toString().lastIndexOf(expandText.charAt(0)) - 1);
                //提示文本右边的坐标
                textEndX = getPaddingLeft() + layout.getSecondaryHorizontal(builder.toString().lastIndexOf(expandText.charAt(expandText.length() - 1)) + 1);
                // If the tip added rows (e.g. 5 rows folded, 6 expanded), it wraps from row
                // lineCount - 1: tipLineBottomY ends that row and tipBottom is one text height
                // lower.
                Rect bounds = new Rect();
                //提示文本可能跨2行
                if (expandLineCount > lineCount) {
                    layout.getLineBounds(lineCount - 1, bounds);
                    //提示文本的顶部y
                    tipTop = getPaddingTop() + bounds.top;
                    //提示文本上行底部y
                    tipLineBottomY = tipTop + getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent;
                    //提示文本的底部y
                    tipBottom = tipLineBottomY + getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent;
                }
                //提示文本在1行
                else {
                    // The tip fits on row lineCount - 1, giving a single box one text height tall.
                    layout.getLineBounds(lineCount - 1, bounds);
                    //提示文本的顶部y
                    tipTop = getPaddingTop() + bounds.top;
                    //提示文本的底部y
                    tipBottom = tipTop + getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent;
                }
            } else {
                //已布局过，直接处理
                if (laidOut) {
                    formatText(text, type);
                }
                //得到getLayout()只能在布局之后
                else {
                    // First call before layout: folding happens on the first pre-draw, which also
                    // marks laidOut so later calls fold at once; the listener removes itself and
                    // returns true so that frame still draws.
                    getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            getViewTreeObserver().removeOnPreDrawListener(this);
                            laidOut = true;
                            formatText(text, type);
                            return true;
                        }
                    });
                }
            }
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
    }

    /**
     * 提示文本是否可点击
     */
    public void setTipClickable(boolean tipClickable) {
        this.tipClickable = tipClickable;
    }

    /**
     * 提示文本颜色
     */
    public void setTipColor(int tipColor) {
        // Colors the expanded-tip span and the folded tip drawn with tipPaint.
        this.tipColor = tipColor;
        tipPaint.setColor(tipColor);
    }

    /**
     * 提示文本位置，0为最后一行行尾，其它值为另起一行
     */
    public void setTipGravity(int tipGravity) {
        // Only stored here, and the constructor's two-space prefix is not applied again;
        // translateText and onDraw use the new value on the next fold and draw.
        this.tipGravity = tipGravity;
    }

}
