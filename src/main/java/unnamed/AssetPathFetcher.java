/*
 * Glide data fetcher that opens one asset path through an AssetManager, with subclass hooks that
 * open and close the concrete data type. loadData opens the data synchronously and hands it to the
 * callback, keeping it so cleanup can close it later. An IOException is logged at debug level when
 * that level is enabled and is reported as a load failure.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import com.bumptech.glide.load.data.DataFetcher;

public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
  private static final String LOG_TAG = "AssetPathFetcher";
  private final String assetPath;
  private final AssetManager assetManager;
  private T data;

  public AssetPathFetcher(AssetManager assetManager, String assetPath) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
  }

  protected abstract T openData(AssetManager assetManager, String path) throws IOException;

  protected abstract void close(T data) throws IOException;

  @Override
  public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super T> callback) {
    try {
      this.data = this.openData(this.assetManager, this.assetPath);
      callback.onDataReady(this.data);
    } catch (IOException e) {
      if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
        Log.d(LOG_TAG, "Failed to load data from asset manager", e);
      }

      callback.onLoadFailed(e);
    }

  }

  @Override
  public void cleanup() {
    // There is nothing to close when opening failed or never ran, and errors from close are
    // swallowed.
    if (this.data != null) {
      try {
        this.close(this.data);
      } catch (IOException ignored) {
        ;
      }

    }
  }

  @Override
  public void cancel() {
  }

  @Override
  @NonNull
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }
}
