package unnamed;

/**
 * 简单的 int 容器
 */
public class IntHolder {
    /**
     * Mutable and public, so whoever holds the instance can pass an int back through it.
     */
    public int value;
}
