/*
 * Opens an asset path from an AssetManager as an InputStream, filling in the stream-specific open
 * and close steps of AssetPathFetcher and reporting InputStream as the data class.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends AssetPathFetcher<InputStream> {

    public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    protected void close(InputStream data) throws IOException {
        data.close();
    }

    @Override
    protected InputStream openData(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
