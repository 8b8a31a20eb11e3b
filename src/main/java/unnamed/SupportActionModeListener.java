/*
 * Receives support action mode start and finish events; the hook may return its own ActionMode or
 * null.
 */
package unnamed;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;

public interface SupportActionModeListener {
    void onSupportActionModeStarted(ActionMode actionMode);

    void onSupportActionModeFinished(ActionMode actionMode);

    @Nullable
    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
