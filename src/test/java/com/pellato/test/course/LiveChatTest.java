package com.pellato.test.course;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.home.live.wkim.WKInputView;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LiveChatFragment;

/**
 * A signed-in viewer writes in the live room's chat; the message shows in the room's message list, signed with the viewer's name.
 * A viewer entering the room's chat is announced once, however often the room has loaded its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

    @Test
    public void sentMessageShowsInTheRoom() {
        Screens.signIn("13800000001", "alice123");
        LiveActivity activity = Home.live("非农数据直播解读");
        Await.until(() -> chat(activity) != null && Screens.shown(activity).contains("分析师甲"), 20);

        WKInputView input = chat(activity).requireView().findViewById(R.id.chat_input_layout);
        input.getInputText().setText("非农前瞻怎么看");
        button(input, "发送").performClick();

        Await.until(() -> Screens.shown(chat(activity).requireView().findViewById(R.id.recyclerView)).contains("非农前瞻怎么看"), 10);
        // signed with the viewer's own name, as a member of the room
        Await.until(() -> Screens.shown(chat(activity).requireView().findViewById(R.id.recyclerView)).contains("Alice\n"), 10);
        // the sent text sits in its bubble (fl_msg_content), mirrored: left of the viewer's avatar at the right
        View row = Screens.row(chat(activity).requireView(), "非农前瞻怎么看");
        int[] text = new int[2], avatar = new int[2];
        row.findViewById(R.id.contentTv).getLocationInWindow(text);
        row.findViewById(R.id.iv_avatar).getLocationInWindow(avatar);
        org.junit.Assert.assertTrue(row.findViewById(R.id.contentTv).getParent() == row.findViewById(R.id.fl_msg_content)
                && text[0] < avatar[0] && avatar[0] > row.getWidth() / 2);

        // the gift sheet's last amount reads as the other-amount choice and opens the amount input
        button(input, "\uD83C\uDF81").performClick();
        View sheet = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        androidx.recyclerview.widget.RecyclerView amounts = sheet.findViewById(R.id.rv_content);
        Await.until(() -> amounts.getChildCount() == 10, 10);
        View other = amounts.getChildAt(9);
        org.junit.Assert.assertEquals("Other amount", ((TextView) other.findViewById(R.id.tv_money)).getText().toString());
        other.performClick();
        org.junit.Assert.assertTrue(sheet.findViewById(R.id.ll_input_money).getVisibility() == View.VISIBLE);
    }

    @Test
    public void customGiftAmountLeavesNoPresetChosen() {
        Screens.signIn("13800000001", "alice123");
        LiveActivity activity = Home.live("非农数据直播解读");
        Await.until(() -> chat(activity) != null && Screens.shown(activity).contains("分析师甲"), 20);
        button(chat(activity).requireView().findViewById(R.id.chat_input_layout), "\uD83C\uDF81").performClick();
        View sheet = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        androidx.recyclerview.widget.RecyclerView amounts = sheet.findViewById(R.id.rv_content);
        Await.until(() -> amounts.getChildCount() == 10, 10);
        TextView preset = amounts.getChildAt(3).findViewById(R.id.tv_money);
        org.junit.Assert.assertEquals("18", preset.getText().toString());
        amounts.getChildAt(3).performClick();
        amounts.getChildAt(9).performClick();
        ((TextView) sheet.findViewById(R.id.et_number)).setText("6");
        sheet.findViewById(R.id.tv_bottom_sure_submit).performClick();
        org.junit.Assert.assertTrue(((TextView) sheet.findViewById(R.id.tv_bottom_pay)).getText().toString().endsWith("6"));
        // back through the amount input to the presets: the typed amount is what would be paid, so 18 no longer reads as chosen
        sheet.findViewById(R.id.iv_close).performClick();
        sheet.findViewById(R.id.iv_close).performClick();
        Await.until(() -> sheet.findViewById(R.id.ll_select_money).getVisibility() == View.VISIBLE && !amounts.isLayoutRequested(), 5);
        org.junit.Assert.assertNotEquals(android.graphics.Color.parseColor("#FE3564"),
                ((TextView) amounts.getChildAt(3).findViewById(R.id.tv_money)).getCurrentTextColor());
    }

    @Test
    public void aViewerEnteringTheChatOfAReloadedRoomIsAnnouncedOnce() throws Exception {
        StubStore.put("lives", "liveId", room("投资有风险"));
        LiveActivity activity = Home.live("美联储议息前瞻");
        TextView risk = activity.findViewById(R.id.tv_warn_content);
        Await.until(() -> "投资有风险".contentEquals(risk.getText()), 20);
        // the note changes and the live socket says the live is back on: the room loads its detail again
        StubStore.put("lives", "liveId", room("入市需谨慎"));
        HashMap<String, String> status = new HashMap<>();
        status.put("eventbus_key", "socket_live_status");
        status.put("id", "60003");
        status.put("funName", "live");
        status.put("status", "repush");
        EventBus.getDefault().post(status);
        Await.until(() -> "入市需谨慎".contentEquals(risk.getText()), 20);

        Entrances entrances = new Entrances();
        EventBus.getDefault().register(entrances);
        V2TIMManager.getInstance().login("20002", "sig", null); // another viewer's client enters the room's chat group
        V2TIMManager.getInstance().joinGroup("g60003", "", null);
        Await.until(() -> !entrances.names.isEmpty(), 10);
        org.junit.Assert.assertEquals(1, entrances.names.size());
    }

    /** Counts the room's announcements of a viewer entering its chat. */
    public static class Entrances {
        final List<String> names = new ArrayList<>();

        @Subscribe
        public void on(HashMap<String, String> event) {
            if ("new_member_join_group_event".equals(event.get("event_bus_key"))) {
                names.add(event.get("nickname"));
            }
        }
    }

    /** The live 美联储议息前瞻 with a chat room and this risk note. */
    private static String room(String riskTip) {
        return "{\"liveId\": \"60003\", \"roomNo\": \"g60003\", \"showRiskTip\": 1, \"riskTip\": \"" + riskTip + "\"}";
    }

    private static LiveChatFragment chat(LiveActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveChatFragment && fragment.getView() != null
                    && fragment.getView().findViewById(R.id.chat_input_layout) != null) {
                return (LiveChatFragment) fragment;
            }
        }
        return null;
    }

    private static View button(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
