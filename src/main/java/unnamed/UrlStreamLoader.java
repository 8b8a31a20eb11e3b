/*
 * Glide model loader that accepts java.net.URL models by wrapping each in a GlideUrl and
 * delegating to the registry's GlideUrl-to-InputStream loader. The nested Factory gets that
 * delegate from the MultiModelLoaderFactory when Glide builds the loader.
 */
package unnamed;
import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

public class UrlStreamLoader implements ModelLoader<URL, InputStream> {
    private final ModelLoader<GlideUrl, InputStream> streamLoader;

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public boolean handles(@NonNull URL model) {
        // Accepts every URL; whether it can actually be fetched is left to the delegate loader.
        return true;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height, @NonNull Options options) {
        // Width, height and options are passed through unchanged.
        return this.streamLoader.buildLoadData(new GlideUrl(model), width, height, options);
    }

    /**
     * The default factory for {@link UrlStreamLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<URL, InputStream> {

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory registry) {
            return new UrlStreamLoader(registry.build(GlideUrl.class, InputStream.class));
        }

        /**
         * Holds no resources of its own, so teardown has nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
