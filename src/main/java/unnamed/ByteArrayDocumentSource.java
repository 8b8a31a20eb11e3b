/*
 * Supplies a PDF document that Pdfium opens from an in-memory byte array, with an optional
 * password.
 */
package unnamed;

import android.content.Context;

import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public class ByteArrayDocumentSource implements DocumentFactory2 {

    private byte[] data;

    public ByteArrayDocumentSource(byte[] data) {
        this.data = data;
    }

    @Override
    public com.shockwave.pdfium.PdfDocument createDocument(Context context, PdfiumCore core, String password)
            throws IOException {
        // The array is passed as held, so changing it after construction affects later documents.
        return core.newDocument(data, password);
    }
}
