/*
 * Callback that takes one argument of type T and returns nothing.
 */
package unnamed;

public interface Action1 <T> extends BaseAction{
	void call(T t);
}
