/*
 * Runs one of many small, unrelated jobs on whatever thread executes it, chosen by the integer
 * kind and applied to the two untyped values it carries. run() switches on kind, casts target and
 * argument to the types that branch expects, and either does the work inline or hands it to one of
 * three private helpers. The jobs include cancelling coroutine scopes, answering or streaming
 * scanner results over a result channel, tearing down camera presence tracking and its thread,
 * wiring GL surface textures for input and output surfaces, pruning a camera registry, adding
 * forever-observers, and releasing surfaces. No state lives here beyond the three constructor
 * values; each branch changes fields of its target, under the target's own lock where one is used.
 * The pairing of kind with target and argument types is checked only by the casts, so a mismatch
 * fails with ClassCastException when run() executes.
 */
package app.camera.task;

import scanner.ScannerHost;

import core.InfoDispatch;
import core.InputSurfaceRequest;
import core.UseCaseEvent;
import core.RequestReceiver;
import core.LockedExecutor;
import core.Releasable;
import core.InfoListener;
import core.AttachedConfig;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.Threads;

import camera.LiveDataOwner;
import camera.Subscriber;
import camera.ForeverObserver;
import camera.RegistryCleaner;
import camera.ComponentGroup;
import camera.SubscriptionHub;
import camera.ManagedSurface;
import camera.UseCaseListener;

import channel.ResultCallback;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.x_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import androidx.core.content.res.ResourcesCompat;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import pipe.StreamSink;
import pipe.StreamItem;
import pipe.PipeHandle;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;

