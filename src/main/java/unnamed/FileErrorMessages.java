package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileErrorMessages {
    /**
     * Builds "file -> other: reason", leaving out any null parts; for example a.txt, b.txt and
     * "exists" gives "a.txt -> b.txt: exists".
     */
    public static final String constructMessage(File file, File other, String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (other != null) {
            sb.append(" -> " + other);
        }
        if (reason != null) {
            sb.append(": " + reason);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
