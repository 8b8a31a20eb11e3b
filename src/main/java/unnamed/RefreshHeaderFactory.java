/*
 * Contract for creating the RefreshHeader shown by a RefreshLayout; an implementation gets the
 * Context and the layout and must return a non-null header.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Header工厂
 *
 */
public interface RefreshHeaderFactory {

    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);

}
