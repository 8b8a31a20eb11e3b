package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pellato.test.R;
import com.pellato.test.webview.CommonWebViewActivity;

/**
 * Shows the link read from a QR code and opens it in the app's web page when confirmed.
 */
public class LinkDialog extends DialogFragment {
    private String link;

    public LinkDialog() {
    }

    public LinkDialog(String link) {
        this.link = link;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A dialog the system restores was made with no link: it reads the one it saved.
        if (savedInstanceState != null) {
            link = savedInstanceState.getString("link");
        }
        // A link without a scheme is opened over http.
        final String url = link != null && !link.startsWith("http") ? "http://" + link : link;
        return new AlertDialog.Builder(requireContext())
                .setMessage(link)
                .setPositiveButton(R.string.tv_sure, (dialog, which) -> CommonWebViewActivity.startActivity(requireContext(), url))
                .setNegativeButton(R.string.tv_cancel, null)
                .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("link", link);
    }
}
