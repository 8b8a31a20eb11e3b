/*
 * Contract for turning a model into Glide load data. handles reports whether a loader accepts a
 * model. buildLoadData returns the fetcher plus cache keys for a given size and set of options, or
 * null.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

public interface ModelLoader<Model, Data> {

    class LoadData<Data> {

        public final List<Key> alternateKeys;

        public final Key sourceKey;

        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher<Data> fetcher) {
            this(sourceKey, Collections.<Key>emptyList(), fetcher);
        }

        /**
         * Each argument is checked non-null at construction; the two-argument constructor supplies
         * an empty alternate key list.
         */
        public LoadData(@NonNull Key sourceKey, @NonNull List<Key> alternateKeys, @NonNull DataFetcher<Data> fetcher){
            this.sourceKey = Preconditions.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcher);
        }
    }

    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);

    boolean handles(@NonNull Model model);

}
