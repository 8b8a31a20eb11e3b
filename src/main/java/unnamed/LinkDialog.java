package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pellato.test.R;
import com.pellato.test.webview.CommonWebViewActivity;

/**
 * Shows a web link read from a QR code (long-press on a picture) and opens it in the app's web
 * page on OK.
 */
public class LinkDialog extends DialogFragment {
    private static final String EXTRA_LINK = "extra_link";

    public LinkDialog() {
    }

    public LinkDialog(String link) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_LINK, link);
        setArguments(bundle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String link = getArguments() == null ? null : getArguments().getString(EXTRA_LINK);
        return new AlertDialog.Builder(requireActivity())
                .setMessage(link)
                .setPositiveButton(R.string.button_ok, (dialog, which) -> {
                    CommonWebViewActivity.startActivity(requireActivity(), link);
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
