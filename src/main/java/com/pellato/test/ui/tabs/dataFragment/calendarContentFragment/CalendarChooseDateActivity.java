/*
 * Shows a month calendar, preselects the date passed in the "dateTime" intent extra, and returns
 * the tapped date to the caller before closing. The incoming and outgoing values both use the
 * pattern yyyy-MM-dd HH:mm:ss, so a caller can feed a previous result straight back in. Pause and
 * resume are also reported to MobclickAgent.
 */
package com.pellato.test.ui.tabs.dataFragment.calendarContentFragment;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentCalendarActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.umeng.analytics.MobclickAgent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import androidx.annotation.NonNull;

/**
 * 财经日历选择
 */
public class CalendarChooseDateActivity extends BaseActivity {

    ImageView backButton;
    TextView titleView;
    MaterialCalendarView calendarView;
    private SimpleDateFormat dateTimeFormat;
    private DateFormat dateFormat;
    /**
     * Stays null when the launching intent has no "dateTime" extra; parsing null then throws, the
     * catch below swallows it, and the calendar opens with nothing selected.
     */
    private String selectedDateTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_calendar_choose_date_layout);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.title_name);
        calendarView = findViewById(R.id.calendarview);
        titleView.setText(getResources().getString(R.string.tv_date_select_tip));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Kept as a field because the selection listener formats its result with this same
        // pattern.
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (getIntent().getStringExtra("dateTime") != null) {
            selectedDateTime = getIntent().getStringExtra("dateTime");
        }

        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // A string that does not match the pattern, or a null one, lands in the catch and only
            // skips the preselection; the rest of setup still runs.
            java.util.Date dt = fmt.parse(selectedDateTime);
            java.util.Calendar currentTime = Calendar.getInstance();
            currentTime.setTime(dt);
            calendarView.setSelectedDate(CalendarDay.from(currentTime));
        } catch (Exception e) {
            e.printStackTrace();
        }


        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // The time part of the returned string comes from whatever Date the CalendarDay
                // yields, not from the time in the incoming extra.
                Log.e("date", dateTimeFormat.format(date.getDate()));
                Intent intent = new Intent(CalendarChooseDateActivity.this, DataFragmentCalendarActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("dateTime", dateTimeFormat.format(date.getDate()));
                intent.putExtras(bundle);
                // Result code 0 is what the caller receives; the selected date is read from the
                // "dateTime" extra of this intent.
                setResult(0, intent);
                finish();
            }
        });

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Each onPause is paired with the onResume call below so MobclickAgent sees matching page
        // enter and leave events.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
