/*
 * These tests check the economic calendar screens. Rows are seeded with StubStore.put(collection,
 * key field, JSON) before the calendar tab opens through Screens.homeTab, and the rendered text is
 * then polled with Screens.listed and shown under Await.until. release() builds one
 * non-farm-family row that callers adjust with string replacements. DeviceCalendar is a content
 * provider registered under CalendarContract.AUTHORITY that keeps the events inserted into it. The
 * socket test reaches a server's live side by reflection, stops it, and counts socket openings in
 * ShadowLog.
 */
package com.pellato.test.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.BaseColumns;
import android.provider.CalendarContract;
import android.view.View;



import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.pellato.test.R;

import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.support.StubServerListener;
import com.pellato.test.ui.tabs.dataFragment.DataCalendarContentActivity;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentCalendarActivity;
import com.pellato.test.ui.tabs.home.CalendarDataDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** The economic calendar: the day's releases, a release's detail, a reminder in the device calendar. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    /**
     * Seeds three releases dated today plus one event in a separate collection. The replacements
     * give one row star 1 and one a Chinese country, and each gets its own column code by
     * replacing "NFP".
     */
    @Test
    public void calendarTabListsTodaysReleasesAndOneOpensWithItsHistory() throws Exception {
        StubStore.put("calendar", "calendarId", release("50005", "美国6月季调后非农就业人口(万人)", LocalDate.now(), "08:30", "21.3"));
        StubStore.put("calendar", "calendarId", release("50007", "美国当周初请失业金人数(万人)", LocalDate.now(), "20:30", "").replace("\"star\":5", "\"star\":1").replace("NFP", "IJC"));
        StubStore.put("calendar", "calendarId", release("50008", "中国5月CPI年率", LocalDate.now(), "09:30", "").replace("\"US\",\"countryName\":\"美国\"", "\"CN\",\"countryName\":\"中国\"").replace("NFP", "CNCPI"));
        StubStore.put("calendarEvents", "id", "{\"id\":\"ev9\",\"kind\":\"1\",\"date\":\"" + LocalDate.now() + "\",\"pubTime\":\"19:45\",\"star\":3,"
                + "\"countryCode\":\"EU\",\"countryName\":\"欧元区\",\"eventName\":\"欧洲央行公布利率决议\"}");
        Fragment page = Screens.homeTab(R.string.tv_calendar_tip);
        Await.until(() -> Screens.listed(page.requireView()).contains("美国6月季调后非农就业人口(万人)"), 20);
        // A different month's release of the same indicator must not appear in today's list.
        assertFalse(Screens.listed(page.requireView()).contains("美国4月季调后非农就业人口(万人)"));
        // The events list's row (CalendarCommentFragment): the country sits right of the time, on its line; the event's text below.
        Await.until(() -> page.requireView().findViewById(R.id.tv_coutry) != null, 20);
        // The row is taken as the third ancestor of the country view, so this depends on the item
        // layout's nesting; the time view is looked up inside that row.
        View country = page.requireView().findViewById(R.id.tv_coutry), row = (View) country.getParent().getParent().getParent(), time = row.findViewById(R.id.tv_time);
        assertTrue(Screens.shown(row).contains("欧洲央行公布利率决议"));
        int[] c = new int[2], t = new int[2];
        country.getLocationInWindow(c);
        time.getLocationInWindow(t);
        // The country starts right of the time's left edge, and its top lies above the time's
        // bottom, so both sit on one line.
        assertTrue(c[0] > t[0] && c[1] < t[1] + time.getHeight());

        // The country filter (the US and Japan boxes: "US,JP") keeps only those countries' releases and events; the
        // importance box then only the important ones.
        page.requireView().findViewById(R.id.tv_filter).performClick();
        // The filter opens as a popup; the latest popup window's content holds its checkboxes.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.cb_usa).performClick();
        filter.findViewById(R.id.cb_jpn).performClick();
        filter.findViewById(R.id.tv_submit).performClick();
        // After the US and Japan filter, the Chinese release and the euro-area event drop out,
        // while the star-1 US release stays.
        Await.until(() -> !Screens.listed(page.requireView()).contains("中国5月CPI年率") && !Screens.listed(page.requireView()).contains("欧洲央行公布利率决议"), 20);
        assertTrue(Screens.listed(page.requireView()).contains("美国当周初请失业金人数(万人)"));
        // Advances the main looper's clock by 2 s, running any delayed work posted so far, before
        // the importance box is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The importance box drops the star-1 release and keeps the star-5 one.
        page.requireView().findViewById(R.id.cb_important).performClick();
        Await.until(() -> !Screens.listed(page.requireView()).contains("美国当周初请失业金人数(万人)"), 20);
        assertTrue(Screens.listed(page.requireView()).contains("美国6月季调后非农就业人口(万人)"));

        Screens.row(page.requireView().findViewById(R.id.rv_content), "美国6月季调后非农就业人口(万人)").performClick();
        CalendarDataDetailActivity detail = Screens.opened(page.requireActivity(), CalendarDataDetailActivity.class);
        Await.until(() -> Screens.listed(detail.findViewById(R.id.rv_content)).contains("2024-04\n24\n17.5"), 20);
        // the head comes with the detail's own reply, apart from the history's
        Await.until(() -> Screens.shown(detail).contains("美国 美国6月季调后非农就业人口(万人)"), 20);
        // The history opens with its header, then today's release: the month from substring(0, 7)
        // of the ISO date (for example "2024-06-14" gives "2024-06"), then the estimate 19 and the
        // value 21.3 from release().
        String history = Screens.listed(detail.findViewById(R.id.rv_content));
        // A field left unfilled must not show as the literal text "null".
        assertFalse(history.contains("null"));
        assertTrue(history.startsWith("数据日期\n预测值\n公布值\n" + LocalDate.now().toString().substring(0, 7) + "\n19\n21.3\n"));
        // (?s) lets .* span line breaks, so the next-release line can sit anywhere in the screen's
        // text.
        assertTrue(Screens.shown(detail).matches("(?s).*下次发布时间：20\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d.*"));
        LineChart chart = detail.findViewById(R.id.chart);
        Await.until(() -> !chart.isEmpty(), 20);
        assertEquals(2, chart.getData().getEntryCount());
    }

    @Test
    public void aReleaseNotYetOutOpensWithTheChartOfItsPublishedHistory() throws Exception {
        // The GDP column gets its own details row; its releases are one published on 2024-04-25
        // with 1.6, and one today with "--".
        StubStore.put("calendarDetails", "columnCode", "{\"columnCode\":\"GDP\",\"indicatorsId\":4241,\"indicatorsName\":\"美国GDP\","
                + "\"indicatorsContent\":\"美国商务部每季度公布的国内生产总值。\",\"frequency\":2,\"frequencyContent\":\"每季度末公布\",\"star\":5}");
        StubStore.put("calendar", "calendarId", release("50010", "美国第一季度GDP年化季率", LocalDate.of(2024, 4, 25), "20:30", "1.6").replace("NFP", "GDP"));
        StubStore.put("calendar", "calendarId", release("50009", "美国第二季度GDP年化季率", LocalDate.now(), "20:30", "--").replace("NFP", "GDP"));
        Fragment page = Screens.homeTab(R.string.tv_calendar_tip);
        Await.until(() -> Screens.listed(page.requireView()).contains("美国第二季度GDP年化季率"), 20);
        Screens.row(page.requireView().findViewById(R.id.rv_content), "美国第二季度GDP年化季率").performClick();
        CalendarDataDetailActivity detail = Screens.opened(page.requireActivity(), CalendarDataDetailActivity.class);
        Await.until(() -> Screens.listed(detail.findViewById(R.id.rv_content)).contains("\n1.6\n"), 20);
        LineChart chart = detail.findViewById(R.id.chart);
        Await.until(() -> !chart.isEmpty(), 20);
        // Only the published value is charted, so the chart holds one entry even though two
        // releases exist.
        assertEquals(1, chart.getData().getEntryCount());
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void aReminderGoesIntoTheDeviceCalendarAtTheBeijingTime() throws Exception {
        // Registering DeviceCalendar under the calendar authority makes the app's calendar queries
        // and inserts go to it; both calendar permissions are granted first.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        StubStore.put("calendar", "calendarId", release("50006", "美国7月季调后非农就业人口(万人)", tomorrow, "22:00", ""));
        Fragment page = Screens.homeTab(R.string.tv_calendar_tip);
        RecyclerView days = page.requireView().findViewById(R.id.rv_hor_calendar);
        // Scrolling and then idling lays out position 16, since findViewHolderForAdapterPosition
        // returns null for positions not laid out.
        days.scrollToPosition(16);
        shadowOf(Looper.getMainLooper()).idle();
        days.findViewHolderForAdapterPosition(16).itemView.performClick();
        RecyclerView releases = page.requireView().findViewById(R.id.rv_content);
        Await.until(() -> upcoming(releases) != null, 20);
        upcoming(releases).findViewById(R.id.tv_remind).performClick();

        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView times = popup.findViewById(R.id.rv_content);
        // The reminder popup lists six choices; the second is picked.
        Await.until(() -> times.getChildCount() == 6, 5);
        times.getChildAt(1).performClick();
        popup.findViewById(R.id.tv_sure).performClick();

        assertEquals(1, DeviceCalendar.events.size());
        assertEquals("美国7月季调后非农就业人口(万人)", DeviceCalendar.events.get(0).getAsString(CalendarContract.Events.TITLE));
        // The event must start at 21:55 Shanghai time, five minutes before the 22:00 pubTime,
        // whatever the test JVM's zone; 21:55 at UTC+8 is 13:55 UTC.
        long fiveMinutesBefore = tomorrow.atTime(21, 55).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
        assertEquals(fiveMinutesBefore, (long) DeviceCalendar.events.get(0).getAsLong(CalendarContract.Events.DTSTART));
        // Once its reminder is set, no row offers a reminder any more.
        Await.until(() -> upcoming(releases) == null, 5);
    }

    @Test
    public void aRefusedCalendarSocketIsTriedAgainOnceEachTwoSecondsNotAtOnce() throws Exception {
        Fragment page = Screens.homeTab(R.string.tv_calendar_tip);
        // The sockets are only cut after the fragment's list exists.
        Await.until(() -> page.requireView().findViewById(R.id.rv_content) != null, 20);
        socketsRefusedAreTriedAgainOnceEachTwoSeconds("calendar-socket", "loadWebData===uri:");
    }

    /**
     * The server's live side goes away for 10 s or more on the app's clock, so each new socket is refused; the app logs
     * each one it opens under the tag, and opens at most one each 2 s, and at least one.
     */
    static void socketsRefusedAreTriedAgainOnceEachTwoSeconds(String tag, String opening) throws Exception {
        // the stand-in started once for this JVM, outside the app's class loader
        Object live = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getStaticField(
                ClassLoader.getSystemClassLoader().loadClass(StubServerListener.class.getName()), "server"), "liveSockets"), "server");
        // Only log entries written after this count are considered.
        int before = ShadowLog.getLogsForTag(tag).size();
        ReflectionHelpers.callInstanceMethod(live, "stop");
        long start = SystemClock.uptimeMillis();
        try {
            // 100 turns of 100 ms move the looper clock at least 10 s, and the 20 ms sleeps give
            // background threads real time to run; at 10 s the bound below allows 1 to 10 / 2 + 1
            // = 6 openings.
            for (int turn = 0; turn < 100; turn++) { // 10 s or more on the app's clock
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
            // Counts only the new entries whose message starts with the opening prefix.
            long opened = logs.subList(before, logs.size()).stream().filter(log -> log.msg.startsWith(opening)).count();
            long seconds = (SystemClock.uptimeMillis() - start) / 1000;
            assertTrue(opened + " sockets opened in " + seconds + " s", opened >= 1 && opened <= seconds / 2 + 1);
        } finally { // back for the next tests: the same server, its key store read again from the start
            ((java.io.InputStream) ReflectionHelpers.callInstanceMethod(ReflectionHelpers.callInstanceMethod(live, "getConfiguration"), "getKeyStore")).reset();
            ReflectionHelpers.callInstanceMethod(live, "start");
        }
    }

    /** A release of the US non-farm indicator family (column NFP) on that day, as the stand-in stores it. */
    private static String release(String id, String name, LocalDate day, String time, String value) {
        // Fixed fields: preValue 17.5, estimateValue 19, star 5, dataTime yyyy-MM. Callers'
        // replace() calls depend on the exact text "\"star\":5", "NFP" and the US country pair.
        return "{\"calendarId\":\"" + id + "\",\"calendarName\":\"" + name + "\",\"countryCode\":\"US\",\"countryName\":\"美国\","
                + "\"columnCode\":\"NFP\",\"preValue\":\"17.5\",\"pubValue\":\"" + value + "\",\"estimateValue\":\"19\",\"pubDate\":\"" + day
                + "\",\"pubTime\":\"" + time + "\",\"dataTime\":\"" + day.toString().substring(0, 7) + "\",\"star\":5,\"dataEffect\":\"\"}";
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the history rows are laid out in the 1080x1920 window, as on the device
    public void legacyDataCalendarListsTheIndicatorsAndOpensOneWithItsHistory() {
        // The legacy screen is built directly and must list exactly two indicator rows.
        DataFragmentCalendarActivity activity = Robolectric.buildActivity(DataFragmentCalendarActivity.class).setup().get();
        RecyclerView indicators = activity.findViewById(R.id.indicator_recyclerview);
        Await.until(() -> indicators.getChildCount() == 2, 20);
        String shown = Screens.shown(indicators.getChildAt(0));
        assertTrue(shown.contains("美国 4月季调后非农就业人口(万人)"));
        assertTrue(shown.contains("17.5"));

        indicators.getChildAt(0).performClick();
        // Robolectric records the started intent rather than starting the activity, so the content
        // screen is built from that intent.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataCalendarContentActivity.class.getName(), opened.getComponent().getClassName());
        DataCalendarContentActivity content = Robolectric.buildActivity(DataCalendarContentActivity.class, opened).setup().get();
        Await.until(() -> Screens.shown(content).contains("2024-04-05"), 20);
        assertTrue(Screens.shown(content).contains("4月季调后非农就业人口(万人)"));
        String top = Screens.shown(content);
        assertTrue(top, top.contains("Previous value\n31.5\n") && top.contains("Frequency\n每月\nForecast value\n24\nActual: \n17.5\n"));
        // The last history row reads date, then value, on one line inside the window.
        View last = ((RecyclerView) content.findViewById(R.id.data_calendar_content_recyclerview)).getChildAt(1);
        int[] date = new int[2];
        int[] value = new int[2];
        last.findViewById(R.id.data_etf_date).getLocationInWindow(date);
        last.findViewById(R.id.data_etf_value).getLocationInWindow(value);
        // Date and value share a top, the date is to the left, and the row's top lies within the
        // 1920 px window.
        assertTrue(date[0] + "," + date[1] + " " + value[0] + "," + value[1], date[1] == value[1] && date[0] < value[0] && value[1] < 1920);
    }

    @Test
    public void aReleaseAlreadyOutInBeijingOffersNoReminderOnAPhoneBehindBeijing() {
        // The default zone is saved and restored in finally, so later tests in the JVM see the
        // original zone.
        TimeZone phone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        try {
            // The release came out an hour ago in Shanghai; with the phone set to Los Angeles,
            // reading the date and time in the phone's zone would put the release in the future.
            ZonedDateTime out = ZonedDateTime.now(ZoneId.of("Asia/Shanghai")).minusHours(1);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataCalendarContentActivity.class)
                    .putExtra("countryName", "美国").putExtra("weightiness", "3").putExtra("phContext", "4月季调后非农就业人口(万人)")
                    .putExtra("previous", "31.5").putExtra("predict", "24").putExtra("currentValue", "").putExtra("define", "非农业部门新增就业人数")
                    .putExtra("frequency", "每月").putExtra("columnCode", "NFP").putExtra("currency", "美元")
                    .putExtra("mTime", out.toLocalDate() + " 00:00:00").putExtra("time", String.format("%02d:%02d", out.getHour(), out.getMinute()));
            DataCalendarContentActivity content = Robolectric.buildActivity(DataCalendarContentActivity.class, intent).setup().get();
            // The reminder clock must be hidden, since the release has already been published.
            assertEquals(View.GONE, content.findViewById(R.id.inner_colck).getVisibility());
        } finally {
            TimeZone.setDefault(phone);
        }
    }

    /** The first release row that offers a reminder. */
    private static View upcoming(RecyclerView releases) {
        // Only laid-out children are scanned, so rows scrolled out of view are not found.
        for (int i = 0; i < releases.getChildCount(); i++) {
            if (releases.getChildAt(i).findViewById(R.id.tv_remind).getVisibility() == View.VISIBLE) {
                return releases.getChildAt(i);
            }
        }
        return null;
    }

    /** The device's calendar: one calendar account; keeps the events written to it. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Static so the test can read what the provider stored; cleared in onCreate, so each
         * registration starts empty.
         */
        static final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            events.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Single _ID column: a calendars query returns one calendar with id 1, and an events
            // query returns 1-based ids of the events whose title equals selectionArgs[0].
            MatrixCursor rows = new MatrixCursor(new String[]{BaseColumns._ID});
            if (uri.getPath().startsWith("/calendars")) {
                rows.addRow(new Object[]{1L});
            }
            for (int i = 0; i < events.size(); i++) {
                if (uri.getPath().startsWith("/events") && events.get(i).getAsString(CalendarContract.Events.TITLE).equals(selectionArgs[0])) {
                    rows.addRow(new Object[]{i + 1L});
                }
            }
            return rows;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (uri.getPath().startsWith("/events")) {
                events.add(values);
            }
            // The returned id is the event count after the insert, matching the 1-based ids that
            // query returns.
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Delete and update change nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
