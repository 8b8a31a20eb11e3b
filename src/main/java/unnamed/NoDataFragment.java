/*
 * Fragment whose view creation defers wholly to BaseFragment2 with nothing added; newInstance
 * builds it without an arguments Bundle.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class NoDataFragment extends BaseFragment2 {
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    public static NoDataFragment newInstance() {
        return new NoDataFragment();
    }
}
