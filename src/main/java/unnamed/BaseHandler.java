/*
 * Abstract layer over HandlerBase that declares no members of its own.
 */
package unnamed;

public abstract class BaseHandler extends HandlerBase {
}
