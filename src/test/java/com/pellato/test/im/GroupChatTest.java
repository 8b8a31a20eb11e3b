package com.pellato.test.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.personalFragment.im.ShareSelectGroupActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConversationFragment;
import unnamed.ImSquareFragment;

/**
 * Group chat: the user joins two groups from the group plaza, shares a text into one of them, the conversation
 * list shows it with that message, and a pinned conversation moves to the top.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @Test
    public void joinSendAndPin() {
        Screens.signIn("13800000001", "alice123");
        V2TIMManager.getInstance().login("10001", "user-sig-10001", null);

        AppCompatActivity square = Screens.host(ImSquareFragment.getInstance());
        RecyclerView plaza = square.findViewById(R.id.rv_content);
        Await.until(() -> Screens.shown(plaza).contains("外汇新手群"), 20);
        enter(plaza, 0);
        enter(plaza, 1);
        Await.until(() -> V2TIMManager.getInstance().getLoginUser() != null
                && joinedCount() == 2, 10);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareSelectGroupActivity.class)
                .putExtra("share_type", ShareSelectGroupActivity.SHARE_TYPE_CHAT)
                .putExtra("share_link_url", "今晚非农，大家注意风险");
        ShareSelectGroupActivity share = Robolectric.buildActivity(ShareSelectGroupActivity.class, intent).setup().get();
        RecyclerView groups = share.findViewById(R.id.rv_group_list);
        Await.until(() -> Screens.shown(groups).contains("黄金交流群"), 10);
        row(groups, "黄金交流群").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_now).performClick();

        AppCompatActivity home = Screens.host(ConversationFragment.getInstance());
        RecyclerView conversations = ((ConversationLayout) home.findViewById(R.id.conversation_layout)).getConversationList();
        Await.until(() -> Screens.shown(row(conversations, "黄金交流群")).contains("今晚非农，大家注意风险"), 10);

        row(conversations, "外汇新手群").performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView actions = menu.getContentView().findViewById(R.id.pop_menu_list);
        actions.performItemClick(actions.getAdapter().getView(0, null, actions), 0, 0);
        Await.until(() -> Screens.shown(conversations.getChildAt(0)).contains("外汇新手群"), 10);
        assertTrue(Screens.shown(conversations.getChildAt(1)).contains("黄金交流群"));
    }

    private static void enter(RecyclerView plaza, int position) {
        plaza.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_enter_group).performClick();
    }

    private static int joinedCount() {
        final int[] count = {-1};
        V2TIMManager.getGroupManager().getJoinedGroupList(new com.tencent.imsdk.v2.V2TIMValueCallback<java.util.List<com.tencent.imsdk.v2.V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(java.util.List<com.tencent.imsdk.v2.V2TIMGroupInfo> groups) {
                count[0] = groups.size();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return count[0];
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.shown(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not listed: " + Screens.shown(list));
    }
}
