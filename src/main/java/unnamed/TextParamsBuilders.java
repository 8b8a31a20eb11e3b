/*
 * Creates a PrecomputedText parameter builder from a text paint; PrecomputedText needs Android API
 * 28.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextParamsBuilders {
  public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint text) {
    return new PrecomputedText.Params.Builder(text);
  }
}
