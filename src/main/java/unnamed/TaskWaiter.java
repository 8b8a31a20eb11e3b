/*
 * Lets a thread block until a Task completes or onSuccess is called. Either call releases the
 * single-count latch, and await returns true at that point, or false if the timeout runs out
 * first.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TaskWaiter implements OnCompleteListener<Void> {
    private final CountDownLatch latch = new CountDownLatch(1);

    public boolean await(long timeout, TimeUnit unit)
            throws InterruptedException {
        return latch.await(timeout, unit);
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        latch.countDown();
    }

    public void onSuccess() {
        latch.countDown();
    }

}
