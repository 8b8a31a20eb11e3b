package unnamed;

public final class SingletonHolder {
  @NotNull
  public static final SingletonHolder INSTANCE;
  private SingletonHolder() {}

  static {
    INSTANCE = new SingletonHolder();
  }
}
