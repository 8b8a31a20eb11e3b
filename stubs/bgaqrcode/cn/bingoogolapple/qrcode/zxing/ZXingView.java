// Stand-in for BGAQRCode-Android: the scanner view, here an empty FrameLayout (no camera).
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingView extends FrameLayout {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
