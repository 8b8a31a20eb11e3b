package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.pm.ShortcutInfoCompat;

/**
 * Base class for managing shortcuts.
 *
 * @param <T> The return type of the {@code ShortcutsManager} methods.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class ShortcutsManager<T> {

    /**
     * Adds a shortcut for each {@link ShortcutInfo} in {@code shortcuts}.
     */
    @MainThread
    public abstract T addShortcuts(List<ShortcutInfoCompat> shortcuts);

    /**
     * Remove all the existing shortcuts.
     */
    @MainThread
    public abstract T removeAllShortcuts();

    /**
     * Removes the shortcuts identified by each {@code id} in {@code shortcutIds}.
     */
    @MainThread
    public abstract T removeShortcuts(List<String> shortcutIds);

    /**
     * Returns the shortcuts; this default implementation returns an empty list.
     *
     * @throws Exception if the getShortcuts operation failed.
     */
    @WorkerThread
    public List<ShortcutInfoCompat> getShortcuts() throws Exception {
        // Returns a new empty modifiable list on each call. Subclasses override this to report
        // real shortcuts.
        return new ArrayList<>();
    }

    /**
     * Every operation does nothing and returns null, the only value of Void. getShortcuts keeps
     * the empty-list default.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static class NoOpShortcutsManager extends ShortcutsManager<Void> {

        @Override
        public Void addShortcuts(List<ShortcutInfoCompat> shortcuts) {
            return null;
        }

        @Override
        public Void removeAllShortcuts() {
            return null;
        }

        @Override
        public Void removeShortcuts(List<String> shortcutIds) {
            return null;
        }
    }

}
