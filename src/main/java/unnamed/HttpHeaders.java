package unnamed;

/**
 * The extra HTTP headers a WebViewController loads its pages with.
 */
public class HttpHeaders {
}
