/*
 * Feeds Glide data from a local Uri. loadData calls the subclass's openResource once, keeps the
 * result and passes it to onDataReady, or reports a FileNotFoundException through onLoadFailed.
 * cleanup later hands the kept value to the subclass's close and swallows any IOException, so
 * there is only something to release after a successful loadData. getDataSource returns LOCAL, and
 * cancel does nothing.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

/**
 * An abstract DataFetcher that opens a local Uri through a ContentResolver.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    private static final String TAG = "LocalUriFetcher";

    private final Uri uri;
    private final ContentResolver contentResolver;
    /**
     * Set by loadData and read by cleanup; not assigned when openResource throws.
     */
    private T data;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(@NonNull Priority priority,
                               @NonNull final DataCallback<? super T> callback) {
        try {
            data = openResource(uri, contentResolver);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            // The failure is logged only when debug logging is enabled for TAG.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
        }
    }

    protected abstract T openResource(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException;

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                close(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    protected abstract void close(T data) throws IOException;

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void cancel() {
        // Do nothing.
    }
}
