/*
 * Shows a two-button dialog from the dialog_home_pager_to_bind_phone layout, with a close icon and
 * a confirm text. Both buttons dismiss the dialog, and only the confirm button then calls the
 * SureClickListener, if one was set through setOnSureClickListener before the tap.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pellato.test.R;

public class BindPhoneDialogFragment extends DialogFragment implements View.OnClickListener {

    public BindPhoneDialogFragment() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                dismiss();
                // Dismisses before notifying, so the listener runs while the dialog is already
                // closing; without a listener the tap just closes it.
                if (sureListener != null) sureListener.onSureClick();
                break;
        }
    }

    private SureClickListener sureListener;

    public interface SureClickListener {
        void onSureClick();
    }

    public void setOnSureClickListener(SureClickListener listener) {
        this.sureListener = listener;
    }

    ImageView closeView;
    TextView sureView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is non-null only while the fragment is shown as a dialog; the transparent
        // background lets the layout's own shape show, and the window spans the full width with
        // its height fitted to content.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = inflater.inflate(R.layout.dialog_home_pager_to_bind_phone, container, false);

        closeView = (ImageView) view.findViewById(R.id.iv_close);
        sureView = (TextView) view.findViewById(R.id.tv_sure);

        closeView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
