package unnamed;

import org.apache.commons.io.IOUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers that report failure by their result instead of throwing.
 */
public final class IoUtils2 {

    private IoUtils2() {
    }

    /**
     * The whole stream read as UTF-8 text, or null when reading fails.
     */
    public static String getString(InputStream inputStream) {
        try {
            return IOUtils.toString(inputStream, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        IOUtils.closeQuietly(closeable);
    }
}
