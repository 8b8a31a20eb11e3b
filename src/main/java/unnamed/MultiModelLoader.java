/*
 * Combines several Glide model loaders into one that tries their fetchers in order until one
 * yields data. buildLoadData keeps the fetcher of each loader that handles the model and returns
 * load data. MultiFetcher then serves as its own callback. Null data or a failure moves on to the
 * next fetcher, and failures are collected in a list taken from a pool. A single GlideException is
 * reported only after the last fetcher fails. cleanup returns that list to the pool and cleans up
 * every fetcher.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Key;

class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    private final List<ModelLoader<Model, Data>> loaders;
    private final Pools.Pool<List<Throwable>> listPool;

    MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> loaders, @NonNull Pools.Pool<List<Throwable>> listPool) {
        this.loaders = loaders;
        this.listPool = listPool;
    }

    public LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        int size = this.loaders.size();
        ArrayList fetchers = new ArrayList(size);
        Key sourceKey = null;

        LoadData loadData;
        for (int i = 0; i < size; ++i) {
            ModelLoader loader;
            // A loader counts only if it both handles the model and returns non-null load data.
            if ((loader = (ModelLoader) this.loaders.get(i)).handles(model) && (loadData = loader.buildLoadData(model, width, height, options)) != null) {
                // Each match overwrites the key, so the cache key comes from the last matching
                // loader. For example, if loaders A and B both match, B's key is used.
                sourceKey = loadData.sourceKey;
                fetchers.add(loadData.fetcher);
            }
        }

        // Returns null when no loader produced load data.
        if (!fetchers.isEmpty() && sourceKey != null) {
            loadData = new LoadData(sourceKey, new MultiModelLoader.MultiFetcher(fetchers, this.listPool));
        } else {
            loadData = null;
        }

        return loadData;
    }

    public boolean handles(@NonNull Model model) {
        Iterator iterator = this.loaders.iterator();

        // True as soon as any loader handles the model; false for an empty list.
        do {
            if (!iterator.hasNext()) {
                return false;
            }
        } while (!((ModelLoader) iterator.next()).handles(model));

        return true;
    }

    public String toString() {
        return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.loaders.toArray()) + '}';
    }

    static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        private final List<DataFetcher<Data>> fetchers;
        private final Pools.Pool<List<Throwable>> exceptionPool;
        private int currentIndex;
        private Priority priority;
        private DataCallback<? super Data> callback;
        @Nullable
        private List<Throwable> exceptions;
        private boolean isCancelled;

        MultiFetcher(@NonNull List<DataFetcher<Data>> fetchers, @NonNull Pools.Pool<List<Throwable>> exceptionPool) {
            this.exceptionPool = exceptionPool;
            // An empty fetcher list fails here, so later index 0 reads always have an element.
            Preconditions.checkNotEmpty(fetchers);
            this.fetchers = fetchers;
            this.currentIndex = 0;
        }

        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            this.exceptions = this.exceptionPool.acquire();
            ((DataFetcher) this.fetchers.get(this.currentIndex)).loadData(priority, this);
            // Covers a cancel that arrived while the current fetcher was loading, so every fetcher
            // is cancelled.
            if (this.isCancelled) {
                this.cancel();
            }

        }

        public void onDataReady(@Nullable Data data) {
            // Null data is treated like a failure of the current fetcher, but no exception is
            // recorded for it.
            if (data != null) {
                this.callback.onDataReady(data);
            } else {
                this.startNextOrFail();
            }

        }

        private void startNextOrFail() {
            // Once cancelled, it neither advances nor reports, so the outer callback hears nothing
            // more.
            if (!this.isCancelled) {
                // Example with three fetchers: a failure at index 0 or 1 advances to the next,
                // while a failure at index 2 reports the collected errors.
                if (this.currentIndex < this.fetchers.size() - 1) {
                    ++this.currentIndex;
                    this.loadData(this.priority, this.callback);
                } else {
                    Preconditions.checkNotNull(this.exceptions);
                    // The causes are copied, so the exception does not share the pooled list that
                    // cleanup hands back.
                    this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
                }

            }
        }

        public void cleanup() {
            if (this.exceptions != null) {
                this.exceptionPool.release(this.exceptions);
            }

            // Cleared so a second cleanup does not release the same list twice.
            this.exceptions = null;
            Iterator iterator = this.fetchers.iterator();

            while (iterator.hasNext()) {
                ((DataFetcher) iterator.next()).cleanup();
            }

        }

        public void cancel() {
            this.isCancelled = true;
            Iterator iterator = this.fetchers.iterator();

            while (iterator.hasNext()) {
                ((DataFetcher) iterator.next()).cancel();
            }

        }

        @NonNull
        public Class<Data> getDataClass() {
            // Taken from the first fetcher even when a later fetcher is the one that supplies the
            // data.
            return ((DataFetcher) this.fetchers.get(0)).getDataClass();
        }

        @NonNull
        public DataSource getDataSource() {
            return ((DataFetcher) this.fetchers.get(0)).getDataSource();
        }

        public void onLoadFailed(@NonNull Exception e) {
            ((List) Preconditions.checkNotNull(this.exceptions)).add(e);
            this.startNextOrFail();
        }
    }
}
