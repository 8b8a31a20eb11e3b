package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {

    class LoadData<Data> {

        public final List<CacheKey> alternateKeys;

        public final CacheKey sourceKey;

        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull CacheKey sourceKey, @NonNull DataFetcher<Data> fetcher) {
            // The two-argument form stores an empty list of alternate keys.
            this(sourceKey, Collections.<CacheKey>emptyList(), fetcher);
        }

        public LoadData(@NonNull CacheKey sourceKey, @NonNull List<CacheKey> alternateKeys, @NonNull DataFetcher<Data> fetcher){
            this.sourceKey = Preconditions3.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions3.checkNotNull(alternateKeys);
            this.fetcher = Preconditions3.checkNotNull(fetcher);
        }
    }

    /**
     * May return null; callers must handle a model this loader cannot load at this size and with
     * these options.
     */
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull LoadOptions options);

    boolean handles(@NonNull Model model);

}
