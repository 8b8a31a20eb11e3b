/*
 * Lets one object be run as a task and also be cancelled.
 */
package unnamed;

import anet.channel.request.Cancelable;

public interface CancelableRunnable extends Cancelable, Runnable {
}
