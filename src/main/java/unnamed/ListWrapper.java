/*
 * Exposes a given ListHead as a ListSource whose isActive always returns false; toString keeps
 * Object's class-name-and-hash form.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * Holds a list in an inactive state.
 */
public final class ListWrapper implements ListSource {
  @NotNull
  private final ListHead list;

  public ListWrapper(@NotNull ListHead list) {
    this.list = list;
  }

  @NotNull
  @Override
  public ListHead getList() {
    return list;
  }

  @Override
  public boolean isActive() {
    return false;
  }

  @NotNull
  @Override
  public String toString() {
    return super.toString();
  }
}
