/*
 * A countdown latch whose cancel releases every waiting thread by counting down to zero.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public class CancellableLatch extends CountDownLatch {

  public CancellableLatch(int count) {
    super(count);
  }

  public void cancel() {
    while (getCount() > 0) {
      countDown();
    }
  }
}
