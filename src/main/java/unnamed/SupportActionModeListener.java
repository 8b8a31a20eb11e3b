package unnamed;
import androidx.annotation.Nullable;

/**
 * Notified when a support action mode starts and finishes, and asked to supply one.
 */
public interface SupportActionModeListener {
    void onSupportActionModeStarted(o0O0o0 actionMode);

    void onSupportActionModeFinished(o0O0o0 actionMode);

    @Nullable
    o0O0o0 onWindowStartingSupportActionMode(o0O0o0.OooO00o callback);
}
