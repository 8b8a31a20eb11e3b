package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pellato.test.R;

/**
 * Tells the user the coupon is already in their account; the button only closes it.
 */
public class CouponSuccessDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("领取成功")
                .setPositiveButton(R.string.tv_sure, null)
                .create();
    }
}
