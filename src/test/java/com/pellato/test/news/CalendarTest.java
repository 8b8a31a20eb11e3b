package com.pellato.test.news;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.CalendarDataDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CalendarDataFragment2;

/** The economic calendar: the day's releases and a release's detail. */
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
}
