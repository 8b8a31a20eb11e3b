/*
 * Callback that takes three typed arguments and returns no result.
 */
package unnamed;

public interface Action3 <T1,T2,T3> extends BaseAction{
	void call(T1 t1,T2 t2,T3 t3);

}
