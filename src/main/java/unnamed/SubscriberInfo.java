/*
 * Exposes a subscriber's class, its subscribing methods, its superclass's subscriber info and
 * whether that superclass should be checked.
 */
package unnamed;
import rx.Subscriber;

public interface SubscriberInfo {
    /**
     * 获取订阅者的类
     */
    Class<?> getSubscriberClass();

    /**
     * 获取订阅方法数组
     */

    SubscriberMethod[] getSubscriberMethods();

    /**
     * 获取父类的订阅者信息
     */

    SubscriberInfo getSuperSubscriberInfo();

    /**
     * 是否需要检查父类的订阅者
     */
    boolean shouldCheckSuperclass();
}
