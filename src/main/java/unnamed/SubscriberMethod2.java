/*
 * Holds an immutable description of an EventBus subscriber method: method name, event type, thread
 * mode, priority and sticky flag.
 */
package unnamed;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethod2 {
	final String methodName;
	final ThreadMode threadMode;
	final Class<?> eventType;
	final int priority;
	final boolean sticky;

	/**
	 * Priority defaults to 0 and sticky to false.
	 */
	public SubscriberMethod2(String methodName, Class<?> eventType, ThreadMode threadMode) {
		this(methodName, eventType, threadMode, 0, false);
	}

	public SubscriberMethod2(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
		this.methodName = methodName;
		this.threadMode = threadMode;
		this.eventType = eventType;
		this.priority = priority;
		this.sticky = sticky;
	}

	/**
	 * Also defaults the thread mode to POSTING.
	 */
	public SubscriberMethod2(String methodName, Class<?> eventType) {
		this(methodName, eventType, ThreadMode.POSTING, 0, false);
	}
}
