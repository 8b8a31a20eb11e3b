package unnamed;

public interface HeaderProvider {
    /**
     * May return null.
     */
    public @Nullable2
    String buildHeader();
}
