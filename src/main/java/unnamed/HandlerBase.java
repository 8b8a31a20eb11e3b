package unnamed;

/**
 * Base of the handlers; it gives its subclasses no members of its own.
 */
public abstract class HandlerBase {
}
