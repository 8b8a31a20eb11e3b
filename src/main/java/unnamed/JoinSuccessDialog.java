/*
 * Builds the dialog content from a generated view binding and wires its close view to dismiss the
 * fragment.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Tells the user the join request for a plaza group succeeded; iv_close dismisses it.
 */
public class JoinSuccessDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        JoinGroupSuccessDialogBinding binding = JoinGroupSuccessDialogBinding.inflate(inflater, container, false);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The binding is not kept; only its root view goes back to the fragment.
        return binding.getRoot();
    }
}
