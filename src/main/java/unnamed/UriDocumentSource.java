/*
 * Opens a PDF document for Pdfium from a URI. createDocument opens the URI read-only through the
 * ContentResolver and passes that descriptor and the password to PdfiumCore.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public class UriDocumentSource implements DocumentFactory2 {
    private Uri uri;

    public UriDocumentSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public com.shockwave.pdfium.PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException {
        return core.newDocument(context.getContentResolver().openFileDescriptor(uri, "r"), password);
    }
}
