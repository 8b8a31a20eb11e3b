/*
 * Factory that builds a NoMoreDataFooter for a given Context and RefreshLayout; arguments and
 * result are annotated non-null.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 为RefreshLayout创建底部刷新视图
 */
public interface RefreshFooterFactory {
    @NonNull
    NoMoreDataFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
