/*
 * Collects EventBus options through chained setters, each of which stores one value and returns
 * the same builder. Fields start at their defaults: the shared thread pool, five true flags, and
 * everything else false or null. build passes the builder itself to the EventBus constructor.
 * installDefaultEventBus builds one bus and stores it as the process-wide default, at most once.
 * The two list options are created on their first add, and getLogger and getMainThreadSupport fill
 * in fallbacks when nothing was set.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.MainThreadSupport;

public class EventBusBuilder {
    /**
     * One cached thread pool is shared by every builder in the process; executorService replaces
     * it only for the builder it is called on.
     */
    private static final ExecutorService defaultExecutorService = Executors.newCachedThreadPool();
    ExecutorService executor = defaultExecutorService;
    List<SubscriberInfoIndex> customIndexes;
    boolean strictMethodVerification;
    boolean ignoreGeneratedIndex;
    Logger3 customLogger;
    MainThreadSupport mainThreadSupport;
    boolean eventInheritance = true;
    boolean logSubscriberExceptions = true;
    boolean logNoSubscriberMessages = true;
    boolean sendSubscriberExceptionEvent = true;
    boolean sendNoSubscriberEvent = true;
    boolean throwSubscriberException;
    List<Class<?>> skipMethodVerificationForClasses;

    EventBusBuilder() {
    }

    /**
     * Returns the main looper typed as Object. A RuntimeException from the lookup yields null
     * instead of propagating.
     */
    static Object getAndroidMainLooperOrNull() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException unused) {
            return null;
        }
    }

    /**
     * A logger set through logger() wins; otherwise the default from Logger3.Default is used.
     */
    Logger3 getLogger() {
        if (this.customLogger != null) {
            return this.customLogger;
        }
        return Logger3.Default.get();
    }

    /**
     * An explicit mainThreadSupport wins. Otherwise a LooperSupport is built only when AndroidLogs
     * reports the Android log available and a main looper is found; in every other case this
     * returns null.
     */
    MainThreadSupport getMainThreadSupport() {
        if (this.mainThreadSupport != null) {
            return this.mainThreadSupport;
        }
        MainThreadSupport.LooperSupport looperSupport = null;
        if (AndroidLogs.isAndroidLogAvailable()) {
            Object androidMainLooperOrNull = getAndroidMainLooperOrNull();
            if (androidMainLooperOrNull != null) {
                looperSupport = new MainThreadSupport.LooperSupport((Looper) androidMainLooperOrNull);
            }
        }
        return looperSupport;
    }

    /**
     * The list is created on the first call, and each call appends, so adding the same index twice
     * keeps both entries.
     */
    public EventBusBuilder addIndex(SubscriberInfoIndex index) {
        if (this.customIndexes == null) {
            this.customIndexes = new ArrayList<>();
        }
        this.customIndexes.add(index);
        return this;
    }

    public EventBus build() {
        return new EventBus(this);
    }

    public EventBusBuilder eventInheritance(boolean z) {
        this.eventInheritance = z;
        return this;
    }

    public EventBusBuilder executorService(ExecutorService executorService) {
        this.executor = executorService;
        return this;
    }

    public EventBusBuilder ignoreGeneratedIndex(boolean z) {
        this.ignoreGeneratedIndex = z;
        return this;
    }

    /**
     * Holds the EventBus class lock so two callers cannot both install. A call made after the
     * default already exists throws EventBusException and leaves the existing instance in place.
     */
    public EventBus installDefaultEventBus() {
        EventBus eventBus;
        synchronized (EventBus.class) {
            if (EventBus.defaultInstance != null) {
                throw new EventBusException("Default instance already exists. It may be only set once before it's used the first time to ensure consistent behavior.");
            }
            EventBus.defaultInstance = build();
            eventBus = EventBus.defaultInstance;
        }
        return eventBus;
    }

    public EventBusBuilder logNoSubscriberMessages(boolean z) {
        this.logNoSubscriberMessages = z;
        return this;
    }

    public EventBusBuilder logSubscriberExceptions(boolean z) {
        this.logSubscriberExceptions = z;
        return this;
    }

    public EventBusBuilder logger(Logger3 logger3) {
        this.customLogger = logger3;
        return this;
    }

    public EventBusBuilder sendNoSubscriberEvent(boolean z) {
        this.sendNoSubscriberEvent = z;
        return this;
    }

    public EventBusBuilder sendSubscriberExceptionEvent(boolean z) {
        this.sendSubscriberExceptionEvent = z;
        return this;
    }

    /**
     * Lazily creates the list like addIndex does; repeated classes are appended again, not merged.
     */
    public EventBusBuilder skipMethodVerificationFor(Class<?> cls) {
        if (this.skipMethodVerificationForClasses == null) {
            this.skipMethodVerificationForClasses = new ArrayList<>();
        }
        this.skipMethodVerificationForClasses.add(cls);
        return this;
    }

    public EventBusBuilder strictMethodVerification(boolean z) {
        this.strictMethodVerification = z;
        return this;
    }

    public EventBusBuilder throwSubscriberException(boolean z) {
        this.throwSubscriberException = z;
        return this;
    }
}
