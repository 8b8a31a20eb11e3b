// Stand-in for Tencent Chat UIKit/IM SDK: emoji handling; no emoji images are bundled here, so the text is shown as written.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.widget.TextView;

public class FaceManager {
    public static void handlerEmojiText(TextView textView, String content, boolean typing) {
        textView.setText(content);
    }
}
