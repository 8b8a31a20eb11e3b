/*
 * Holds one shared Options instance with fixed connection and socket timeouts of 10000 ms (ten
 * seconds) each, read through getOptions; there are no setters, so every caller sees the same
 * values.
 */
package unnamed;

/**
 * Connection settings the HTTP client reads when it builds a request.
 */
public final class NetworkConfig {
    private static final Options OPTIONS = new Options();

    private NetworkConfig() {
    }

    public static Options getOptions() {
        return OPTIONS;
    }

    public static final class Options {
        private final int connectionTimeoutInMillis = 10000;
        private final int socketTimeoutInMillis = 10000;

        public int getConnectionTimeoutInMillis() {
            return connectionTimeoutInMillis;
        }

        public int getSocketTimeoutInMillis() {
            return socketTimeoutInMillis;
        }
    }
}
