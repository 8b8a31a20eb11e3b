/*
 * An Executor whose task running can be paused, resumed and queried.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface PausableExecutor extends Executor {
  public void pause();
  public void resume();
  public boolean isPaused();
}
