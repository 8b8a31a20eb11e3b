/*
 * Describes one subscriber method: the reflected method, the event type it accepts, its thread
 * mode, priority and sticky flag. Two instances are equal when they have the same declaring class,
 * method name and event type. The check compares a signature string that each instance builds
 * once, lazily and under its own lock.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 事件订阅方法
 */
public class SubscriberMethod {

    /**
     * 订阅方法
     */
    final Method method;

    /**
     * 用于描述订阅方法的线程模式
     * 该线程模式用于标识该方法是需要在何种线程中进行调用
     */
    final ThreadMode threadMode;

    /**
     * 订阅方法中参数对应的class对象，用于表明在该方法中可以处理哪种事件类型的消息
     */
    final Class<?> eventType;

    /**
     * 订阅方法接受的优先级
     */
    final int priority;

    /**
     * 标识订阅的方法是否接收粘性事件
     */
    final boolean sticky;

    /**
     * 在equals方法中会使用方法拼接的方法字符串对订阅方法进行比较，这里使用懒加载的方式进行初始化
     */
    String methodString;
    

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode,int priority,boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority=priority;
        this.sticky=sticky;
    }

    /**
     * 用于检验相同method的方法签名使用
     */
    private synchronized void checkMethodString() {
        // Example: method onEvent in class a.B taking c.D gives the string a.B#onEvent(c.D, which
        // is then reused on later comparisons.
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            checkMethodString();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod) other;
            // The other instance may never have compared before, so its string is built too before
            // the two are compared.
            otherSubscriberMethod.checkMethodString();
            // Check to see if the method and the event type is the same
            return methodString.equals(otherSubscriberMethod.methodString);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Method.hashCode mixes only the declaring class name and the method name, and both are
        // part of the signature string, so equal instances hash alike.
        return method.hashCode();
    }
}
