/*
 * Callback that receives a fragment manager and a fragment when a fragment is attached.
 */
package unnamed;
import androidx.annotation.NonNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.annotation.CheckResult;

public interface FragmentAttachListener {

    @CheckResult
    void onAttachFragment(@NonNull FragmentManager childFragmentManager, @NonNull Fragment fragment);
}
