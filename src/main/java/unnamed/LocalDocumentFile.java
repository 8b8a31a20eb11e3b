/*
 * Implements the DocumentFile operations on a java.io.File. Queries forward to the file. The MIME
 * type comes from the file name's extension through MimeTypeMap. Create and list methods wrap each
 * child in a new LocalDocumentFile with this object as its parent. Failures return false, null or
 * an empty array instead of throwing.
 */
package unnamed;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A DocumentFile on a plain java.io.File.
 */
class LocalDocumentFile extends DocumentFile {
    /**
     * Not final because renameTo replaces it with the renamed file.
     */
    private File file;

    LocalDocumentFile(@Nullable DocumentFile parent, File file) {
        super(parent);
        this.file = file;
    }

    @Override
    public @NonNull Uri getUri() {
        return Uri.fromFile(file);
    }

    @Override
    public @Nullable String getName() {
        return file.getName();
    }

    /** Null for a directory; from the file name's extension, else application/octet-stream. */
    @Override
    public @Nullable String getType() {
        if (file.isDirectory()) {
            return null;
        }
        String name = file.getName();
        // lastIndexOf takes the last extension, so "a.tar.gz" gives "gz". A name without a dot
        // skips the lookup.
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public boolean isDirectory() {
        return file.isDirectory();
    }

    @Override
    public boolean isFile() {
        return file.isFile();
    }

    @Override
    public boolean isVirtual() {
        return false;
    }

    @Override
    public long lastModified() {
        return file.lastModified();
    }

    @Override
    public long length() {
        return file.length();
    }

    @Override
    public boolean canRead() {
        return file.canRead();
    }

    @Override
    public boolean canWrite() {
        return file.canWrite();
    }

    @Override
    public boolean renameTo(@NonNull String displayName) {
        // The new name is resolved in the same parent directory, so the file is renamed in place.
        File target = new File(file.getParentFile(), displayName);
        if (file.renameTo(target)) {
            // The field changes only on success, so getUri and later calls follow the new path. On
            // failure the old file stays wrapped.
            file = target;
            return true;
        }
        return false;
    }

    /** The MIME type's usual extension is added to the name when it has one. */
    @Override
    public @Nullable DocumentFile createFile(@NonNull String mimeType, @NonNull String displayName) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // For example, "image/png" with the name "a" gives "a.png". A type with no known extension
        // leaves the name as given.
        File target = new File(file, extension != null ? displayName + "." + extension : displayName);
        try {
            // createNewFile returns false when the name already exists, so an existing file yields
            // null.
            return target.createNewFile() ? new LocalDocumentFile(this, target) : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public @Nullable DocumentFile createDirectory(@NonNull String displayName) {
        File target = new File(file, displayName);
        // A directory that already exists counts as success and is wrapped. mkdir creates no
        // missing parent directories.
        return target.isDirectory() || target.mkdir() ? new LocalDocumentFile(this, target) : null;
    }

    /** A directory is emptied first; false when anything in it could not be deleted. */
    @Override
    public boolean delete() {
        // && short-circuits, so a directory is not deleted when emptying it failed. For a plain
        // file, deleteContents finds no listing and returns true.
        return deleteContents(file) && file.delete();
    }

    @Override
    public boolean exists() {
        return file.exists();
    }

    @Override
    public @NonNull DocumentFile[] listFiles() {
        ArrayList<DocumentFile> children = new ArrayList<>();
        // listFiles returns null for a plain file or on an I/O error, and both cases give an empty
        // array.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                children.add(new LocalDocumentFile(this, child));
            }
        }
        return children.toArray(new DocumentFile[0]);
    }

    private static boolean deleteContents(File directory) {
        File[] files = directory.listFiles();
        boolean success = true;
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    // Subdirectories are emptied first because File.delete fails on a non-empty
                    // directory.
                    success &= deleteContents(child);
                }
                // &= keeps deleting after a failure while still making the result false.
                success &= child.delete();
            }
        }
        return success;
    }
}
