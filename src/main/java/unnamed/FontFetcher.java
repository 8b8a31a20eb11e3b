package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * Fetching of downloadable fonts: its result type.
 */
final class FontFetcher {
    private FontFetcher() {
    }

    /** A fetched typeface, or the FontRequestCallback failure code when there is none. */
    static final class FetchResult {
        final Typeface typeface;
        final int resultCode;

        FetchResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = FontsContractCompat.FontRequestCallback.RESULT_OK;
        }

        FetchResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }

        boolean isSuccessful() {
            return resultCode == FontsContractCompat.FontRequestCallback.RESULT_OK;
        }
    }
}
