/*
 * Passes a FontFetcher.FetchResult to a FontRequestCallback by posting the matching callback
 * method onto a Handler. dispatchResult decides between success and failure. The two private
 * methods each post a Runnable, so the callback runs later on the handler's thread and never
 * inside dispatchResult itself.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Typeface;
import android.os.Handler;

class TypefaceResultDispatcher {
    @NonNull
    private final androidx.core.provider.FontsContractCompat.FontRequestCallback callback;
    @NonNull
    private final Handler handler;
    TypefaceResultDispatcher(@NonNull androidx.core.provider.FontsContractCompat.FontRequestCallback callback) {
        // With no handler given, the one from MainHandlerFactory.createLooperHandler is used.
        this(callback, MainHandlerFactory.createLooperHandler());
    }

    TypefaceResultDispatcher(@NonNull androidx.core.provider.FontsContractCompat.FontRequestCallback callback, @NonNull Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    private void onTypefaceRequestFailed(final int errorCode) {
        final androidx.core.provider.FontsContractCompat.FontRequestCallback localCallback = callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                localCallback.onTypefaceRequestFailed(errorCode);
            }
        });
    }

    private void onTypefaceRetrieved(@NonNull final Typeface typeface) {
        final androidx.core.provider.FontsContractCompat.FontRequestCallback localCallback = callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                localCallback.onTypefaceRetrieved(typeface);
            }
        });

    }

    /**
     * A successful result delivers its typeface; any other result delivers its resultCode as the
     * error code.
     */
    void dispatchResult(@NonNull FontFetcher.FetchResult result) {
        if (result.isSuccessful()) {
            onTypefaceRetrieved(result.typeface);
        } else {
            onTypefaceRequestFailed(result.resultCode);
        }
    }
}
