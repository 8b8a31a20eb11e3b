/*
 * Exposes one eagerly built shared instance; the private constructor prevents others.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class SingletonHolder {
  @NotNull
  public static final SingletonHolder INSTANCE;
  private SingletonHolder() {}

  static {
    INSTANCE = new SingletonHolder();
  }
}
