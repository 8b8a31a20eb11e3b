/*
 * Single-line text view that scrolls its text horizontally, without end, when it is too long.
 */
package com.pellato.test.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line announcement text that scrolls sideways when it does not fit.
 */
public class AnnoiceView extends AppCompatTextView {

    public AnnoiceView(Context context) {
        this(context, null);
    }

    public AnnoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        // The marquee runs only while the view is selected; the -1 above repeats it forever.
        setSelected(true);
    }
}
