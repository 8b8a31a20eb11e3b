package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet (the news comment box) that opens fully expanded; with slideToClose false it
 * cannot be dragged down to close, only dismissed.
 */
public class SlidingDialog extends BottomSheetDialog {
    private final boolean slideToClose;

    public SlidingDialog(@NonNull Context context, int theme, boolean slideToClose) {
        super(context, theme);
        this.slideToClose = slideToClose;
    }

    @Override
    protected void onStart() {
        super.onStart();
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
            behavior.setSkipCollapsed(true);
            behavior.setHideable(slideToClose);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
