/*
 * Loads a content Uri as a ParcelFileDescriptor by filling in LocalUriFetcher's open, close and
 * data-class methods.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorLoader extends LocalUriFetcher<ParcelFileDescriptor> {
    public ParcelFileDescriptorLoader(
            ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    protected void close(ParcelFileDescriptor data) throws IOException {
        // Closing the returned ParcelFileDescriptor is what releases the file opened in
        // openResource.
        data.close();
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    protected ParcelFileDescriptor openResource(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException {
        // Opens read-only; a null result from the resolver becomes a FileNotFoundException naming
        // the Uri, and otherwise the descriptor held inside the asset descriptor is returned.
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return assetFileDescriptor.getParcelFileDescriptor();
    }
}
