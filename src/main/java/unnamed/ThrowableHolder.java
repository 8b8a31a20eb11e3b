/*
 * Carries a throwable together with a flag telling whether error UI should be suppressed. Both are
 * fixed at construction, and the one-argument constructor leaves the flag false. It also stores a
 * mutable execution scope through the ExecutionScopeHolder interface.
 */
package unnamed;

public class ThrowableHolder implements ExecutionScopeHolder {

  protected final Throwable throwable;
  protected final boolean suppressErrorUi;
  private Object executionScope;

  public ThrowableHolder(Throwable anEx) {
    throwable = anEx;
    suppressErrorUi = false;
  }

  public ThrowableHolder(Throwable anEx, boolean suppressErrorUi) {
    throwable = anEx;
    this.suppressErrorUi = suppressErrorUi;
  }

  @Override
  public Object getExecutionScope() {
    return executionScope;
  }

  public Throwable getThrowable() {
    return throwable;
  }

  public boolean isSuppressErrorUi() {
    return suppressErrorUi;
  }

  @Override
  public void setExecutionScope(Object executionScope) {
    this.executionScope = executionScope;
  }
}
