/*
 * Shows a dialog that cannot be cancelled and offers two choices: close it, or open the order
 * detail screen for a stored order code. The caller passes the code through the three-argument
 * show, which keeps it in a field that the order button's click handler reads later. onCreateView
 * builds the layout and wires both buttons. onActivityCreated then sizes the window to 80% of the
 * device width, with the height wrapped to the content.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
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
import androidx.fragment.app.FragmentManager;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseOrderDetailActivity;

public class NoPermissionWatchDialog extends DialogFragment {

    private ImageView closeButton;
    private TextView lookOrderButton;

    private String orderCode;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists by this point in the lifecycle; as a width example, a screen
        // 1080 pixels wide gives a dialog 864 pixels wide.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        //width是屏幕宽的pixel，height是屏幕高的pixel
        int[] dim = DeviceUtil.getDeviceDistinguishability(getActivity());
        //设置dialog宽度为屏幕的0.8
        attributes.width = (int) ((int) dim[0] * 0.8);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(attributes);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogView = inflater.inflate(R.layout.dialog_no_permission_watch_to_join, container, false);
        closeButton = dialogView.findViewById(R.id.iv_close);
        lookOrderButton = dialogView.findViewById(R.id.tv_look_order);

        // Back presses and touches outside do not dismiss the dialog, so only the two buttons
        // close it.
        setCancelable(false);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        lookOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderCode is null if the dialog was shown through the inherited two-argument
                // show, and that null is what gets sent as the extra.
                Intent intent = new Intent(NoPermissionWatchDialog.this.getContext(), QualityCourseOrderDetailActivity.class);
                intent.putExtra("order_code_intent_key", orderCode);
                startActivity(intent);
                // The dialog is dismissed after the detail screen is launched, so it is gone when
                // the user returns.
                dismiss();
            }
        });

        return dialogView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }


    /**
     * Stores the order code that the order button passes to the detail screen under the
     * order_code_intent_key extra.
     */
    public void show(FragmentManager manager, String tag, String orderCode) {
        super.show(manager, tag);
        this.orderCode = orderCode;
    }
}
