/*
 * Text row whose text is centered vertically.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Section title of the code-built forms.
 */
public class TitleView extends TextView {
    public TitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public TitleView(Context context, String title) {
        // Chains to the first constructor, so the gravity is set before the title text.
        this(context);
        setText(title);
    }
}
