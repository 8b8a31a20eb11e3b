package unnamed;

/**
 * Base of the Base64 helper holders.
 */
public class Base64Kt {
}