// Runnable that performs one of several small actions, selected by kind, on target and argument.
public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 28 each have their own case; every other value, negative or larger, falls to the
     * default branch, which releases a Surface and a SurfaceTexture.
     */
    public final int kind;
    /**
     * Typed only by the cast in the chosen branch; kind 24 is the only branch that checks it for
     * null.
     */
    public final Object target;
    /**
     * Kind 8 accepts null here and kind 0 reads it through a reference holder at run time, so the
     * value seen is the one current when run() executes.
     */
    public final Object argument;

    /**
     * Stores the values without checking them, so a bad pairing shows up only when run() executes.
     */
    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Used by kind 15. Removal and the emptiness check happen under owner.lock, so two concurrent
     * removals cannot both see the set go empty. Example: with two subscribers, removing one
     * leaves one and nothing completes; removing the second empties the set, completes the
     * completer with null, and clears completer and future.
     */
    private final void removeListenerAndRelease() {
        SubscriptionHub owner = (SubscriptionHub) target;
        Subscriber listener = (Subscriber) argument;
        synchronized (owner.lock) {
            owner.subscribers.remove(listener);
            if (owner.subscribers.isEmpty()) {
                // getClass() dereferences the completer, so a null completer throws
                // NullPointerException here instead of inside set().
                owner.completer.getClass();
                owner.completer.set(null);
                owner.completer = null;
                owner.future = null;
            }
        }
    }

    /**
     * Used by kind 16. Blocks until the surface's termination future finishes, logs the live and
     * used counts on success, and on failure logs the captured trace before throwing.
     */
    private final void handleSurfaceTermination() {
        ManagedSurface surface = (ManagedSurface) target;
        String trace = (String) argument;
        try {
            // get() blocks the running thread until termination completes or fails, so this task
            // must run on a thread allowed to block.
            surface.terminationFuture.get();
            // Reached only on success, so the live count drops once per normal termination and is
            // left unchanged when the future fails.
            surface.logCounts(ManagedSurface.liveCount.decrementAndGet(), ManagedSurface.usedCount.get(), "Surface terminated");
        } catch (Exception e) {
            Logger.e("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + trace);
            // closed and useCount are read under the surface lock, so the message reports both
            // from the same moment.
            synchronized (surface.lock) {
                String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.closed, surface.useCount);
                throw new IllegalArgumentException(message, e);
            }
        }
    }

    /**
     * Used by kind 19. Creates a SurfaceTexture on the renderer's external texture, sized to the
     * request's resolution, and wraps it in a Surface. It then installs a transform-info listener
     * on the request, supplies the surface with a release callback that holds both objects, and
     * finally routes frame callbacks to owner on glHandler.
     */
    private final void setupPreviewTexture() {
        effects.TextureProcessor owner = (effects.TextureProcessor) target;
        InputSurfaceRequest request = (InputSurfaceRequest) argument;
        owner.inputSurfaceCount++;
        effects.TextureRenderer holder = owner.renderer;
        // Together with the next check, this requires the renderer to be initialized and the
        // caller to be on its GL thread before any texture is made.
        gl.GlChecks.checkInitialized(holder.initialized, true);
        gl.GlChecks.checkGlThread(holder.glThread);
        int textureId = holder.externalTextureId;
        SurfaceTexture texture = new SurfaceTexture(textureId);
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        Surface surface = new Surface(texture);
        exec.GlThreadExecutor executor = owner.glExecutor;
        InfoListener callback = new InfoListener(5, owner, request);
        core.TransformInfo pending;
        // The listener, its executor and the read of any stored transform info all happen under
        // request.lock in one block, so no change to these fields can land between them.
        synchronized (request.lock) {
            request.infoListener = callback;
            request.infoExecutor = executor;
            pending = request.transformInfo;
        }
        // Info already stored on the request before the listener existed is replayed once on the
        // GL executor, so the new listener still receives it.
        if (pending != null) {
            executor.execute(new InfoDispatch(callback, pending, 0));
        }
        request.provideSurface(surface, owner.glExecutor, new effects.SurfaceReleaseCallback(owner, request, texture, surface));
        texture.setOnFrameAvailableListener(owner, owner.glHandler);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // Each scope is read from its holder's element when run() executes, so the
                    // scopes stored at that moment are cancelled, not those present when the task
                    // was built.
                    CoroutineScope scope = (CoroutineScope) ((Ref.ObjectRef) target).element;
                    CoroutineScopeKt.cancel(scope, null);
                    CoroutineScope otherScope = (CoroutineScope) ((Ref.ObjectRef) argument).element;
                    CoroutineScopeKt.cancel(otherScope, null);
                    return;
                }
            case 1:
                {
                    // A null sink drops the value without error.
                    messaging.StreamEmitter handler = (messaging.StreamEmitter) ((SinkReference) target).sink;
                    if (handler != null) {
                        handler.emit(argument);
                    }
                    return;
                }
            case 2:
                {
                    messaging.StreamEmitter handler = (messaging.StreamEmitter) ((SinkReference) target).sink;
                    // Sends only when the emitter is not ended and is still the one held in
                    // owner.second; an emitter that has since been replaced sends nothing.
                    if (handler != null && !handler.ended.get()) {
                        holders.ObjectTriple holder = handler.owner;
                        if (((AtomicReference) holder.second).get() == handler) {
                            holders.ObjectTriple inner = (holders.ObjectTriple) holder.third;
                            messaging.MessageSender sink = (messaging.MessageSender) inner.first;
                            String message = (String) argument;
                            // The error is encoded with a fixed code and the argument as its
                            // message, then sent under the channel name kept in inner.second.
                            ByteBuffer buffer = ((messaging.EnvelopeCodec) inner.third).encodeError("MOBILE_SCANNER_BARCODE_ERROR", message, null);
                            sink.send((String) inner.second, buffer);
                        }
                    }
                    return;
                }
            case 3:
                {
                    ScannerHost host = (ScannerHost) target;
                    // The pending result is answered with an error at most once, then cleared; it
                    // is cleared even when nothing was pending.
                    ResultCallback sink = host.pendingResult;
                    if (sink != null) {
                        sink.error("MOBILE_SCANNER_BARCODE_ERROR", (String) argument, null);
                    }
                    host.pendingResult = null;
                    return;
                }
            case 4:
                {
                    ResultCallback sink = (ResultCallback) target;
                    model.CameraDetails state = (model.CameraDetails) argument;
                    // Builds an eight-entry map, with size as a nested two-entry map. Example:
                    // width 1280 and height 720 produce size {width: 1280, height: 720} next to
                    // textureId and the other seven fields.
                    Pair[] fields = new Pair[8];
                    Pair[] sizeFields = new Pair[2];
                    sizeFields[0] = new Pair("width", state.width);
                    sizeFields[1] = new Pair("height", state.height);
                    fields[0] = new Pair("textureId", state.textureId);
                    fields[1] = new Pair("size", MapsKt.mapOf(sizeFields));
                    fields[2] = new Pair("naturalDeviceOrientation", state.naturalDeviceOrientation);
                    fields[3] = new Pair("handlesCropAndRotation", state.handlesCropAndRotation);
                    fields[4] = new Pair("sensorOrientation", state.sensorOrientation);
                    fields[5] = new Pair("currentTorchState", state.currentTorchState);
                    fields[6] = new Pair("numberOfCameras", state.numberOfCameras);
                    fields[7] = new Pair("cameraDirection", state.cameraDirection);
                    sink.success(MapsKt.mapOf(fields));
                    return;
                }
            case 5:
                {
                    // On success the pending result receives {name: "barcode", data: argument} and
                    // is then cleared, so a later result for the same request is not delivered
                    // twice.
                    ScannerHost host = (ScannerHost) target;
                    ResultCallback sink = host.pendingResult;
                    if (sink != null) {
                        Pair[] fields = new Pair[2];
                        fields[0] = new Pair("name", "barcode");
                        List data = (List) argument;
                        fields[1] = new Pair("data", data);
                        sink.success(MapsKt.mapOf(fields));
                    }
                    host.pendingResult = null;
                    return;
                }
            case 6:
                {
                    core.UseCaseState owner = (core.UseCaseState) target;
                    // getClass() makes a null state throw before the listener is called.
                    owner.getClass();
                    ((UseCaseListener) argument).onStateChanged(owner);
                    return;
                }
            case 7:
                {
                    core.CameraEnvironment owner = (core.CameraEnvironment) target;
                    CallbackToFutureAdapter.Completer callback = (CallbackToFutureAdapter.Completer) argument;
                    presence.CameraPresence cameraIdState = owner.presence;
                    // getAndSet(true) makes presence teardown happen at most once; a repeated run
                    // skips it but still stops the thread and completes the callback.
                    if (!cameraIdState.stopped.getAndSet(true)) {
                        presence.AvailabilityTracker collector = cameraIdState.tracker;
                        collector.getClass();
                        collector.active = false;
                        // The tracker is marked inactive first, then its latest value, count and
                        // items are cleared together under its lock.
                        synchronized (collector.lock) {
                            collector.latest = null;
                            collector.count = 0;
                            collector.items.clear();
                        }
                        presence.CameraIdFlow flow = cameraIdState.idFlow;
                        flow.getClass();
                        Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                        // The job is cancelled only by the call that moves collecting from true to
                        // false, so concurrent stops cancel it once.
                        if (flow.collecting.compareAndSet(true, false)) {
                            Job job = flow.collectJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            flow.collectJob = null;
                        }
                        // Only a pipe that is already initialized is shut down; once its backend
                        // shuts down it is marked closed, and a pipe already closed throws.
                        if (cameraIdState.pipe.isInitialized()) {
                            PipeHandle value = (PipeHandle) cameraIdState.pipe.getValue();
                            synchronized (value.lock) {
                                if (value.closed) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                ((backend.Backend) value.components.backend.get()).shutdown();
                                value.closed = true;
                            }
                        }
                    }
                    // A null handlerThread means neither the executor nor a thread is stopped
                    // here.
                    if (owner.handlerThread != null) {
                        Executor executor = owner.executor;
                        if (executor instanceof LockedExecutor) {
                            LockedExecutor lockedExecutor = (LockedExecutor) executor;
                            synchronized (lockedExecutor.lock) {
                                // The shutdown check runs under the executor's lock, so shutdown()
                                // is called only while the delegate is still running.
                                if (!lockedExecutor.delegate.isShutdown()) {
                                    lockedExecutor.delegate.shutdown();
                                }
                            }
                        }
                        owner.handlerThread.quit();
                    }
                    // The completer is set last, so anyone waiting on it resumes only after the
                    // teardown above has finished.
                    callback.set(null);
                    return;
                }
            case 8:
                {
                    // The target is always released; the argument may be null and is then skipped.
                    Releasable owner = (Releasable) target;
                    owner.release();
                    Releasable other = (Releasable) argument;
                    if (other != null) {
                        other.release();
                    }
                    return;
                }
            case 9:
                {
                    UseCaseEvent owner = (UseCaseEvent) target;
                    // getClass() makes a null event throw before the listener is called.
                    owner.getClass();
                    ((UseCaseListener) argument).onEvent(owner);
                    return;
                }
            case 10:
                ((RequestReceiver) target).receive((InputSurfaceRequest) argument);
                return;
            case 11:
                {
                    // Must run on the main thread, checked before locking. For each key in
                    // argument, registry entries are matched on id alone and gathered into a list,
                    // then removed after the scan, since removing while iterating the key set
                    // would throw ConcurrentModificationException. Example: entries keyed by ids
                    // "0", "0" and "1", with argument holding an id "0" key, lose both "0" entries
                    // and keep "1".
                    RegistryCleaner owner = (RegistryCleaner) target;
                    Set set = (Set) argument;
                    registry.CameraRegistry holder = owner.registry;
                    holder.getClass();
                    Threads.checkMainThread();
                    synchronized (holder.lock) {
                        for (core.CameraKey key : (Set<core.CameraKey>) set) {
                            Iterable iterable = ((HashMap) holder.entries).keySet();
                            ArrayList list = new ArrayList<>();
                            for (Object item : iterable) {
                                if (((core.CameraKey) item).id.equals(key.id)) {
                                    list.add(item);
                                }
                            }
                            for (core.CameraKey victim : (ArrayList<core.CameraKey>) list) {
                                ((HashMap) holder.entries).remove(victim);
                            }
                        }
                    }
                    return;
                }
            case 12:
                ((Subscriber) target).getSource().getLiveData().i((androidx.lifecycle.z_2) argument);
                return;
            case 13:
                {
                    // Adds a forever observer by editing the observer map directly. An observer
                    // already present keeps its existing wrapper and is not appended again. A new
                    // one is appended at the tail with size incremented, and only that new wrapper
                    // receives a(true).
                    androidx.lifecycle.y_2 owner = ((LiveDataOwner) target).getLiveData();
                    ForeverObserver observer = (ForeverObserver) argument;
                    owner.getClass();
                    androidx.lifecycle.y_2.a("observeForever");
                    x_2 wrapper = new androidx.lifecycle.v_2(owner, observer);
                    linked.LinkedObserverMap map = owner.b;
                    linked.MapEntry existing = map.getEntry(observer);
                    Object previous;
                    if (existing != null) {
                        previous = existing.value;
                    } else {
                        linked.MapEntry entry = new linked.MapEntry(observer, wrapper);
                        map.size++;
                        linked.MapEntry last = map.tail;
                        // With an empty list the new entry becomes both head and tail.
                        if (last == null) {
                            map.head = entry;
                            map.tail = entry;
                        } else {
                            last.next = entry;
                            entry.previous = last;
                            map.tail = entry;
                        }
                        previous = null;
                    }
                    x_2 existingWrapper = (x_2) previous;
                    // An observer already registered with a w_2 wrapper throws instead of also
                    // being added as a forever observer.
                    if (existingWrapper instanceof androidx.lifecycle.w_2) {
                        throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
                    }
                    if (existingWrapper == null) {
                        wrapper.a(true);
                    }
                    return;
                }
            case 14:
                {
                    ComponentGroup owner = (ComponentGroup) target;
                    registry.CameraRegistry cameraRegistry = (registry.CameraRegistry) argument;
                    // The null check on the registry runs only when the group has at least one
                    // component; an empty group skips it.
                    if (!CollectionsKt.toList((Iterable) owner.components).isEmpty()) {
                        cameraRegistry.getClass();
                    }
                    return;
                }
            case 15:
                removeListenerAndRelease();
                return;
            case 16:
                handleSurfaceTermination();
                return;
            case 17:
                {
                    QueuedTask task = (QueuedTask) target;
                    // The latch is counted down in finally, so waiting threads are released even
                    // when the task throws; the exception still propagates.
                    CountDownLatch latch = (CountDownLatch) argument;
                    try {
                        task.run();
                    } finally {
                        latch.countDown();
                    }
                    return;
                }
            case 18:
                {
                    // Obtains the output's surface with a close listener, registers it with the
                    // renderer, then records it in outputSurfaces keyed by the output handle.
                    effects.TextureProcessor owner = (effects.TextureProcessor) target;
                    exec.GlThreadExecutor executor = owner.glExecutor;
                    effects.SurfaceOutputHandle output = (effects.SurfaceOutputHandle) argument;
                    Surface surface = output.getSurface(executor, new callbacks.OutputCloseListener(1, owner, output));
                    owner.renderer.registerOutputSurface(surface);
                    owner.outputSurfaces.put(output, surface);
                    return;
                }
            case 19:
                setupPreviewTexture();
                return;
            case 20:
                {
                    effects.SurfaceOutputHandle output = (effects.SurfaceOutputHandle) target;
                    output.getClass();
                    ((androidx.core.util.Consumer) ((AtomicReference) argument).get()).accept(new core.OutputEvent(output));
                    return;
                }
            case 21:
                {
                    // Like the single-texture setup, but the primary flag picks which renderer
                    // texture backs the new SurfaceTexture, and that texture is stored in the
                    // matching field.
                    dual.DualTextureProcessor owner = (dual.DualTextureProcessor) target;
                    owner.inputSurfaceCount++;
                    InputSurfaceRequest request = (InputSurfaceRequest) argument;
                    dual.DualTextureRenderer holder = owner.renderer;
                    gl.GlChecks.checkInitialized(holder.initialized, true);
                    gl.GlChecks.checkGlThread(holder.glThread);
                    boolean primary = request.primary;
                    int textureId = primary ? holder.primaryTextureId : holder.secondaryTextureId;
                    SurfaceTexture texture = new SurfaceTexture(textureId);
                    Size size = request.resolution;
                    texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                    Surface surface = new Surface(texture);
                    dual.DualSurfaceReleaseCallback wrapper = new dual.DualSurfaceReleaseCallback(owner, texture, surface);
                    request.provideSurface(surface, owner.glExecutor, wrapper);
                    // Only the secondary texture gets a frame listener; the primary texture is
                    // just stored.
                    if (primary) {
                        owner.primaryTexture = texture;
                    } else {
                        owner.secondaryTexture = texture;
                        texture.setOnFrameAvailableListener(owner, owner.glHandler);
                    }
                    return;
                }
            case 22:
                {
                    dual.DualTextureProcessor owner = (dual.DualTextureProcessor) target;
                    exec.GlThreadExecutor executor = owner.glExecutor;
                    effects.SurfaceOutputHandle output = (effects.SurfaceOutputHandle) argument;
                    // Same steps as kind 18, using the dual processor and close listener kind 2.
                    Surface surface = output.getSurface(executor, new callbacks.OutputCloseListener(2, owner, output));
                    owner.renderer.registerOutputSurface(surface);
                    owner.outputSurfaces.put(output, surface);
                    return;
                }
            case 23:
                {
                    // A null sink drops the frame bytes without error.
                    messaging.StreamEmitter handler = ((stream.ImageStreamHandler) target).sink;
                    if (handler != null) {
                        handler.emit((byte[]) argument);
                    }
                    return;
                }
            case 24:
                {
                    Set set = new HashSet<>();
                    selection.IdGroup source = (selection.IdGroup) target;
                    // A null target is tolerated and adds no ids; a null argument or config still
                    // throws when dereferenced.
                    if (source != null) {
                        set.addAll(source.ids);
                    }
                    ((AttachedConfig) ((core.ConfigOwner) argument).config).getClass();
                    return;
                }
            case 25:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            case 26:
                {
                    core.StatusEvent event = (core.StatusEvent) argument;
                    ((androidx.core.util.Consumer) target).accept(event);
                    return;
                }
            // The wrapped delegate is told the sequence was aborted, with -1 passed as the
            // sequence id.
            case 27:
                ((presence.CaptureCallbackWrapper) target).delegate.onCaptureSequenceAborted((CameraCaptureSession) argument, -1);
                return;
            case 28:
                ((StreamSink) target).deliver((StreamItem) argument);
                return;
            // Covers every kind not matched above, including values outside 0 to 28; target must
            // be a Surface and argument a SurfaceTexture.
            default:
                ((Surface) target).release();
                ((SurfaceTexture) argument).release();
                return;
        }
    }
}
