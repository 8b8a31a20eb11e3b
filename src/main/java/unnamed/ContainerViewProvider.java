/*
 * Declares one method that supplies a container view, which may be null.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.view.View;

public interface ContainerViewProvider {
    @Nullable
    View getContainerView();
}
