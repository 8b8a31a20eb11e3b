/*
 * Factory contract that builds a T from a supplied DependencyResolver.
 */
package unnamed;

public interface Creator<T> {
    T create(DependencyResolver resolver);
}
