/*
 * Handles clicks on four date-adjust buttons, telling them apart by view id and handing either the
 * month TextView or the year TextView to the matching DatePickerDialogs step, together with the
 * stored context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

final class AmountAdjustListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime and passed to every DatePickerDialogs call.
     */
    final Context context;
    final TextView monthText;
    final TextView yearText;

    AmountAdjustListener(Context context, TextView monthText, TextView yearText) {
        this.context = context;
        this.monthText = monthText;
        this.yearText = yearText;
    }

    @Override
    public void onClick(View v) {
        // 日期调整按钮触发
        int id = v.getId();
        // The branches are exclusive, so one click changes at most one TextView, and a view whose
        // id matches none of the four constants is ignored.
        if (id == com.zenbevio.secure.ui.UiConstants.OooOOO.o000000O) { // 月份增加
            DatePickerDialogs.setMonthPlus(context, monthText);

        } else if (id == com.zenbevio.secure.ui.UiConstants.OooOOO.o00000) { // 月份减少
            DatePickerDialogs.setMonthReduce(context, monthText);

        } else if (id == com.zenbevio.secure.ui.UiConstants.OooOOO.o00000O0) { // 年份增加
            DatePickerDialogs.setYearPlus(context, yearText);

        } else if (id == com.zenbevio.secure.ui.UiConstants.OooOOO.o00000OO) { // 年份减少
            DatePickerDialogs.setYearReduce(context, yearText);
        }
    }
}
