package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileErrorMessages {
    /**
     * Builds "file -> file2: str", leaving out any null parts; for example a.txt, b.txt and
     * "exists" gives "a.txt -> b.txt: exists".
     */
    public static final String constructMessage(File file, File file2, String str) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": " + str);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
