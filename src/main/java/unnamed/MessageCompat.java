/*
 * Static helpers that read and set a Message's asynchronous flag by calling the platform methods
 * directly; the private constructor stops anyone from creating an instance.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.os.Message;

public final class MessageCompat {
    private static boolean asyncGetterSupported = true;
    private static boolean asyncSetterSupported = true;

    private MessageCompat() {
    }

    /**
     * SuppressLint only silences the API-level lint check, so these calls need a platform level
     * that provides them.
     */
    @SuppressLint("NewApi")
    public static boolean isAsynchronous(@NonNull Message message) {
        return message.isAsynchronous();
    }

    @SuppressLint("NewApi")
    public static void setAsynchronous(@NonNull Message message, boolean async)  {
        message.setAsynchronous(async);
    }
}
