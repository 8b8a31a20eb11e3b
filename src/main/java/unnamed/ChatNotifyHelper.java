/*
 * Four static notify entry points, each taking a ChatPresenter.ChatNotifyHandler plus an unread
 * count, a message or title string, or nothing for a clear.
 */
package unnamed;

import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public final class ChatNotifyHelper {
    public static void notifyUnreadCount(ChatPresenter.ChatNotifyHandler handler, int count) {}

    public static void notifyMessage(ChatPresenter.ChatNotifyHandler handler, String text) {}

    public static void notifyClear(ChatPresenter.ChatNotifyHandler handler) {}

    public static void notifyTitle(ChatPresenter.ChatNotifyHandler handler, String text) {}
}
