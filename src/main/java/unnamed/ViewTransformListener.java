/*
 * Callbacks receiving a view when its scale or translation changes.
 */
package unnamed;

import android.view.View;

public interface ViewTransformListener<T extends View> {

    void onScaleChanged(T view);

    void onTranslationChanged(T view);
}
