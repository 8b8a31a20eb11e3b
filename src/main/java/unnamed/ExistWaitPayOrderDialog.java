/*
 * Non-cancelable dialog telling the user an unpaid order exists, with a close button and a button
 * that opens the order detail screen. The order code comes from show and the webview flag from the
 * constructor. Both are saved in onSaveInstanceState and read back in onCreate, so a recreated
 * dialog keeps them. onActivityCreated sizes the window once the dialog exists.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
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

public class ExistWaitPayOrderDialog extends DialogFragment {

    private ImageView closeButton;
    private TextView lookOrderButton;
    private String orderCode;
    private boolean fromWebview;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        WindowManager.LayoutParams layoutParams = this.getDialog().getWindow().getAttributes();
        // The width is 80% of the first value from getDeviceDistinguishability, truncated; for
        // example, 1080 gives 864.
        layoutParams.width = (int) (DeviceUtil.getDeviceDistinguishability(this.getActivity())[0] * 0.8);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.getDialog().getWindow().setAttributes(layoutParams);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets only the inflated layout's own background show.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_exist_wait_pay_order, container,false);;
        this.closeButton = view.findViewById(R.id.iv_close);
        this.lookOrderButton = view.findViewById(R.id.tv_look_order);
        // Back presses and outside touches no longer dismiss the dialog, so it is left through its
        // buttons.
        this.setCancelable(false);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExistWaitPayOrderDialog.this.dismiss();
            }
        });

        lookOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderCode is read at click time, so the value set by show after super.show is
                // the one sent.
                Intent intent = new Intent(ExistWaitPayOrderDialog.this.getContext(), QualityCourseOrderDetailActivity.class);
                intent.putExtra("order_code_intent_key", orderCode);
                intent.putExtra("from_webview_intent_key", fromWebview);
                ExistWaitPayOrderDialog.this.startActivity(intent);
                // Closes the dialog once the detail screen has been launched.
                ExistWaitPayOrderDialog.this.dismiss();
            }
        });


        return view;
    }

    /**
     * The framework recreates fragments through this constructor; fromWebview and orderCode are
     * then restored from the saved instance state in onCreate.
     */
    public ExistWaitPayOrderDialog() {
        this.fromWebview = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.orderCode = savedInstanceState.getString("order_code");
            // A missing key defaults to false, matching the no-argument constructor.
            this.fromWebview = savedInstanceState.getBoolean("from_webview", false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putString("order_code", this.orderCode);
        outState.putBoolean("from_webview", this.fromWebview);
    }

    /**
     * Used when showing the dialog from code. A framework recreation goes through the no-argument
     * constructor instead, and this value then comes back only through saved state.
     */
    public ExistWaitPayOrderDialog(boolean fromWebview) {
        this.fromWebview = fromWebview;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);




    }



    public void show(FragmentManager manager, String tag, String orderCode) {
        super.show(manager, tag);
        // Assigned after super.show; it is read only when the order button is clicked or the state
        // is saved.
        this.orderCode = orderCode;
    }
}
