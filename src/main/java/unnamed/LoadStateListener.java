/*
 * Callbacks about a LoadTask's progress. Only onCancelled accepts a null task.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LoadStateListener {
    void onFinished(@NonNull LoadTask task);
    void onReady(@NonNull LoadTask task, int success);
    void onCancelled(@Nullable LoadTask task);
}
