/*
 * Receives the result of a font load: the Typeface and whether it arrived synchronously, or a
 * failure reason code.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class FontCallback {

    public abstract void onFontRetrieved(Typeface typeface, boolean fontWasRetrievedSynchronously);

    public abstract void onFontRetrievalFailed(int reason);
}
