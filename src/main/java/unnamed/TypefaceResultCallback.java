package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TypefaceResultCallback extends FontCallback {
  private final TypefaceApplier applier;

  private boolean cancelled;

  private final Typeface typeface;

  @Override
  public void onFontRetrieved(Typeface typeface, boolean fromCache) {
    updateIfNotCancelled(typeface);
  }

  @Override
  public void onFontRetrievalFailed(int errorCode) {
    // On failure, the fallback typeface passed at construction is applied, so the applier always
    // receives a result unless cancelled.
    updateIfNotCancelled(typeface);
  }

  /**
   * Only suppresses later callbacks. A typeface already applied stays in place.
   */
  public void cancel() {
    cancelled = true;
  }

  public TypefaceResultCallback(TypefaceApplier applier, Typeface typeface) {
    this.typeface = typeface;
    this.applier = applier;
  }

  private void updateIfNotCancelled(Typeface originalTypeface) {
    if (!cancelled) applier.apply(originalTypeface);
  }

  /**
   * Applies the Typeface resulting from a font retrieval.
   */
  public interface TypefaceApplier {
    /**
     * Apply the new Typeface where it is needed.
     * @param typeface the loaded typeface
     */
    void apply(Typeface typeface);
  }
}
