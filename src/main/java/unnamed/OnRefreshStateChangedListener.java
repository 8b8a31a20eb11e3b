/*
 * Callback for a refresh layout moving from one refresh state to another; it receives the layout,
 * the old state and the new state, all non-null.
 */
package unnamed;
import androidx.annotation.NonNull;

import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshStateChangedListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
