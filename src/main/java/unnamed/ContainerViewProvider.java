package unnamed;

import android.view.View;

public interface ContainerViewProvider {
    /**
     * May return null, so callers must handle a host with no container view.
     */
    @Nullable
    View getContainerView();
}
