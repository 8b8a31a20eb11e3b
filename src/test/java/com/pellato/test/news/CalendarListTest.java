package com.pellato.test.news;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.test.support.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CalendarDataFragment2;

/** The economic calendar's data tab lists the day's releases with their values. */
@RunWith(RobolectricTestRunner.class)
public class CalendarListTest {

    @Test
    public void listsTheDaysReleases() {
        AppCompatActivity activity = Screens.host(CalendarDataFragment2.newInstance("2024-05-03"));

        Await.until(() -> Screens.shown(activity).contains("美国4月季调后非农就业人口(万人)"), 20);
        assertTrue(Screens.shown(activity).contains("17.5"));
    }
}
