/*
 * Opens a content Uri as a read-only AssetFileDescriptor through the ContentResolver and releases
 * it again, filling in the resource hooks of the LocalUriFetcher base class. openResource produces
 * the descriptor, close releases that same object, and getDataClass names the type handed out.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends LocalUriFetcher<AssetFileDescriptor> {

  public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  protected void close(AssetFileDescriptor data) throws IOException {
    data.close();
  }

  @Override
  protected AssetFileDescriptor openResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    AssetFileDescriptor assetFileDescriptor =
        contentResolver.openAssetFileDescriptor(uri, /* mode= */ "r");
    // A null result from openAssetFileDescriptor becomes a FileNotFoundException naming the Uri,
    // so callers never receive a null descriptor.
    if (assetFileDescriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    return assetFileDescriptor;
  }

  @NonNull
  @Override
  public Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }
}
