package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * A DocumentFile inside a document tree the user granted: besides what a single document tells,
 * it lists, creates and renames through the document provider.
 */
class TreeDocumentFile extends SingleUriDocumentFile {

    TreeDocumentFile(@Nullable DocumentFile parent, Context context, Uri uri) {
        super(parent, context, uri);
    }

    @Override
    public @Nullable DocumentFile createFile(@NonNull String mimeType, @NonNull String displayName) {
        Uri created = createDocument(mimeType, displayName);
        return created != null ? new TreeDocumentFile(this, context, created) : null;
    }

    @Override
    public @Nullable DocumentFile createDirectory(@NonNull String displayName) {
        return createFile(DocumentsContract.Document.MIME_TYPE_DIR, displayName);
    }

    @Override
    public @NonNull DocumentFile[] listFiles() {
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<DocumentFile> children = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(childrenUri,
                new String[] {DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                children.add(new TreeDocumentFile(this, context,
                        DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        } catch (Exception e) {
            // An unreadable directory lists what was read before the failure.
        }
        return children.toArray(new DocumentFile[0]);
    }

    /** On success this file then stands for the renamed document's Uri. */
    @Override
    public boolean renameTo(@NonNull String displayName) {
        try {
            Uri renamed = DocumentsContract.renameDocument(context.getContentResolver(), uri, displayName);
            if (renamed != null) {
                uri = renamed;
                return true;
            }
        } catch (Exception e) {
            // The provider refused; the name stays.
        }
        return false;
    }

    private @Nullable Uri createDocument(String mimeType, String displayName) {
        try {
            return DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, displayName);
        } catch (Exception e) {
            return null;
        }
    }
}
