/*
 * Callback through which a failure is reported as a Throwable.
 */
package unnamed;

public interface ErrorCallback {
    public void onError(Throwable e);
}
