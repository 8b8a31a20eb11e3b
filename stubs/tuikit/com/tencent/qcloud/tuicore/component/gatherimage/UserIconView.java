// Stand-in for Tencent Chat UIKit/IM SDK: avatar view; shows the first of its icon URLs.
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class UserIconView extends AppCompatImageView {
    public UserIconView(Context context) {
        super(context);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the first URL loads; the UIKit view tiles several into one group avatar.
     */
    public void setIconUrls(List<Object> iconUrls) {
        Object first = iconUrls == null || iconUrls.isEmpty() ? null : iconUrls.get(0);
        Glide.with(this).load(first).apply(RequestOptions.circleCropTransform()).into(this);
    }
}
