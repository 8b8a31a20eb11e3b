/*
 * Reads the system-wide animator duration scale from global settings through a content resolver,
 * with 1 when the setting is absent; tests can also set a static default scale.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorDurationUtil {

    private static float defaultAnimatorScale = 1f;

    @VisibleForTesting
    public static void setDefaultSystemAnimatorDurationScale(float scale) {
        defaultAnimatorScale = scale;
    }

    public float getSystemAnimatorDurationScale(@NonNull ContentResolver contentResolver) {
            return Settings.Global.getFloat(
                    contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f /* default */);
    }
}
