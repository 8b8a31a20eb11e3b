/*
 * Resolves a Uri to a file path: file Uris give their path, external storage documents are rebuilt
 * from their id, media documents are looked up in MediaStore by id, and any other Uri is queried
 * for its DATA column. Every lookup that fails returns null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/**
 * File helpers of the app: the file path behind a content or file Uri (KitKat's document Uris
 * included), and whether a path names an existing file.
 */
public class FileUtils {

    public static String getKITKATPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String id = DocumentsContract.getDocumentId(uri);
            // An id such as "primary:Download/a.pdf" gives the external storage directory plus
            // "/Download/a.pdf", and "1234-5678:x" gives "/storage/1234-5678/x". Text after a
            // second colon is dropped.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split = id.split(":");
                String base = "primary".equalsIgnoreCase(split[0]) ? Environment.getExternalStorageDirectory().toString() : "/storage/" + split[0];
                return base + "/" + (split.length > 1 ? split[1] : "");
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String[] split = id.split(":");
                // An id such as "video:42" queries the video table for _ID 42. Any type other than
                // video or audio falls back to the images table.
                Uri content = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                return dataColumn(context, content, MediaStore.MediaColumns._ID + "=?", new String[]{split[split.length - 1]});
            }
        }
        // Non-document Uris and document Uris from other providers are queried directly.
        return dataColumn(context, uri, null, null);
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        // Try-with-resources closes the cursor on every path.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            // An empty result, a null cursor, or a RuntimeException such as a missing DATA column
            // all end in null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean fileIsExists(String path) {
        // A null or empty path returns false without touching the file system.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
