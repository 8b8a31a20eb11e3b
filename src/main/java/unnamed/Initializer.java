/*
 * Declares a hook that sets up a RefreshLayout, given the Android context.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface Initializer {

    void initialize(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
