/*
 * Forwards a click to onNoDoubleClick only when more than one second has passed since the last
 * forwarded click. Ignored clicks do not reset the timer, so steady tapping still gets through
 * once per second.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {
    // 双击间隔
    public static final int DOUBLE_CLICK_INTERVAL = 1000;

    private long lastClickTime = 0;
    @Override
    public void onClick(View view) {
        long currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > DOUBLE_CLICK_INTERVAL) {
            lastClickTime = currentClickTime;
            onNoDoubleClick(view);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
