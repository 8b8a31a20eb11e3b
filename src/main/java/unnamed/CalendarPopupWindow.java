/*
 * A full-screen popup that hosts a calendar date picker. The constructor inflates the layout,
 * makes one view close the popup when tapped, and sets the current moment as the calendar's
 * minimum date. Callers register a date listener and then show the popup with the overloads below.
 * Each overload can preselect a date before it hands off to the standard PopupWindow display call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pellato.test.R;
import com.pellato.test.view.materialcalendarview.BlackMaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarPopupWindow extends PopupWindow {
    private View contentView;
    private BlackMaterialCalendarView calendarView;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public CalendarPopupWindow(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // With clipping turned off, the window may extend past the screen edges instead of being
        // squeezed inside them.
        setClippingEnabled(false);
        // The background is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Matching the parent in both directions makes the popup cover the whole window it is
        // shown in.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.contentView = LayoutInflater.from(context)
                .inflate(R.layout.layout_quotation_remind_calendat_choose_date_popup, null);

        setContentView(contentView);

        // A tap on the view_temp view closes the popup.
        contentView.findViewById(R.id.view_temp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarPopupWindow.this.dismiss();
            }
        });

        calendarView = contentView.findViewById(R.id.calendarview);
        // Calendar.getInstance() is the current date and time when the popup is built, not when it
        // is shown.
        calendarView.setMinimumDate(Calendar.getInstance());

    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        // Finds the same R.id.calendarview child that initView stored in calendarView, so the
        // listener is attached to the calendar the popup displays.
        BlackMaterialCalendarView calendarView = (BlackMaterialCalendarView) contentView
                .findViewById(R.id.calendarview);
        calendarView.setOnDateChangedListener(onDateChangedListener);
    }


    public void showAsDropDown(View anchor, int xoff, int yoff, Date date) {
        // A null date keeps whatever selection the calendar already has.
        if (date != null){
            calendarView.setSelectedDate(date);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAtLocation(View parent, int gravity, int x, int y, Date date) {
        if (date != null){
            calendarView.setSelectedDate(date);
        }
        super.showAtLocation(parent, gravity, x, y);
    }
}
