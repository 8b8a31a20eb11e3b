package unnamed;

/**
 * The play information a ResultCallback2 receives on success.
 */
public interface ResultData {
}
