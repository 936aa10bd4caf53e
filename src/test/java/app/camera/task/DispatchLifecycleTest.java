/*
 * Checks, under Robolectric, the lifecycle work DispatchTask does for several kinds: tearing a
 * camera environment down, pruning registry entries, adding and removing forever observers,
 * completing a subscription future, cancelling coroutine scopes and checking registry and config
 * arguments. Each test builds a task from a kind, a target and an argument through the run helper.
 * Because the task returns nothing, the test then inspects the objects it passed in. Some cases
 * also run on a plain background thread through runOffMainThread, which shows a main-thread check
 * failing and leaving the objects untouched. The calls list records backend shutdowns and lazy
 * pipe creation so that tests can count them.
 */
package app.camera.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.HandlerThread;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.x_2;
import androidx.lifecycle.y_2;
import camera.ForeverObserver;
import core.CameraKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchLifecycleTest {
    /**
     * Filled by the fakes with shutdown and lazy-creation events; JUnit makes a new instance for
     * each test method, so it starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Runs the task at once on the calling thread, so anything it throws reaches the test
     * directly.
     */
    private static void run(int kind, Object target, Object argument) {
        new DispatchTask(kind, target, argument).run();
    }

    /**
     * Runs the task on a fresh thread and returns what it threw, or null if it threw nothing. The
     * test thread is Robolectric's main thread, so this is the only way these tests reach the
     * branch for callers off the main thread.
     */
    private static Throwable runOffMainThread(int kind, Object target, Object argument) throws Exception {
        AtomicReference<Throwable> error = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                run(kind, target, argument);
            } catch (Throwable e) {
                error.set(e);
            }
        });
        thread.start();
        // Without the join, the read below could return null before the task had run at all.
        thread.join();
        return error.get();
    }

    /**
     * Gives a stop real resources to release: fresh presence parts, a single-thread executor
     * wrapped in LockedExecutor and a started handler thread. The pipe is passed as a Lazy so
     * tests can tell whether it was ever created.
     */
    private core.CameraEnvironment environment(kotlin.Lazy pipe) {
        core.CameraEnvironment environment = new core.CameraEnvironment();
        environment.presence = new presence.CameraPresence();
        environment.presence.tracker = new presence.AvailabilityTracker();
        environment.presence.idFlow = new presence.CameraIdFlow();
        environment.presence.pipe = pipe;
        environment.executor = new core.LockedExecutor(Executors.newSingleThreadExecutor());
        environment.handlerThread = new HandlerThread("camera");
        // Started here so that the stop test can later see the thread end.
        environment.handlerThread.start();
        return environment;
    }

    /**
     * The backend lambda is nested inside a supplier, so building the handle logs nothing; only an
     * actual shutdown call adds "shutdown" to calls.
     */
    private pipe.PipeHandle pipe() {
        pipe.PipeHandle handle = new pipe.PipeHandle();
        handle.components.backend = () -> (backend.Backend) () -> calls.add("shutdown");
        return handle;
    }

    @Test
    public void stopTearsTheEnvironmentDownOnceAndStillCompletesLaterStops() throws Exception {
        pipe.PipeHandle handle = pipe();
        core.CameraEnvironment environment = environment(LazyKt.lazyOf(handle));
        presence.AvailabilityTracker tracker = environment.presence.tracker;
        // Seeds the tracker with one camera and marks the id flow as collecting with a live job,
        // so the stop has state to clear; the assertions then check that each part was reset,
        // cancelled, closed or shut down.
        tracker.items.add("camera");
        tracker.latest = "camera";
        tracker.count = 1;
        Job job = JobKt.Job(null);
        environment.presence.idFlow.collecting.set(true);
        environment.presence.idFlow.collectJob = job;
        // CallbackToFutureAdapter runs the resolver synchronously, so the task has already run
        // when getFuture returns and the future can be checked straight away.
        Future<?> first = CallbackToFutureAdapter.getFuture(completer -> {
            run(7, environment, completer);
            return "first stop";
        });
        assertFalse(tracker.active);
        assertTrue(tracker.items.isEmpty() && tracker.latest == null && tracker.count == 0);
        assertTrue(job.isCancelled());
        assertNull(environment.presence.idFlow.collectJob);
        assertTrue(handle.closed);
        assertTrue(((core.LockedExecutor) environment.executor).delegate.isShutdown());
        // Waits up to five seconds for the handler thread to finish before asserting that it is
        // dead.
        environment.handlerThread.join(5000);
        assertFalse(environment.handlerThread.isAlive());
        assertTrue(first.isDone());
        // A second stop on the environment that is already stopped must still complete its own
        // future, while calls shows that the backend was shut down only once.
        assertTrue(CallbackToFutureAdapter.getFuture(completer -> {
            run(7, environment, completer);
            return "second stop";
        }).isDone());
        assertEquals(Arrays.asList("shutdown"), calls);
    }

    @Test
    public void stopMakesNoPipeAndRefusesAClosedOne() {
        // The lazy pipe is never forced beforehand, so calls staying empty proves that the stop
        // did not create a pipe just to close it.
        run(7, environment(LazyKt.lazy(() -> {
            calls.add("made");
            return pipe();
        })), completer());
        assertTrue(calls.isEmpty());
        // A pipe already marked closed makes the stop throw IllegalStateException, and its backend
        // is not shut down.
        pipe.PipeHandle closed = pipe();
        closed.closed = true;
        assertThrows(IllegalStateException.class, () -> run(7, environment(LazyKt.lazyOf(closed)), completer()));
        assertTrue(calls.isEmpty());
    }

    /**
     * Captures the completer that getFuture hands to its resolver; the future itself is dropped
     * because these tests check nothing about it.
     */
    private static CallbackToFutureAdapter.Completer<Object> completer() {
        List<CallbackToFutureAdapter.Completer<Object>> made = new ArrayList<>();
        CallbackToFutureAdapter.getFuture(made::add);
        return made.get(0);
    }

    private static CameraKey key(String id) {
        CameraKey key = new CameraKey();
        key.id = id;
        return key;
    }

    @Test
    public void registryDropsEveryEntryOfTheGivenIdsOnTheMainThreadOnly() throws Exception {
        camera.RegistryCleaner cleaner = new camera.RegistryCleaner();
        cleaner.registry = new registry.CameraRegistry();
        Map<CameraKey, String> entries = (HashMap<CameraKey, String>) cleaner.registry.entries;
        CameraKey kept = key("2");
        // The map ends up with four entries for four keys, so two keys with id "0" are distinct
        // map keys. The cleaner must therefore match entries by id to remove both of them.
        for (CameraKey key : Arrays.asList(key("0"), key("0"), key("1"), kept)) {
            entries.put(key, key.id);
        }
        HashSet<CameraKey> ids = new HashSet<>(Arrays.asList(key("0"), key("1")));
        // Off the main thread the cleaner throws IllegalStateException and all four entries stay.
        assertTrue(runOffMainThread(11, cleaner, ids) instanceof IllegalStateException);
        assertEquals(4, entries.size());
        // On the test thread both "0" entries and the "1" entry go, and only the entry with id "2"
        // is left.
        run(11, cleaner, ids);
        assertEquals(Collections.singletonMap(kept, "2"), entries);
    }

    @Test
    public void observersAreAddedForeverInOrderAndRemovedAgain() throws Exception {
        y_2 live = new y_2();
        camera.LiveDataOwner owner = () -> live;
        ForeverObserver first = new ForeverObserver() { };
        ForeverObserver second = new ForeverObserver() { };
        // The second add of the first observer must keep a single entry and the very value stored
        // for it, so a repeated add changes nothing.
        run(13, owner, first);
        run(13, owner, second);
        // Keeps the value stored for the first observer so it can be compared after the repeated
        // add.
        x_2 wrapper = (x_2) live.b.head.value;
        run(13, owner, first);
        assertEquals(2, live.b.size);
        assertSame(first, live.b.head.key);
        assertSame(second, live.b.tail.key);
        assertSame(wrapper, live.b.head.value);
        assertTrue(wrapper.b);
        // Kind 12 reaches the owner through a Subscriber and removes the first observer, which
        // leaves the second one at the head.
        run(12, (camera.Subscriber) () -> owner, first);
        assertFalse(wrapper.b);
        assertSame(second, live.b.head.key);
        // An add made off the main thread throws IllegalStateException and the list keeps its
        // single entry.
        assertTrue(runOffMainThread(13, owner, first) instanceof IllegalStateException);
        assertEquals(1, live.b.size);
    }

    @Test
    public void observerBoundToALifecycleCannotObserveForever() {
        y_2 live = new y_2();
        ForeverObserver bound = new ForeverObserver() { };
        // Seeds the list by hand with an entry whose stored value belongs to another class than
        // the one a forever add stores, so the add must refuse that observer with
        // IllegalArgumentException.
        live.b.head = live.b.tail = new linked.MapEntry(bound, new androidx.lifecycle.w_2());
        live.b.size = 1;
        assertThrows(IllegalArgumentException.class, () -> run(13, (camera.LiveDataOwner) () -> live, bound));
    }

    @Test
    public void lastSubscriberCompletesThePendingFutureOnce() throws Exception {
        camera.SubscriptionHub hub = new camera.SubscriptionHub();
        camera.Subscriber first = () -> null;
        camera.Subscriber second = () -> null;
        // The hub starts with two subscribers and a pending future that is read before any
        // removal.
        hub.subscribers.addAll(Arrays.asList(first, second));
        Future<?> future = (Future<?>) hub.future;
        // Removing one of two subscribers leaves the future pending; removing the last completes
        // it with null and clears both the completer and the future.
        run(15, hub, first);
        assertFalse(future.isDone());
        run(15, hub, second);
        assertTrue(future.isDone() && future.get() == null);
        assertNull(hub.completer);
        assertNull(hub.future);
        // Once the completer is cleared, a further removal throws NullPointerException, so the
        // completion happens at most once.
        assertThrows(NullPointerException.class, () -> run(15, hub, second));
    }

    @Test
    public void bothScopesAreCancelled() {
        Ref.ObjectRef<CoroutineScope> firstHolder = new Ref.ObjectRef<>();
        firstHolder.element = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        Ref.ObjectRef<CoroutineScope> secondHolder = new Ref.ObjectRef<>();
        secondHolder.element = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        // Kind 0 takes two holders and cancels the scope in each of them.
        run(0, firstHolder, secondHolder);
        assertFalse(CoroutineScopeKt.isActive(firstHolder.element) || CoroutineScopeKt.isActive(secondHolder.element));
    }

    @Test
    public void registryIsCheckedOnlyWithComponentsAndConfigMustBeAttached() {
        camera.ComponentGroup group = new camera.ComponentGroup();
        group.components = Collections.emptyList();
        // With no components, the registry argument may be null; with one component a registry is
        // required, and passing null throws NullPointerException.
        run(14, group, null);
        group.components = Arrays.asList("component");
        run(14, group, new registry.CameraRegistry());
        assertThrows(NullPointerException.class, () -> run(14, group, null));
        selection.IdGroup ids = new selection.IdGroup();
        ids.ids = Arrays.asList("0");
        core.ConfigOwner owner = new core.ConfigOwner();
        owner.config = new core.AttachedConfig();
        // Kind 24 accepts an id group or null as long as the owner's config is an AttachedConfig;
        // a config of any other type fails with ClassCastException.
        run(24, ids, owner);
        run(24, null, owner);
        owner.config = new Object();
        assertThrows(ClassCastException.class, () -> run(24, ids, owner));
    }
}
