package unnamed;
import androidx.annotation.NonNull;

import android.os.Handler;
import android.os.Looper;

class MainHandlerFactory {

    @NonNull
    static Handler createLooperHandler() {
        // On a thread with no looper this falls back to the main looper. Otherwise the handler
        // posts to the calling thread's own looper.
        return Looper.myLooper() == null
                ? new Handler(Looper.getMainLooper())
                : new Handler();
    }

    private MainHandlerFactory() {

    }
}
