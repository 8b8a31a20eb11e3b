package unnamed;

/**
 * 所有 action 的标记接口
 */
public interface BaseAction extends Function {
}
