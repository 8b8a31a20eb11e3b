/*
 * Shows a non-cancelable dialog whose width is 80 percent of the first value from
 * DeviceUtil.getDeviceDistinguishability. Its close and view-order controls both dismiss it and,
 * when the course video screen hosts it, finish that screen too. Sizing happens in
 * onActivityCreated, after onCreateView has built the content and set a transparent window
 * background.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.video.QualityCourseVideoActivity;

public class SoldOutDialogFragment extends DialogFragment {
    ImageView closeButton;
    TextView lookOrderButton;
    private String message;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        int[] size = DeviceUtil.getDeviceDistinguishability(getActivity());
        // Truncates to int, e.g. 1080 gives 864; height follows the content.
        params.width = (int) (size[0] * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the default window background with transparency so only the inflated layout's
        // own shape shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_course_soldout, container, false);
        closeButton = view.findViewById(R.id.iv_close);
        lookOrderButton = view.findViewById(R.id.tv_look_order);
        // Back presses and touches outside no longer dismiss the dialog, leaving the two buttons
        // as its exits here.
        setCancelable(false);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Context context = getContext();
                // The type is checked before the cast, so under any other host only the dialog
                // closes.
                if (context instanceof QualityCourseVideoActivity) {
                QualityCourseVideoActivity activity = (QualityCourseVideoActivity) context;
                activity.finish();
                }
            }
        });

        lookOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same effect as the close button.
                dismiss();
                Context context = getContext();
                if (context instanceof QualityCourseVideoActivity) {
                    QualityCourseVideoActivity activity = (QualityCourseVideoActivity) context;
                    activity.finish();
                }
            }
        });

        return view;
    }


}
