/*
 * Pairs a target object with a SubscriberMethod. Two keys are equal when they hold the same target
 * instance and equal handlers, and active starts true.
 */
package unnamed;

final class EventKey {
    final SubscriberMethod handler;
    final Object target;
    volatile boolean active;

    EventKey(Object target, SubscriberMethod handler) {
        this.target = target;
        this.handler = handler;
        this.active = true;
    }

    @Override
    public boolean equals(Object another) {
        return another instanceof EventKey ? this.target == ((EventKey)another).target && this.handler.equals(((EventKey)another).handler) : false;
    }

    @Override
    public int hashCode() {
        return this.target.hashCode() + this.handler.methodString.hashCode();
    }
}
