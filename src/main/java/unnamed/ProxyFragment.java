/*
 * Adds nothing to BaseBean and inherits all its state and behavior.
 */
package unnamed;

public class ProxyFragment extends BaseBean {
}
