package unnamed;

import android.content.Context;

import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/**
 * Builds a Pdfium document opened with the given password; IOException propagates.
 */
public interface DocumentFactory2 {
    com.shockwave.pdfium.PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException;
}
