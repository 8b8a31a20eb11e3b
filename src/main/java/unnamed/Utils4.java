package unnamed;

public final class Utils4 {
    /**
     * The private constructor blocks instantiation, and the class has no members.
     */
    private Utils4() {
    }
}
