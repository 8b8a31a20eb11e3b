/*
 * Answers each DocumentFile question by querying the content resolver for one column of the single
 * Uri, so every call is a fresh provider round trip. Failed queries and empty cursors fall back to
 * null or 0 rather than throwing. isFile, canRead and canWrite combine the MIME type, the caller's
 * Uri grants and provider flag bits. Deletion goes to DocumentsContract, while creating, renaming
 * and listing throw UnsupportedOperationException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A DocumentFile on one document Uri; what it tells comes from the document provider. A single
 * document cannot list, create or rename.
 */
class SingleUriDocumentFile extends DocumentFile {
    final Context context;
    Uri uri;

    SingleUriDocumentFile(@Nullable DocumentFile parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public @NonNull Uri getUri() {
        return uri;
    }

    @Override
    public @Nullable String getName() {
        return queryString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    /** Null for a directory. */
    @Override
    public @Nullable String getType() {
        String type = rawType();
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(type) ? null : type;
    }

    @Override
    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(rawType());
    }

    @Override
    public boolean isFile() {
        // A type that could not be read (null or empty) counts as neither file nor directory.
        String type = rawType();
        return !DocumentsContract.Document.MIME_TYPE_DIR.equals(type) && !TextUtils.isEmpty(type);
    }

    @Override
    public boolean isVirtual() {
        // A Uri that is not a document Uri is never virtual; otherwise the flag bit decides, and a
        // failed flags query gives 0, so false.
        return DocumentsContract.isDocumentUri(context, uri)
                && (queryLong(DocumentsContract.Document.COLUMN_FLAGS) & DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) != 0;
    }

    @Override
    public long lastModified() {
        // 0 when the column is null, the cursor is empty or the query fails.
        return queryLong(DocumentsContract.Document.COLUMN_LAST_MODIFIED);
    }

    @Override
    public long length() {
        return queryLong(DocumentsContract.Document.COLUMN_SIZE);
    }

    @Override
    public boolean canRead() {
        // Besides the read grant the type must be known, so a document whose type query fails is
        // reported unreadable.
        return hasUriPermission(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION) && !TextUtils.isEmpty(rawType());
    }

    /**
     * Needs write permission, and a provider that allows deleting the document, writing to a file,
     * or creating in a directory.
     */
    @Override
    public boolean canWrite() {
        // The permission check comes first, so no provider query runs when the grant is missing.
        if (!hasUriPermission(android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) {
            return false;
        }
        String type = rawType();
        long flags = queryLong(DocumentsContract.Document.COLUMN_FLAGS);
        // An unknown type gives false even when the flags would allow writing.
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // Delete support alone is enough, for files and directories alike.
        if ((flags & DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0) {
            return true;
        }
        // A directory counts as writable when children can be created in it; for a file only the
        // write flag is left.
        if (DocumentsContract.Document.MIME_TYPE_DIR.equals(type)) {
            return (flags & DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE) != 0;
        }
        return (flags & DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0;
    }

    @Override
    public boolean renameTo(@NonNull String displayName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public @Nullable DocumentFile createFile(@NonNull String mimeType, @NonNull String displayName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public @Nullable DocumentFile createDirectory(@NonNull String displayName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean delete() {
        try {
            // Any exception from the provider becomes false, the same answer as a refused delete.
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean exists() {
        // Only the id column is asked for; a cursor with at least one row means the provider still
        // knows the document.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[] {DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public @NonNull DocumentFile[] listFiles() {
        throw new UnsupportedOperationException();
    }

    private String rawType() {
        return queryString(DocumentsContract.Document.COLUMN_MIME_TYPE);
    }

    private boolean hasUriPermission(int modeFlags) {
        return context.checkCallingOrSelfUriPermission(uri, modeFlags) == PackageManager.PERMISSION_GRANTED;
    }

    private @Nullable String queryString(String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {column}, null, null, null)) {
            // Only the first row's first column is read; SQL NULL, an empty cursor and a null
            // cursor all give null. try-with-resources closes the cursor and skips a null one.
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private long queryLong(String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {column}, null, null, null)) {
            // Same lookup as queryString, with 0 for every missing or failed case, which callers
            // then read as no flags, no size or no time.
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
