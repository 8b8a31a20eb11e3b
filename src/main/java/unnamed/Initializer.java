package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;

public interface Initializer {

    /**
     * Called with a context to set up the given refresh layout.
     */
    void initialize(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
