/*
 * Gates run behind three states. takeOver while idle runs it and leaves the state running, where
 * further takeOver calls do nothing. After resume, each takeOver reruns the resume action instead.
 * reset returns the state to idle.
 */
package unnamed;

public abstract class TakeOverRunnable implements Runnable {

  private static final byte STATE_IDLE = 0;
  private static final byte STATE_RUNNING = 1;
  private static final byte STATE_RESUMED = 2;

  private Runnable resumeAction;
  private byte state = STATE_IDLE;

  public void reset() {
    state = STATE_IDLE;
  }

  public void resume() {
    if (resumeAction != null) {
      resumeAction.run();
    }
    state = STATE_RESUMED;
  }

  public void setResumeAction(final Runnable action) {
    resumeAction = action;
  }

  public void takeOver() {
    takeOver(null);
  }

  public void takeOver(final Runnable action) {

    if (action != null) {
      // Replaced even while running, so the next resume uses the new action.
      resumeAction = action; // override resume action.
    }

    switch (state) {
      case STATE_IDLE:
        state = STATE_RUNNING;
        run();
        break;
      case STATE_RESUMED:
        resume();
        break;
      // case STATE_RUNNING -> do nothing.
    }
  }
}
