/*
 * Lookup contract that returns the SubscriberInfo for a given class.
 */
package unnamed;

public interface SubscriberInfoIndex {
    SubscriberInfo getSubscriberInfo(Class<?> cls);
}
