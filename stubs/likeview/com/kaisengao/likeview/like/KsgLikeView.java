// Stand-in for KsgLikeView (floating hearts): an empty RelativeLayout the hearts would rise in.
package com.kaisengao.likeview.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class KsgLikeView extends RelativeLayout {

    public KsgLikeView(Context context) {
        super(context);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
