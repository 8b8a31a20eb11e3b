/*
 * Callback that takes two typed arguments and returns nothing.
 */
package unnamed;

public interface Action2 <T1,T2> extends BaseAction{
	void call(T1 t1,T2 t2);

}
