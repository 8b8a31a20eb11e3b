/*
 * Exposes two APK helpers through one static companion instance. As written, both methods only
 * check that their arguments are non-null: installApk then returns without further work, and
 * deleteOldApk returns true whatever the path.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import java.io.File;

public final class ApkUtils {
    @NotNull
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each checkNotNullParameter call throws an exception naming the parameter if that
         * argument is null; nothing else happens after the three checks.
         */
        public final void installApk(@NotNull Context context, @NotNull String authorities, @NotNull File apk) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(authorities, "authorities");
            Intrinsics.checkNotNullParameter(apk, "apk");
        }

        public final boolean deleteOldApk(@NotNull Context context, @NotNull String oldApkPath) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(oldApkPath, "oldApkPath");
            return true;
        }
    }
}
