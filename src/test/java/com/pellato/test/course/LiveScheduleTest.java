/*
 * Stores one live starting at 21:00 today before each test. It then checks that the live tab's
 * schedule page and LiveCalendarActivity list that live and leave out others. The schedule test
 * also checks the page's layout and the dots on its date strip. It treats the strip's middle
 * adapter position as today and the next position as the following day, which has no stored live.
 * The calendar is built directly with Robolectric rather than reached through the app.
 */
package com.pellato.test.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.home.LiveCalendarActivity;
import com.pellato.test.ui.tabs.home.LiveScheduleFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LiveFragment;

/**
 * Job 47: the live tab's schedule and the live calendar (which nothing in the app opens: started here by itself) list
 * the day's lives from the server; the schedule marks the days that have one.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveScheduleTest {

    @Before
    public void storeALiveForToday() throws Exception {
        // The date comes from the device clock in its default zone, so startTimeFull falls on the
        // day the test runs; a run that crosses midnight would leave the live on the previous day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        StubStore.put("lives", "liveId", "{\"liveId\": \"60009\", \"id\": \"60009\", \"name\": \"今日行情直播\", \"title\": \"今日行情直播\", \"classifyId\": \"1\", \"status\": \"1\","
                    + " \"authType\": 0, \"setRemind\": \"0\", \"startTime\": \"21:00\", \"endTime\": \"22:00\", \"startTimeFull\": \"" + today + " 21:00:00\","
                    + " \"teacher\": {\"certifiedName\": \"分析师甲\", \"certifiedRole\": \"贵金属分析师\", \"image\": \"\"}}");
    }

    @Test
    public void scheduleListsTodaysLivesAndMarksTheirDay() {
        RootActivity root = Home.start();
        LiveFragment live = Home.homeTab(root, R.string.tv_live_tip, LiveFragment.class);
        Home.click(live.requireView().findViewById(R.id.tab_layout), root.getString(R.string.tv_live_schedule_form_tip));
        Await.until(() -> Home.fragment(root, LiveScheduleFragment.class) != null && Home.fragment(root, LiveScheduleFragment.class).getView() != null, 10);
        LiveScheduleFragment schedule = Home.fragment(root, LiveScheduleFragment.class);
        View page = schedule.requireView();
        // The view pager must end within the fragment's own height rather than being pushed past
        // its bottom.
        assertTrue(live.requireView().findViewById(R.id.viewpager).getBottom() <= live.requireView().getHeight());

        Await.until(() -> Screens.shown(page).contains("今日行情直播"), 20);
        // A live known from the other tests must not show, so the page filters by day instead of
        // listing everything.
        assertFalse(Screens.shown(page).contains("美联储议息前瞻"));
        RecyclerView days = page.findViewById(R.id.rv_calendar);
        // the date strip stands above the lives list, which the pull-to-refresh layout holds
        RecyclerView lives = page.findViewById(R.id.rv_content);
        int[] day = new int[2], listAt = new int[2];
        days.getLocationInWindow(day);
        lives.getLocationInWindow(listAt);
        // Both window positions are compared, so the strip must end at or above the list's top,
        // and the list must be a direct child of smartRefreshLayout.
        assertTrue(day[1] + days.getHeight() <= listAt[1] && lives.getParent() == page.findViewById(R.id.smartRefreshLayout));
        // Integer division gives the middle position, for example 31 / 2 = 15, the sixteenth cell;
        // treating that cell as today assumes the strip is centred on today.
        int today = days.getAdapter().getItemCount() / 2;
        Await.until(() -> days.findViewHolderForAdapterPosition(today) != null
                && days.findViewHolderForAdapterPosition(today).itemView.findViewById(R.id.view_dot).getVisibility() == View.VISIBLE, 10);
        days.scrollToPosition(today + 1);
        Await.until(() -> days.findViewHolderForAdapterPosition(today + 1) != null, 5);
        // The check is for INVISIBLE exactly, so a dot set to GONE on a day without lives would
        // fail it.
        assertEquals(View.INVISIBLE, days.findViewHolderForAdapterPosition(today + 1).itemView.findViewById(R.id.view_dot).getVisibility());
    }

    @Test
    public void calendarListsTheSelectedDaysLives() {
        // setup() takes the activity through create, start, resume and visible, so it starts
        // loading with no caller opening it.
        LiveCalendarActivity activity = Robolectric.buildActivity(LiveCalendarActivity.class).setup().get();

        Await.until(() -> Screens.shown(activity).contains("今日行情直播"), 20);
        assertTrue(Screens.shown(activity).contains("分析师甲"));
        assertFalse(Screens.shown(activity).contains("非农数据直播解读"));
    }
}
