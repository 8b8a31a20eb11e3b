package unnamed;

import rx.functions.Function;

/**
 * 所有 action 的标记接口
 */
public interface BaseAction extends Function {
}
