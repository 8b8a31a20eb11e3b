package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;

/**
 * Representation of a document backed by either a {@link DocumentsContract} provider or the local
 * filesystem.
 */
public abstract class DocumentFile {
    static final String TAG = "DocumentFile";

    /**
     * Every static factory passes null here, so top-level documents report no parent.
     */
    @Nullable
    private final DocumentFile parent;

    /**
     * Package-private, so only subclasses in this package can be created.
     */
    DocumentFile(@Nullable DocumentFile parent) {
        this.parent = parent;
    }

    /**
     * Create a {@link DocumentFile} representing the given filesystem {@link File}.
     */
    public static @NonNull DocumentFile fromFile(@NonNull File file) {
        // Nested files still get a null parent; parent links are not derived from the path.
        return new LocalDocumentFile(null, file);
    }

    /**
     * Create a {@link DocumentFile} representing the single document at the
     * given {@link Uri}.
     *
     * @param context   used to resolve {@link android.content.ContentResolver}
     *                  queries.
     * @param singleUri a single document to represent.
     */
    public static @Nullable DocumentFile fromSingleUri(@NonNull Context context, @NonNull Uri singleUri) {

        // Never returns null, and does not check that singleUri is a document Uri.
        return new SingleUriDocumentFile(null, context, singleUri);

    }

    /**
     * Create a {@link DocumentFile} representing the document tree rooted at
     * the given {@link Uri}.
     *
     * @param context external context for accessing {@link android.content.ContentResolver}.
     * @param treeUri a tree document to represent.
     */
    public static @Nullable DocumentFile fromTreeUri(@NonNull Context context, @NonNull Uri treeUri) {

        // Converts the tree Uri into a document Uri built from its tree document id, so the result
        // stands for the root of the tree.
        return new TreeDocumentFile(null,
                context,
                DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)));

    }

    /**
     * Indicates whether the given Uri represents a document.
     *
     * @param context used to access {@link android.content.ContentResolver}
     * @param self    Uri to check
     * @return true if the given Uri represents a document.
     */
    public static boolean isDocumentUri(@NonNull Context context, @Nullable Uri self) {

        // Pure delegation to DocumentsContract; a null Uri is passed through as given.
        return DocumentsContract.isDocumentUri(context, self);

    }

    /**
     * Returns a Uri that can be used to access this file.
     *
     * @return a Uri that can be used to access this file
     */
    public abstract @NonNull Uri getUri();

    /**
     * Returns the display name of this file.
     *
     * @return the display name of this file, or {@code null} if unknown
     */
    public abstract @Nullable String getName();

    /**
     * Returns the mime type of this file.
     *
     * @return the mime type of this file, or {@code null} if unknown
     */
    public abstract @Nullable String getType();

    /**
     * Indicates whether this file is a directory.
     *
     * @return true if this file is a directory, otherwise false
     */
    public abstract boolean isDirectory();

    /**
     * Indicates whether this file is a file.
     *
     * @return true if this file is a file, otherwise false
     */
    public abstract boolean isFile();

    /**
     * Whether this file represents a <em>virtual</em> file.
     *
     * @return true if this file is a virtual document, otherwise false
     */
    public abstract boolean isVirtual();

    /**
     * Returns the timestamp when this file was last modified, in milliseconds
     * since January 1, 1970 00:00:00.0 UTC.
     *
     * @return the timestamp when this file was last modified
     */
    public abstract long lastModified();

    /**
     * Returns the length of this file in bytes.
     *
     * @return the number of bytes in this file
     */
    public abstract long length();

    /**
     * Indicates whether the app has read permissions over this file.
     *
     * @return true if this file can be read, otherwise false
     */
    public abstract boolean canRead();

    /**
     * Indicates whether the app has write permissions over this file.
     *
     * @return true if this file can be written, otherwise false
     */
    public abstract boolean canWrite();

    /**
     * Rename this file to the given displayName.
     *
     * @param displayName the new display name of this file
     * @return true if this file is renamed successfully, otherwise false.
     */
    public abstract boolean renameTo(@NonNull String displayName);

    /**
     * Create a new document as a direct child of this directory.
     *
     * @param mimeType    the mime type of new related child document, you can use
     *                    {@link #createDirectory(String) createDirectory()} to create a directory
     *                    instead.
     * @param displayName the display name of new related child document
     * @return the child document, or {@code null} if create failed
     */
    public abstract @Nullable DocumentFile createFile(@NonNull String mimeType, @NonNull String displayName);

    /**
     * Create a new directory as a direct child of this directory.
     *
     * @param displayName the display name of new related child document
     * @return the child document, or {@code null} if create failed
     */
    public abstract @Nullable DocumentFile createDirectory(@NonNull String displayName);

    /**
     * Deletes this file.
     *
     * @return true if this file is deleted successfully, otherwise false.
     */
    public abstract boolean delete();

    /**
     * Indicates whether this file was found on the underlying storage service.
     *
     * @return true if this file exists, otherwise false.
     */
    public abstract boolean exists();

    /**
     * Returns the files contained in this directory.
     *
     * @return the files contained in this directory
     */
    public abstract @NonNull DocumentFile[] listFiles();

    /**
     * Returns the child of this directory with the given display name, or {@code null} if none.
     */
    public @Nullable DocumentFile findFile(@NonNull String displayName) {
        // listFiles() runs on every search, so repeated lookups in a large directory each pay for
        // a full listing.
        final DocumentFile[] files = listFiles();
        for (DocumentFile doc : files) {
            // Exact, case-sensitive match. Children with a null name never match, and with
            // duplicate names the first one listed wins.
            if (displayName.equals(doc.getName())) {
                return doc;
            }
        }
        // Also the result for an empty directory.
        return null;
    }

    /**
     * Returns the filesystem-like file that represents the parent of this
     * document.
     * <p>
     * The {@code fromSingleUri(Context, Uri)} and
     * {@code fromTreeUri(Context, Uri)} method does not support this method.
     * </p>
     *
     * @see DocumentFile#fromSingleUri(Context, Uri)
     * @see DocumentFile#fromTreeUri(Context, Uri)
     */
    public @Nullable DocumentFile getParentFile() {
        // Only what was given at construction; documents from the static factories return null.
        return parent;
    }
}
