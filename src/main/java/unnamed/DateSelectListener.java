/*
 * Formats a picked expiry month and year into the BankCardDialog's expiry text, replacing any
 * choice earlier than the dialog calendar's current month with that current month and year.
 */
package unnamed;

import android.widget.TextView;

import java.util.Locale;

import com.zenbevio.secure.ui.UiConstants;

class DateSelectListener implements DatePickerDialogs.OnDateSelectListener {
    final BankCardDialog bankCardDialog;

    DateSelectListener(BankCardDialog bankCardDialog) {
        this.bankCardDialog = bankCardDialog;
    }

    @Override
    public void onSelect(int year, int month) {
        StringBuilder sb;
        // The month is zero-padded so year and month join into a comparable number: 2024 and 3
        // give 202403.
        if (month < 10) {
            sb = new StringBuilder();
            sb.append("0");
        } else {
            sb = new StringBuilder();
            sb.append("");
        }
        String monthText = sb.append(month).toString();
        String yearText = "" + year;
        // The calendar's field 2 plus one is taken as the current month, padded the same way;
        // field 1 is the year.
        String currentMonthText = this.bankCardDialog.calendar.get(2) + 1 < 10 ? "0" + (this.bankCardDialog.calendar.get(2) + 1) : "" + (this.bankCardDialog.calendar.get(2) + 1);
        String currentYearMonth = this.bankCardDialog.calendar.get(1) + currentMonthText;
        // A selection before the current month shows the current month and year instead
        if (Integer.parseInt(yearText + monthText) < Integer.parseInt(currentYearMonth)) {
            // For example, picking 2023 and 5 while the calendar is at 2024 and month 6 compares
            // 202305 with 202406, so 06 and 2024 are shown.
            TextView textView = this.bankCardDialog.expiryDateText;
            String currentExpiryMonthYear = UiConstants.Strings.EXPIRY_MONTH_YEAR;
            Locale locale = Locale.getDefault();
            Object[] args = new Object[2];
            args[0] = currentMonthText;
            args[1] = Integer.valueOf(this.bankCardDialog.calendar.get(1));
            textView.setText(String.format(locale, currentExpiryMonthYear, args));
            return;
        }
        // Otherwise the picked values are shown, month padded and year as text.
        TextView textView2 = this.bankCardDialog.expiryDateText;
        String currentExpiryMonthYear2 = UiConstants.Strings.EXPIRY_MONTH_YEAR;
        Locale locale2 = Locale.getDefault();
        Object[] args2 = new Object[2];
        args2[0] = monthText;
        args2[1] = yearText;
        textView2.setText(String.format(locale2, currentExpiryMonthYear2, args2));
    }
}
