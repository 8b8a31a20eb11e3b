/*
 * Glide model loader for MediaStore content URIs on Android 10 and later, choosing between two
 * underlying loaders for each load. Under legacy external storage it looks up the file path in the
 * media store and hands a File to the file loader. Otherwise it passes the URI to the URI loader,
 * marked to require the original when the media-location permission is granted. The fetcher builds
 * its delegate lazily in loadData and forwards cleanup and cancel to it. A volatile flag covers a
 * cancel that arrives before the delegate exists. The two public factories build this loader from
 * Glide's registry for InputStream or ParcelFileDescriptor data.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import androidx.annotation.RequiresApi;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

@RequiresApi(29)
public final class MediaStoreUriLoader<DataT> implements ModelLoader<Uri, DataT> {
    private final Context context;
    private final ModelLoader<File, DataT> fileLoader;
    private final ModelLoader<Uri, DataT> uriLoader;
    private final Class<DataT> dataClass;

    MediaStoreUriLoader(Context context, ModelLoader<File, DataT> fileLoader, ModelLoader<Uri, DataT> uriLoader, Class<DataT> dataClass) {
        // Keeps only the application context, not the one passed in.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    public LoadData<DataT> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // The cache key is the incoming URI whichever delegate path is later taken; no query or
        // permission check happens here, only when the fetcher loads.
        return new LoadData(new ObjectKey(uri), new MediaStoreUriLoader.MediaStoreFetcher(this.context, this.fileLoader, this.uriLoader, uri, width, height, options, this.dataClass));
    }

    public boolean handles(@NonNull Uri uri) {
        // Both the runtime API level check and MediaStoreUtil's URI check must pass.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtil.isMediaStoreUri(uri);
    }

    private static final class MediaStoreFetcher<DataT> implements DataFetcher<DataT> {
        /**
         * Only the file-path column is requested, for queryForFilePath.
         */
        private static final String[] PROJECTION = new String[]{"_data"};
        private final Context context;
        private final ModelLoader<File, DataT> fileLoader;
        private final ModelLoader<Uri, DataT> uriLoader;
        private final Uri uri;
        private final int width;
        private final int height;
        private final Options options;
        private final Class<DataT> dataClass;
        @Nullable
        private volatile DataFetcher<DataT> delegate;
        private volatile boolean isCancelled;

        MediaStoreFetcher(Context context, ModelLoader<File, DataT> fileLoader, ModelLoader<Uri, DataT> uriLoader, Uri uri, int width, int height, Options options, Class<DataT> dataClass) {
            this.context = context.getApplicationContext();
            this.fileLoader = fileLoader;
            this.uriLoader = uriLoader;
            this.uri = uri;
            this.width = width;
            this.height = height;
            this.options = options;
            this.dataClass = dataClass;
        }

        @Nullable
        private LoadData<DataT> buildDelegateData() throws FileNotFoundException {
            LoadData loadData;
            // Legacy storage allows direct file paths, so the URI is first resolved to a File
            // through a media store query.
            if (Environment.isExternalStorageLegacy()) {
                File file = this.queryForFilePath(this.uri);
                loadData = this.fileLoader.buildLoadData(file, this.width, this.height, this.options);
            } else {
                Uri targetUri = this.uri;
                if (this.isAccessMediaLocationGranted()) {
                    // Requests the unredacted original, which the platform only allows when this
                    // permission is held.
                    targetUri = MediaStore.setRequireOriginal(targetUri);
                }

                loadData = this.uriLoader.buildLoadData(targetUri, this.width, this.height, this.options);
            }

            return loadData;
        }

        @Nullable
        private DataFetcher<DataT> buildDelegateFetcher() throws FileNotFoundException {
            LoadData loadData = this.buildDelegateData();
            return loadData != null ? loadData.fetcher : null;
        }

        private boolean isAccessMediaLocationGranted() {
            return this.context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION") == PackageManager.PERMISSION_GRANTED;
        }

        @NonNull
        private File queryForFilePath(Uri uri) throws FileNotFoundException {
            Cursor cursor = null;

            File file;
            try {
                cursor = this.context.getContentResolver().query(uri, PROJECTION, null, null, null);
                // A null cursor or no row becomes FileNotFoundException, which loadData reports
                // through onLoadFailed.
                if (cursor == null || !cursor.moveToFirst()) {
                    throw new FileNotFoundException("Failed to media store entry for: " + uri);
                }

                String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                if (TextUtils.isEmpty(path)) {
                    throw new FileNotFoundException("File path was empty in media store for: " + uri);
                }

                file = new File(path);
            } finally {
                // The cursor is closed on every path, including the two throws above.
                if (cursor != null) {
                    cursor.close();
                }

            }

            return file;
        }

        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super DataT> callback) {
            try {
                DataFetcher fetcher = this.buildDelegateFetcher();
                if (fetcher == null) {
                    callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + this.uri));
                    return;
                }

                // The delegate is stored before the flag is read. A cancel that came while it was
                // being built could not reach it, so it is cancelled here, and the callback is
                // then not called.
                this.delegate = fetcher;
                if (this.isCancelled) {
                    this.cancel();
                } else {
                    fetcher.loadData(priority, callback);
                }
            } catch (FileNotFoundException e) {
                callback.onLoadFailed(e);
            }

        }

        /**
         * Does nothing when loadData never got as far as building a delegate.
         */
        public void cleanup() {
            DataFetcher fetcher = this.delegate;
            if (fetcher != null) {
                fetcher.cleanup();
            }

        }

        public void cancel() {
            this.isCancelled = true;
            DataFetcher fetcher = this.delegate;
            if (fetcher != null) {
                fetcher.cancel();
            }

        }

        @NonNull
        public Class<DataT> getDataClass() {
            return this.dataClass;
        }

        @NonNull
        public DataSource getDataSource() {
            // Reported as local whichever delegate path was used.
            return DataSource.LOCAL;
        }
    }

    @RequiresApi(29)
    public static final class StreamFactory extends MediaStoreUriLoader.BaseMediaStoreFactory<InputStream> {
        public StreamFactory(Context context) {
            super(context, InputStream.class);
        }
    }

    @RequiresApi(29)
    public static final class FileDescriptorFactory extends MediaStoreUriLoader.BaseMediaStoreFactory<ParcelFileDescriptor> {
        public FileDescriptorFactory(Context context) {
            super(context, ParcelFileDescriptor.class);
        }
    }

    private abstract static class BaseMediaStoreFactory<DataT> implements ModelLoaderFactory<Uri, DataT> {
        private final Context context;
        private final Class<DataT> dataClass;

        BaseMediaStoreFactory(Context context, Class<DataT> dataClass) {
            this.context = context;
            this.dataClass = dataClass;
        }

        @NonNull
        public final ModelLoader<Uri, DataT> build(@NonNull MultiModelLoaderFactory registry) {
            // Asks the registry for a File loader and a Uri loader with the same data class as
            // this factory.
            return new MediaStoreUriLoader(this.context, registry.build(File.class, this.dataClass), registry.build(Uri.class, this.dataClass), this.dataClass);
        }

        /**
         * No state is held, so there is nothing to release.
         */
        public final void teardown() {
        }
    }
}
