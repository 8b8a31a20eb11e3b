/*
 * Supplies asset data as a ParcelFileDescriptor through the AssetPathFetcher base class. The
 * constructor passes the AssetManager and path up, openData opens the asset as a descriptor, close
 * releases it, and getDataClass reports the produced type.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class ParcelFileDescriptorAssetLoader extends AssetPathFetcher<ParcelFileDescriptor> {
	public ParcelFileDescriptorAssetLoader(AssetManager assetManager, String assetPath) {
		super(assetManager, assetPath);
	}

	@Override
	protected void close(ParcelFileDescriptor data) throws IOException {
		data.close();
	}

	@Override
	protected ParcelFileDescriptor openData(AssetManager assetManager, String assetPath) throws IOException {
		// openFd works only for assets stored uncompressed, and otherwise throws an IOException.
		AssetFileDescriptor fileDescriptor = assetManager.openFd(assetPath);
		return fileDescriptor.getParcelFileDescriptor();
	}

	@NonNull
	@Override
	public Class<ParcelFileDescriptor> getDataClass() {
		return ParcelFileDescriptor.class;
	}
}
