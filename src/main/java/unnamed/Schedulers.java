/*
 * Provides the RxJava schedulers through one lazily built shared instance that holds the
 * computation, IO and new-thread schedulers. Each of these is taken from the plugin schedulers
 * hook or, if the hook returns null, built from RxJavaSchedulersHook's defaults. The static
 * accessors pass the stored scheduler through the matching RxJavaHooks call on each access. start,
 * shutdown and reset control the lifecycle of whichever instance is current. The immediate,
 * trampoline, test and executor factories do not touch the shared instance.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import rx.plugins.RxJavaHooks;
import rx.internal.schedulers.TrampolineScheduler;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;

public final class Schedulers {

    /**
     * Null until the first accessor runs, and again after reset.
     */
    private static final AtomicReference<Schedulers> INSTANCE = new AtomicReference<Schedulers>();
    private final rx.Scheduler newThreadScheduler;
    private final rx.Scheduler ioScheduler;
    private final rx.Scheduler computationScheduler;

    private Schedulers() {
        // The hook is read only when an instance is built, so a hook set later takes effect only
        // after reset.
        RxJavaSchedulersHook hook = RxJavaPlugins.getInstance().getSchedulersHook();
        rx.Scheduler cs = hook.getComputationScheduler();
        if (cs != null) {
            computationScheduler = cs;
        } else {
            computationScheduler = RxJavaSchedulersHook.createComputationScheduler();
        }

        rx.Scheduler ios = hook.getIOScheduler();
        if (ios != null) {
            ioScheduler = ios;
        } else {
            ioScheduler = RxJavaSchedulersHook.createIoScheduler();
        }

        rx.Scheduler nts = hook.getNewThreadScheduler();
        if (nts != null) {
            newThreadScheduler = nts;
        } else {
            newThreadScheduler = RxJavaSchedulersHook.createNewThreadScheduler();
        }
    }

    public static rx.Scheduler computation(){
        return RxJavaHooks.onComputationScheduler(getInstance().computationScheduler);
    }

    /**
     * Wraps the executor in a new ExecutorScheduler on every call; nothing is cached.
     */
    public static rx.Scheduler from(Executor executor) {
        return new ExecutorScheduler(executor);
    }

    private static Schedulers getInstance() {
        // Compare-and-set loop: if two threads race, the loser shuts down the schedulers it just
        // built and loops, then returns the winner's instance, so only one set stays live.
        for (;;) {
            Schedulers current = INSTANCE.get();
            if (current != null) {
                return current;
            }
            current = new Schedulers();
            if (INSTANCE.compareAndSet(null, current)) {
                return current;
            } else {
                current.shutdownSchedulers();
            }
        }
    }

    public static rx.Scheduler immediate() {
        return ImmediateScheduler.INSTANCE;
    }

    public static rx.Scheduler io(){
        return RxJavaHooks.onIOScheduler(getInstance().ioScheduler);
    }

    public static rx.Scheduler newThread(){
        return RxJavaHooks.onNewThreadScheduler(getInstance().newThreadScheduler);
    }

    public static void reset() {
        // getAndSet detaches the old instance atomically, so the next accessor builds a fresh set,
        // while the old one is shut down.
        Schedulers s = INSTANCE.getAndSet(null);
        if (s != null) {
            s.shutdownSchedulers();
        }
    }

    public static void shutdown() {
        // Builds an instance first if none exists, then stops it.
        Schedulers s = getInstance();
        s.shutdownSchedulers();
        // Locks on the same instance as the synchronized start/shutdown methods, so the shared
        // executor call cannot interleave with them.
        synchronized (s) {
            rx.internal.schedulers.GenericScheduledExecutorService.INSTANCE.shutdown();
        }
    }

    public static void start() {
        Schedulers s = getInstance();
        s.startSchedulers();
        synchronized (s) {
            rx.internal.schedulers.GenericScheduledExecutorService.INSTANCE.start();
        }
    }

    /**
     * Returns a new VirtualTimeScheduler on each call, not tied to the shared instance.
     */
    public static VirtualTimeScheduler test() {
        return new VirtualTimeScheduler();
    }

    public static rx.Scheduler trampoline() {
        return TrampolineScheduler.INSTANCE;
    }

    /**
     * Only schedulers that are Startable are stopped; any others are left alone. The method is
     * synchronized on the instance.
     */
    synchronized void shutdownSchedulers() {
        if (computationScheduler instanceof Startable) {
            ((Startable)computationScheduler).shutdown();
        }
        if (ioScheduler instanceof Startable) {
            ((Startable)ioScheduler).shutdown();
        }
        if (newThreadScheduler instanceof Startable) {
            ((Startable)newThreadScheduler).shutdown();
        }
    }

    synchronized void startSchedulers() {
        if (computationScheduler instanceof Startable) {
            ((Startable)computationScheduler).start();
        }
        if (ioScheduler instanceof Startable) {
            ((Startable)ioScheduler).start();
        }
        if (newThreadScheduler instanceof Startable) {
            ((Startable)newThreadScheduler).start();
        }
    }
}
