package unnamed;

/**
 * 类名：数据变更观察者
 * 
 * 关键信息：
 * 1. 提供onChanged()回调，默认不做任何处理
 */
public class ChangeObserver {
	/**
	 * The base version does nothing, so overriding is optional.
	 */
	public void onChanged() {
	}
}
