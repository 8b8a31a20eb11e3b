package com.pellato.test.im;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home_im.converfation.JinghuaActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import unnamed.ApiRequests;

/**
 * The chat menu's "set as essence" reaches the main screen, which asks the server to mark the message;
 * the group's essence list then shows it, and its owner cancels it there.
 */
@RunWith(RobolectricTestRunner.class)
public class EssenceMessageTest {

    @Test
    public void setEssenceFromTheChatMenuIsListedAndCancelled() throws Exception {
        // the IM home is reached from the main screen, which stays open to take the chat menu's operations
        GroupChatTest.joined(GroupChatTest.imHome(), "黄金交流群");
        HashMap<String, String> operation = new HashMap<>();
        operation.put("tencent_message_operation", "message_set_jinghua");
        operation.put("tencent_message_group_id", "g1001");
        operation.put("tencent_message_message_seq", "7");
        EventBus.getDefault().post(operation);
        Await.until(() -> "设置精华成功".equals(ShadowToast.getTextOfLatestToast()), 20);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JinghuaActivity.class).putExtra("groupId", "g1001");
        JinghuaActivity essences = Robolectric.buildActivity(JinghuaActivity.class, intent).setup().get();
        RecyclerView list = essences.findViewById(R.id.rv_content);
        Await.until(() -> list.getVisibility() == View.GONE, 20);
        essences.findViewById(R.id.rb_jinghua).performClick();
        Await.until(() -> Screens.shown(list).contains("黄金1950附近分批做多"), 20);
        // another member's message shows on the left side only: the right side's avatar is hidden with con_right_content
        assertFalse(list.getChildAt(0).findViewById(R.id.right_user_icon_view).isShown());
        list.getChildAt(0).findViewById(R.id.left_msg_body_tv).performLongClick();
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View action = menu.getChildAt(i);
            if ("取消精华".equals(((TextView) action).getText().toString())) {
                action.performClick();
            }
        }
        Await.until(() -> !Screens.shown(list).contains("黄金1950附近分批做多"), 20);
        assertFalse(ApiRequests.getEssenceMessage("g1001", "0", "2", "", "", "").toBlocking().first().contains("黄金1950附近分批做多"));
    }

    @Test
    public void ownImageWithoutASizedEntryShowsNoTextOfTheRowBefore() throws Exception {
        GroupChatTest.imHome();
        // Alice's own text is a teacher message; her own image, whose entry carries no size, an essence
        own("21", "1", "09:30", "{\"MsgType\":\"TIMTextElem\",\"MsgContent\":{\"Text\":\"早盘观望\"}}");
        own("22", "2", "10:30", "{\"MsgType\":\"TIMImageElem\",\"MsgContent\":{\"ImageInfoArray\":[{\"Type\":1,\"URL\":\"\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JinghuaActivity.class).putExtra("groupId", "g1002");
        JinghuaActivity essences = Robolectric.buildActivity(JinghuaActivity.class, intent).setup().get();
        RecyclerView list = essences.findViewById(R.id.rv_content);
        Await.until(() -> Screens.shown(list).contains("早盘观望"), 20);
        essences.findViewById(R.id.rb_jinghua).performClick();
        Await.until(() -> Screens.shown(list).contains("10:30"), 20);
        assertFalse(Screens.shown(list).contains("早盘观望"));
    }

    /** Stores an essence-list item of group g1002 sent by Alice with that message body, under that filter type. */
    private static void own(String seq, String filterType, String time, String body) throws Exception {
        String value = "{\"RspMsgList\":[{\"From_Account\":\"10001\",\"MsgSeq\":" + seq + ",\"MsgBody\":[" + body + "]}]}";
        StubStore.put("essenceMessages", "messageSeq", new JSONObject().put("groupId", "g1002").put("messageSeq", seq).put("filterType", filterType)
                .put("userName", "Alice").put("userImgUrl", "").put("createTime", time).put("essenceMessageValue", value).toString());
    }
}
