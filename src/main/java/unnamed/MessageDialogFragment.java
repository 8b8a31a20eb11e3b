/*
 * A dialog fragment that shows an alert with an optional title and message and an OK button that
 * only dismisses it. newInstance puts the texts into the fragment's arguments Bundle, which the
 * framework keeps when it recreates the fragment. onCreateDialog reads them back from there.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zhihu.matisse.R;

public class MessageDialogFragment extends DialogFragment {
    public static final String EXTRA_MESSAGE = "extra_message";
    public static final String EXTRA_TITLE = "extra_title";

    public static MessageDialogFragment newInstance(String title, String message) {
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_MESSAGE, message);
        messageDialogFragment.setArguments(bundle);
        return messageDialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // This relies on arguments having been set. A fragment created without newInstance would
        // hit a null Bundle here.
        String title = getArguments().getString(EXTRA_TITLE);
        String message = getArguments().getString(EXTRA_MESSAGE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // TextUtils.isEmpty is true for both null and zero-length strings, so either one leaves
        // out the title or message.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        return builder.create();
    }
}
