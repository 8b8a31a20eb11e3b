package com.pellato.test.im;

import static org.junit.Assert.assertTrue;

import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** The chat menu's "set as essence" reaches the main screen, which asks the server to mark the message. */
@RunWith(RobolectricTestRunner.class)
public class EssenceMessageTest {

    @Test
    public void setEssenceFromTheChatMenu() throws Exception {
        Screens.signIn("13800000001", "alice123");
        Robolectric.buildActivity(RootActivity.class).create();
        HashMap<String, String> operation = new HashMap<>();
        operation.put("tencent_message_operation", "message_set_jinghua");
        operation.put("tencent_message_group_id", "g1001");
        operation.put("tencent_message_message_seq", "7");
        EventBus.getDefault().post(operation);

        Await.until(() -> "设置精华成功".equals(ShadowToast.getTextOfLatestToast()), 20);
        String stored;
        try (InputStream in = new URL("https://centerapi.finance-api.example/_store/actions").openStream()) {
            stored = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONArray actions = new JSONArray(stored);
        JSONObject last = actions.getJSONObject(actions.length() - 1);
        assertTrue(last.toString(), last.getString("path").endsWith("/addEssenceMessage")
                && "g1001".equals(last.getString("groupId")) && "7".equals(last.getString("messageSeq")));
    }
}
