/*
 * Shows a non-cancelable dialog sized to 80% of the first value that
 * DeviceUtil.getDeviceDistinguishability returns, with an optional custom message. Callers use the
 * three-argument show, which stores the message before the fragment is shown so onCreateView can
 * put it into the text view. Tapping the close icon or that text dismisses the dialog. When the
 * host context is a QualityCourseVideoActivity, either tap also finishes that activity.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.video.QualityCourseVideoActivity;

/**
 * Dialog shown when the user has no permission to watch a course video.
 */
public class NoPermissionWatchDialogFragment extends DialogFragment {

    private ImageView closeButton;
    private TextView lookOrderText;
    /**
     * Set by show before the dialog is shown; null or empty leaves the layout's own text in place.
     */
    private String message;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        // For example, if the first value is 1080, the width is (int)(1080 * 0.8) = 864, while the
        // height follows the content.
        windowParams.width = (int) (DeviceUtil.getDeviceDistinguishability(getActivity())[0] * 0.8);
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(windowParams);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Color 0 is fully transparent, so only the inflated layout's own drawing is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View dialogView = inflater.inflate(R.layout.dialog_no_permission_watch_to_buy, container, false);
        closeButton = dialogView.findViewById(R.id.iv_close);
        lookOrderText = dialogView.findViewById(R.id.tv_look_order);

        // Back presses and outside taps no longer dismiss the dialog, so the two click handlers
        // are the only ways out.
        setCancelable(false);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The instanceof check also covers a null context, in which case nothing is
                // finished.
                Context context = getContext();
                if (context instanceof QualityCourseVideoActivity) {
                    QualityCourseVideoActivity activity = (QualityCourseVideoActivity) context;
                    activity.finish();
                }
            }
        });

        if (!TextUtils.isEmpty(message)) {
            lookOrderText.setText(message);
        }
        lookOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Context context = getContext();
                if (context instanceof QualityCourseVideoActivity) {
                    QualityCourseVideoActivity activity = (QualityCourseVideoActivity) context;
                    activity.finish();
                }
            }
        });
        return dialogView;
    }

    public void show(FragmentManager manager, String tag, String message) {
        // Assigned before super.show because onCreateView, which reads it, runs after the fragment
        // is added.
        this.message = message;
        super.show(manager, tag);
    }
}
