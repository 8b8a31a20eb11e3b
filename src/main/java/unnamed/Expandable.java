package unnamed;

/**
 * setExpanded returns the state actually reached, which may differ from the one requested.
 */
public interface Expandable {

    /**
     * 切换展开状态
     *
     * @return 真实的expanded状态
     */
    boolean setExpanded(boolean isExpanded);

    /**
     * 获取真实的展现状态
     *
     * @return boolean值，内容是否处于展开状态
     */
    boolean isExpanded();
}
