/*
 * Has no members, and its private constructor prevents instances from being created.
 */
package unnamed;

/**
 * 工具类
 */
public final class Utils2 {

    private Utils2() {
    }
}
