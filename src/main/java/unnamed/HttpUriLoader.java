/*
 * Lets Glide load images from http and https Uris. Each Uri is turned into a GlideUrl and handed
 * to the loader the registry provides for GlideUrl, and Factory builds that inner loader for
 * InputStream data.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    private static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(Arrays.asList("http", "https")));

    private final ModelLoader<GlideUrl, Data> fileLoader;

    public HttpUriLoader(ModelLoader<GlideUrl, Data> fileLoader) {
        this.fileLoader = fileLoader;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(
            @NonNull Uri uri, int width, int height, @NonNull Options options) {
        // The whole Uri string, query included, becomes the GlideUrl, and width, height and
        // options are passed through unchanged.
        GlideUrl fileModel = new GlideUrl(uri.toString());
        return fileLoader.buildLoadData(fileModel, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // The scheme match is exact and case-sensitive, so a Uri with no scheme, or with its
        // scheme written as "HTTP", is not handled.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /** Factory for loading {@link InputStream}s from HTTP/HTTPS {@link Uri}s. */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            return new HttpUriLoader<>(registry.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
