package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Queues work on the looper it is built with (the main looper, through {@link MainQueueHolder}).
 */
public class MainQueue extends Handler {

    public MainQueue(Looper looper) {
        super(looper);
    }
}
