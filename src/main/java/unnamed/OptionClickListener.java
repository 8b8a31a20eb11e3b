/*
 * Click handler for a date dialog. It passes the integer tags of two text views to the selection
 * callback, then closes the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class OptionClickListener implements View.OnClickListener {

    final DatePickerDialogs.OnDateSelectListener callback;
    final TextView firstTextView;
    final TextView secondTextView;
    final CommonDialog dialog;

    OptionClickListener(DatePickerDialogs.OnDateSelectListener callback,
                        TextView firstTextView,
                        TextView secondTextView,
                        CommonDialog dialog) {
        this.callback = callback;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        // Without a callback the click does nothing and the dialog stays open.
        if (callback != null) {
            // Both tags must hold Integer values, or the cast throws ClassCastException before the
            // dialog is dismissed.
            callback.onSelect((Integer) firstTextView.getTag(), (Integer) secondTextView.getTag());
            dialog.dismiss();
        }
    }
}
