/*
 * Opens a zip archive at a path, decoding entry names and comments with the given charset.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public final class ZipFiles {
    public static ZipFile openZipFile(final String zipPath, final Charset charset) throws IOException {
        return new ZipFile(zipPath, charset);
    }
}
