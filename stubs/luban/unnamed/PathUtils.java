// Stand-in for the Luban image-compression library's file checks (suffix, image type, size threshold).
package unnamed;

import java.io.File;
import java.util.Locale;

public class PathUtils {

    public static String getSuffix(String path) {
        if (path == null) {
            return ".jpg";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        if (dot < 0 || dot < slash) {
            return ".jpg";
        }
        return path.substring(dot).toLowerCase(Locale.ROOT);
    }

    public static boolean isReadableImage(String path) {
        if (path == null || !new File(path).canRead()) {
            return false;
        }
        String suffix = getSuffix(path);
        return suffix.equals(".jpg") || suffix.equals(".jpeg") || suffix.equals(".png") || suffix.equals(".webp")
                || suffix.equals(".bmp");
    }

    /** ignoreBy is in KB: smaller files are used as they are. */
    public static boolean needCompress(int ignoreBy, String path) {
        if (ignoreBy <= 0) {
            return true;
        }
        File file = new File(path);
        return file.exists() && file.length() > ((long) ignoreBy << 10);
    }
}
