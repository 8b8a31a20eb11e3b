package unnamed;

public interface DefaultValueConstants {
    /**
     * Interface fields are implicitly public static final.
     */
    int DEFAULT_VALUE = 1;

}
