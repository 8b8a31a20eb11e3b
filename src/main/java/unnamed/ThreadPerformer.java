/*
 * Declares two ways to run a Runnable: multi-threaded or non-threaded.
 */
package unnamed;

interface ThreadPerformer {
  void performMultiThreaded(Runnable r);

  void performNonThreaded(Runnable r);
}
