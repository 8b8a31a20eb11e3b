/*
 * Shows a dialog fragment that cannot be cancelled and displays a goods name and a gift text taken
 * from its arguments. onCreateView inflates the binding, wires both the cancel image and the OK
 * button to this fragment, and fills the two texts. onActivityCreated then resizes the window.
 * Either button forwards the click to the listener given to show and then dismisses the dialog, so
 * callers tell the two buttons apart by the clicked view's id.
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
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pellato.test.R;

public class GoodsGiftDialog extends DialogFragment implements View.OnClickListener {
    private TryLookGiftBinding binding;
    private View.OnClickListener clickListener;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // getDialog() is non-null here because the fragment is shown as a dialog. The width uses
        // index 0 of the array from DeviceUtil: for example, 1080 * 0.8 = 864.0, which is cast to
        // 864 pixels.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // 80% of the screen width, height wraps its content
        attributes.width = (int) (DeviceUtil.getDeviceDistinguishability(getActivity())[0] * 0.8d);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(attributes);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        // Both views share one path, and clicks on any other view id are ignored.
        if (id == this.binding.cancelImage.getId() || id == this.binding.okButton.getId()) {
            View.OnClickListener onClickListener = this.clickListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            dismiss();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // A fully transparent window background, so only the layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.binding = TryLookGiftBinding.inflate(layoutInflater, viewGroup, false);
        // The back key and touches outside the dialog do not close it, so the two buttons are the
        // only way to dismiss it.
        setCancelable(false);
        this.binding.cancelImage.setOnClickListener(this);
        this.binding.okButton.setOnClickListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields null, which setText shows as empty text.
            String goodsName = arguments.getString("goodsName");
            String giftStr = arguments.getString("giftStr");
            this.binding.courseName.setText(goodsName);
            this.binding.giftText.setText(giftStr);
        }
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag, View.OnClickListener onClickListener) {
        super.show(fragmentManager, tag);
        // The listener is stored after super.show(), which only commits the fragment transaction.
        // A null listener means a click just dismisses the dialog without a callback.
        this.clickListener = onClickListener;
    }
}
