/*
 * Draws all text itself row by row and stretches each row except the last so it fills the measured
 * width. onDraw takes row breaks from the TextView Layout and advances the baseline by a fixed row
 * height. Rows ending in a line break are drawn as they are, and the others go to drawScaledText.
 * drawScaledText places each character separately with an even extra gap. A leading two-space
 * indent or two ideographic spaces are drawn at their natural width.
 */
package com.pellato.test.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class JustifyTextView extends AppCompatTextView {
    private int baseline;
    private int viewWidth;
    private int lineHeight;
    public static final String INDENT = "  ";
    private int justifyMode;
    private boolean justified;
    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        super.setEllipsize(where);
    }

    private boolean isFirstLineOfParagraph(int lineNum, String line) {
        // A row counts as a paragraph start when it is longer than 3 characters and begins with
        // two ASCII spaces.
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    /**
     * Each character gets its own width plus an even share d of the space the row leaves unused,
     * with x starting at the view's left edge.
     */
    private void drawScaledText(Canvas canvas, int lineStart, String line, float lineWidth) {
        float x = 0;
        // 如果是段落的首行，需要缩进。
        // 这里只检查行首是否为两个空格。
        if (isFirstLineOfParagraph(lineStart, line)) {
            canvas.drawText(INDENT, 0,baseline,getPaint());
            x += Layout.getDesiredWidth(INDENT, getPaint());

            line = line.substring(INDENT.length());
        }

        // Gaps are counted after the indent is removed, but lineWidth still includes the indent.
        int gapCount = line.length() - 1;
        int i = 0;

        // 如果这一行开头有两个FWS，这两个字符不参与缩放。
        if (line.length() > 2 && line.charAt(0) == 0x3000 && line.charAt(1) == 0x3000) {
            String substr = line.substring(0, 2);
            float w = Layout.getDesiredWidth(substr, getPaint());
            canvas.drawText(substr, x,baseline,getPaint());
            x += w;
            i = 2;
        }

        // Example: viewWidth 300, row width 280 and 11 characters give 10 gaps and d = 2; with one
        // character, gapCount is 0 and d is infinite, which only moves x after that character.
        float d = (viewWidth - lineWidth) / gapCount;
        for (; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float cw = Layout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x,baseline,getPaint());
            x += cw + d;
        }
    }

    private boolean needScale(String line) {
        // Rows ending in a line break close a paragraph and are not stretched, and neither are
        // null or empty rows.
        return line == null || line.length() == 0 || line.charAt(line.length() - 1) == '\n'
                ? false
                : true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 优化，不重复创建画笔
        TextPaint tp = getPaint();
        // super.onDraw is never called, so this method paints everything and first sets the shared
        // paint's color and drawable state.
        tp.setColor(getCurrentTextColor());
        tp.drawableState = getDrawableState();

        viewWidth = getMeasuredWidth();
        String text = getText().toString();
        int top = 0;
        baseline = 0;
        // The first baseline is one text size below the view's top edge.
        baseline += top + getTextSize();
        Layout layout = getLayout();
        int lineLength = text.length();
        if (layout == null) {
            return;
        }
        Paint.FontMetrics fontMetrics = tp.getFontMetrics();
        int descend = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        // Row advance is the text height times the layout's spacing multiplier plus its extra
        // spacing; e.g. height 40, multiplier 1.0 and add 0 give 40 per row.
        int padding = (int) ((layout.getSpacingMultiplier() * descend) + layout.getSpacingAdd());
        int numberOfLines = layout.getLineCount();
        for (int lineNum = 0; lineNum < numberOfLines; lineNum++) {
            int lineStart = layout.getLineStart(lineNum);
            int lineEnd = layout.getLineEnd(lineNum);
            float width = Layout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);
            //省略号
            if (lineNum == numberOfLines - 1 && lineLength > lineEnd) {
                // When the last laid-out row ends before the text does, its final character is
                // replaced by three dots.
                line = line.substring(0, line.length()-1) + "...";
            }
            // Every row but the last is a candidate for stretching.
            if(lineNum < numberOfLines - 1){
                //可拉伸
                if (needScale(line)) {
                    drawScaledText(canvas, lineStart, line, width);
                } else {
                    canvas.drawText(line, 0, baseline, tp);
                }
            }else{//最后一行不拉伸
                canvas.drawText(line, 0, baseline, tp);
            }
            baseline += padding;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setFlag(boolean justified,int justifyMode){
        this.justified = justified;
        this.justifyMode = justifyMode;
    }

}
