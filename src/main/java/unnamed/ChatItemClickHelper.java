/*
 * Offers static click, text-click and long-click dispatch entry points that take a listener, a
 * view, a position and a message or text, but all three bodies are empty, so calls have no effect.
 */
package unnamed;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

// Empty default handlers for OnItemClickListener.
public final class ChatItemClickHelper {

    public static void dispatchItemClick(OnItemClickListener listener, View view, int position, TUIMessageBean messageBean) {
    }

    public static void dispatchTextItemClick(OnItemClickListener listener, View view, int position, String content) {
    }

    public static void dispatchItemLongClick(OnItemClickListener listener, View view, int position, TUIMessageBean messageBean) {
    }
}
