package unnamed;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * Tagged event bus: send(event, tag) reaches every callback registered under that tag for the
 * event's type, on the main thread. unregister(owner) drops all of an owner's callbacks.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<TaggedEvent, TaggedEvent> bus = new SerializedSubject<>(PublishSubject.<TaggedEvent>create());
    private final Map<Object, CompositeSubscription> subscriptions = new HashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void send(Object event, String tag) {
        bus.onNext(new TaggedEvent(tag, event));
    }

    public <T> void register(Object owner, final String tag, final Class<T> type, final RxCallback<T> callback) {
        Subscription subscription = bus
                .filter(new Func1<TaggedEvent, Boolean>() {
                    @Override
                    public Boolean call(TaggedEvent taggedEvent) {
                        return tag.equals(taggedEvent.tag) && type.isInstance(taggedEvent.event);
                    }
                })
                .map(new Func1<TaggedEvent, T>() {
                    @Override
                    public T call(TaggedEvent taggedEvent) {
                        return type.cast(taggedEvent.event);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<T>() {
                    @Override
                    public void call(T event) {
                        callback.call(event);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger3.eTag("RxBus", throwable);
                    }
                });
        synchronized (subscriptions) {
            CompositeSubscription ownerSubscriptions = subscriptions.get(owner);
            if (ownerSubscriptions == null) {
                ownerSubscriptions = new CompositeSubscription();
                subscriptions.put(owner, ownerSubscriptions);
            }
            ownerSubscriptions.add(subscription);
        }
    }

    public void unregister(Object owner) {
        CompositeSubscription ownerSubscriptions;
        synchronized (subscriptions) {
            ownerSubscriptions = subscriptions.remove(owner);
        }
        if (ownerSubscriptions != null) {
            ownerSubscriptions.unsubscribe();
        }
    }

    public interface RxCallback<T> {
        void call(T event);
    }

    private static final class TaggedEvent {
        final String tag;
        final Object event;

        TaggedEvent(String tag, Object event) {
            this.tag = tag;
            this.event = event;
        }
    }
}
