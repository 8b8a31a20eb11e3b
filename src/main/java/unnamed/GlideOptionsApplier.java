/*
 * Declares a deprecated callback that applies options to a GlideBuilder, given a Context.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

@Deprecated
interface GlideOptionsApplier {
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
