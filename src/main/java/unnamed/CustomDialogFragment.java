package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RestrictTo;
import androidx.appcompat.app.AppCompatDialog;

public class CustomDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * The dialog takes this fragment's theme, so setupDialog below receives an AppCompatDialog.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Use this fragment's theme for the dialog
        return new AppCompatDialog(getContext(),getTheme());
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // An AppCompatDialog drops its title through supportRequestWindowFeature; any other Dialog type
        // falls back to the base handling in super.setupDialog.
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog appDialog = (AppCompatDialog) dialog;
            switch (style) {
                case STYLE_NO_TITLE:
                case STYLE_NO_FRAME:
                    appDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                    break;
                case STYLE_NO_INPUT:
                    // STYLE_NO_INPUT also makes the window ignore focus and touch, and still
                    // removes the title.
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    appDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                    break;
                case STYLE_NORMAL:
                default:
                    break;
            }
        } else {
            super.setupDialog(dialog, style);
        }
    }



}
