/*
 * Static helper that writes the accepted content MIME types straight into an EditorInfo field.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompat {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
