/*
 * Registers an observer on a content URI, including its descendant URIs, that passes each change's
 * selfChange flag to the given function. It returns the observer so the caller can unregister it
 * later.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

public final class ContentObserverKt {
    @NotNull
    public static final ContentObserver registerObserver(@NotNull ContentResolver contentResolver, @NotNull Uri uri, @NotNull final UnaryFunction<? super Boolean, UnitValue> observer) {
        Intrinsics.checkNotNullParameter(contentResolver, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has a Looper, and callbacks arrive on that thread.
        ContentObserver contentObserver = new ContentObserver(new Handler()) {
            @Override // android.database.ContentObserver
            public void onChange(boolean selfChange) {
                observer.invoke(Boolean.valueOf(selfChange));
            }
        };
        contentResolver.registerContentObserver(uri, true, contentObserver);
        return contentObserver;
    }
}
