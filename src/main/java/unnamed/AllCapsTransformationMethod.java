/*
 * Upper-cases text with the locale read once when the object is built, so a later language change
 * has no effect on an existing instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

/**
 * Transforms CharSequences to ALL CAPS. Uses a locale from current Configuration.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AllCapsTransformationMethod implements TransformationMethod {

    /**
     * Set only in the constructor and reused for every transformation.
     */
    private Locale locale;

    public AllCapsTransformationMethod(Context context) {
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source gives null back, and no locale lookup happens.
        if (source != null) {
            return source.toString().toUpperCase(locale);
        }
        return null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
    }
}
