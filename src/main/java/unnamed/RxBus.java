/*
 * Each register call adds one more subscription on the single shared subject, so registering the
 * same callback twice delivers every event twice until unregister. Events sent before a register
 * are not replayed to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide tagged event bus: send(event, tag) from any thread reaches, on the main thread, every
 * callback registered for that tag whose type the event is. Registrations are kept per subscriber
 * and unregister(subscriber) drops them all.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    public interface RxCallback<T> {
        void call(T event);
    }

    private static final class TaggedEvent {
        final Object event;
        final String tag;

        TaggedEvent(Object event, String tag) {
            this.event = event;
            this.tag = tag;
        }
    }

    private static final class Registration {
        final Object subscriber;
        final Subscription subscription;

        Registration(Object subscriber, Subscription subscription) {
            this.subscriber = subscriber;
            this.subscription = subscription;
        }
    }

    /**
     * Serialized so send may be called from several threads at once; a PublishSubject keeps no
     * past events.
     */
    private final Subject<TaggedEvent, TaggedEvent> bus = new SerializedSubject<>(PublishSubject.<TaggedEvent>create());
    private final List<Registration> registrations = new ArrayList<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void register(Object subscriber, final String tag, final Class<T> type, final RxCallback<T> callback) {
        Subscription subscription = bus
                .filter(new Func1<TaggedEvent, Boolean>() {
                    @Override
                    public Boolean call(TaggedEvent taggedEvent) {
                        // tag must be non-null at registration. A null tag on send matches
                        // nothing, a subclass of type matches, and a null event never matches.
                        return tag.equals(taggedEvent.tag) && type.isInstance(taggedEvent.event);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TaggedEvent>() {
                    @Override
                    public void call(TaggedEvent taggedEvent) {
                        callback.call(type.cast(taggedEvent.event));
                    }
                }, new Action1<Throwable>() {
                    // After an error, including one thrown by the callback, this subscription ends
                    // and its registration gets no more events.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        // The list is only touched under its own lock.
        synchronized (registrations) {
            registrations.add(new Registration(subscriber, subscription));
        }
    }

    public void unregister(Object subscriber) {
        synchronized (registrations) {
            Iterator<Registration> iterator = registrations.iterator();
            while (iterator.hasNext()) {
                Registration registration = iterator.next();
                // Matched by identity, so a different but equal subscriber object is left
                // registered.
                if (registration.subscriber == subscriber) {
                    registration.subscription.unsubscribe();
                    iterator.remove();
                }
            }
        }
    }

    public void send(Object event, String tag) {
        // With no matching registration the event is simply lost.
        bus.onNext(new TaggedEvent(event, tag));
    }
}
