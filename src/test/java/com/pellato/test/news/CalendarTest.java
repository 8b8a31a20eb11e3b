package com.pellato.test.news;

import static org.junit.Assert.assertEquals;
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
import android.provider.BaseColumns;
import android.provider.CalendarContract;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.dataFragment.DataCalendarContentActivity;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentCalendarActivity;
import com.pellato.test.ui.tabs.home.CalendarDataDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalendarDataFragment2;

/** The economic calendar: the day's releases, a release's detail, a reminder in the device calendar. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Test
    public void dataTabListsTheDaysReleases() {
        AppCompatActivity activity = Screens.host(CalendarDataFragment2.newInstance("2024-05-03"));

        Await.until(() -> Screens.shown(activity).contains("美国4月季调后非农就业人口(万人)"), 20);
        assertTrue(Screens.shown(activity).contains("17.5"));
    }

    @Test
    public void detailShowsTheReleasesValues() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarDataDetailActivity.class)
                .putExtra(CalendarDataDetailActivity.calendarIdKey, "50001");
        CalendarDataDetailActivity activity = Robolectric.buildActivity(CalendarDataDetailActivity.class, intent).setup().get();

        Await.until(() -> Screens.shown(activity).contains("美国 美国4月季调后非农就业人口(万人)"), 20);
        assertTrue(Screens.shown(activity).contains("17.5"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void aReminderGoesIntoTheDeviceCalendar() {
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        AppCompatActivity activity = Screens.host(CalendarDataFragment2.newInstance("2030-06-07"));
        RecyclerView releases = activity.findViewById(R.id.rv_content);
        Await.until(() -> upcoming(releases) != null, 20);
        View release = upcoming(releases);
        release.findViewById(R.id.tv_remind).performClick();

        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView times = popup.findViewById(R.id.rv_content);
        Await.until(() -> times.getChildCount() == 6, 5);
        times.getChildAt(1).performClick();
        popup.findViewById(R.id.tv_sure).performClick();

        assertEquals(1, DeviceCalendar.events.size());
        assertEquals("美国5月季调后非农就业人口(万人)", DeviceCalendar.events.get(0).getAsString(CalendarContract.Events.TITLE));
        Await.until(() -> upcoming(releases) == null, 5);
    }

    @Test
    public void legacyDataCalendarListsTheIndicatorsAndOpensOneWithItsHistory() {
        DataFragmentCalendarActivity activity = Robolectric.buildActivity(DataFragmentCalendarActivity.class).setup().get();
        RecyclerView indicators = activity.findViewById(R.id.indicator_recyclerview);
        Await.until(() -> indicators.getChildCount() == 2, 20);
        String shown = Screens.shown(indicators.getChildAt(0));
        assertTrue(shown.contains("美国 4月季调后非农就业人口(万人)"));
        assertTrue(shown.contains("17.5"));

        indicators.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataCalendarContentActivity.class.getName(), opened.getComponent().getClassName());
        DataCalendarContentActivity content = Robolectric.buildActivity(DataCalendarContentActivity.class, opened).setup().get();
        Await.until(() -> Screens.shown(content).contains("2024-04-05"), 20);
        assertTrue(Screens.shown(content).contains("4月季调后非农就业人口(万人)"));
    }

    /** The first release row that offers a reminder. */
    private static View upcoming(RecyclerView releases) {
        for (int i = 0; i < releases.getChildCount(); i++) {
            if (releases.getChildAt(i).findViewById(R.id.tv_remind).getVisibility() == View.VISIBLE) {
                return releases.getChildAt(i);
            }
        }
        return null;
    }

    /** The device's calendar: one calendar account; keeps the events written to it. */
    public static class DeviceCalendar extends ContentProvider {
        static final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            events.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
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
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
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
