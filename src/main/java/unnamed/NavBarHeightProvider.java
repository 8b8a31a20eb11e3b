/*
 * Supplies a display height for a non-null context by returning
 * NavigationBarUtils.rejectedNavHeight for it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class NavBarHeightProvider implements DisplayHeightProvider {
    @Override
    public int getDisplayRealHeight(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return NavigationBarUtils.INSTANCE.rejectedNavHeight(context);
    }
}
