/*
 * Checks the DispatchTask kinds that deal with surfaces and textures: input surface requests for
 * single and dual texture processors, output surface registration, release of resources, and
 * termination of managed surfaces. Under Robolectric the test thread is the main looper thread,
 * and it also acts as the GL thread. This works because glExecutor posts to a Handler on the main
 * looper and ready stamps the current thread on each renderer. Idling the main looper therefore
 * runs everything the task queued for the GL side. Each case wires its processor by hand with a
 * renderer, the executor and the handler.
 */
package app.camera.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import camera.ManagedSurface;
import core.InputSurfaceRequest;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DispatchSurfaceTest {
    /**
     * Posts to the main looper, so GL-side work runs only when a test idles that looper.
     */
    private final Handler glHandler = new Handler(Looper.getMainLooper());
    private final exec.GlThreadExecutor glExecutor = new exec.GlThreadExecutor(glHandler);

    private static void run(int kind, Object target, Object argument) {
        new DispatchTask(kind, target, argument).run();
    }

    /** A renderer that is initialized, with this test's thread as its GL thread. */
    private static <T extends effects.TextureRenderer> T ready(T renderer) {
        renderer.initialized = true;
        // The task's thread check compares against this field; a request made while it holds any
        // other thread throws IllegalStateException, as the second test shows.
        renderer.glThread = Thread.currentThread();
        return renderer;
    }

    private effects.TextureProcessor processor() {
        effects.TextureProcessor processor = new effects.TextureProcessor();
        processor.renderer = ready(new effects.TextureRenderer());
        processor.glExecutor = glExecutor;
        processor.glHandler = glHandler;
        return processor;
    }

    /**
     * Textures whose frames reached the dual processor's callback, in arrival order.
     */
    private final List<SurfaceTexture> frames = new ArrayList<>();

    private dual.DualTextureProcessor dualProcessor() {
        // Overrides only the frame callback, to record which texture reported a frame.
        dual.DualTextureProcessor processor = new dual.DualTextureProcessor() {
            @Override
            public void onFrameAvailable(SurfaceTexture texture) {
                frames.add(texture);
            }
        };
        processor.renderer = ready(new dual.DualTextureRenderer());
        processor.glExecutor = glExecutor;
        processor.glHandler = glHandler;
        return processor;
    }

    /**
     * Builds a 640 by 480 request; primary decides which of the dual processor's two textures the
     * request feeds.
     */
    private static InputSurfaceRequest request(boolean primary) {
        InputSurfaceRequest request = new InputSurfaceRequest();
        request.resolution = new Size(640, 480);
        request.primary = primary;
        return request;
    }

    @Test
    public void previewRequestGetsASurfaceAndEarlierInfoIsReplayed() {
        effects.TextureProcessor processor = processor();
        InputSurfaceRequest request = request(true);
        core.TransformInfo info = new core.TransformInfo();
        request.transformInfo = info;
        // The transform info attached to the request is not applied at once. The renderer sees it
        // only after the main looper idles, so it is replayed through the GL executor.
        run(19, processor, request);
        assertEquals(1, processor.inputSurfaceCount);
        assertSame(glExecutor, request.surfaceExecutor);
        assertSame(glExecutor, request.infoExecutor);
        assertNull(processor.renderer.transformInfo);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(info, processor.renderer.transformInfo);
        Surface surface = request.surface;
        assertTrue(surface.isValid());
        // Calling the release callback closes the surface, lowers the input count to zero and
        // clears the info listener.
        request.releaseCallback.accept(null);
        assertEquals(0, processor.inputSurfaceCount);
        assertNull(request.infoListener);
        assertFalse(surface.isValid());
    }

    @Test
    public void previewRequestNeedsAnInitializedRendererOnTheGlThread() {
        effects.TextureProcessor processor = processor();
        processor.renderer.initialized = false;
        assertThrows(IllegalStateException.class, () -> run(19, processor, request(true)));
        processor.renderer.initialized = true;
        processor.renderer.glThread = new Thread();
        assertThrows(IllegalStateException.class, () -> run(19, processor, request(true)));
        dual.DualTextureProcessor dual = dualProcessor();
        dual.renderer.glThread = new Thread();
        assertThrows(IllegalStateException.class, () -> run(21, dual, request(true)));
        // The failed requests still raised the counts, two for the processor and one for the dual
        // one, so the count goes up before the checks throw.
        assertEquals(2, processor.inputSurfaceCount);
        assertEquals(1, dual.inputSurfaceCount);
    }

    @Test
    public void dualRequestsKeepPrimaryAndSecondaryTextures() {
        dual.DualTextureProcessor processor = dualProcessor();
        InputSurfaceRequest primary = request(true);
        InputSurfaceRequest secondary = request(false);
        // Two requests give two distinct textures, one kept as primary and one as secondary.
        run(21, processor, primary);
        run(21, processor, secondary);
        assertNotNull(processor.primaryTexture);
        assertNotNull(processor.secondaryTexture);
        assertTrue(processor.primaryTexture != processor.secondaryTexture);
        assertEquals(2, processor.inputSurfaceCount);
        for (SurfaceTexture texture : Arrays.asList(processor.primaryTexture, processor.secondaryTexture)) {
            // Fires a frame-available event on each texture through SurfaceTexture's static native
            // callback, which Robolectric lets the test call by reflection.
            ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                    ReflectionHelpers.ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper idles, only the secondary texture's frame has reached onFrameAvailable.
        assertEquals(Arrays.asList(processor.secondaryTexture), frames);
        // Releasing the secondary request closes only its own surface and lowers the count from
        // two to one.
        secondary.releaseCallback.accept(null);
        assertFalse(secondary.surface.isValid());
        assertTrue(primary.surface.isValid());
        assertEquals(1, processor.inputSurfaceCount);
    }

    @Test
    public void outputSurfacesAreRegisteredUntilTheOutputCloses() {
        effects.TextureProcessor processor = processor();
        dual.DualTextureProcessor dual = dualProcessor();
        Surface surface = new Surface(new SurfaceTexture(1));
        List<androidx.core.util.Consumer> closeListeners = new ArrayList<>();
        // A fake output that checks it was given the GL executor, keeps each close listener and
        // always returns the same surface.
        effects.SurfaceOutputHandle output = (executor, listener) -> {
            assertSame(glExecutor, executor);
            closeListeners.add(listener);
            return surface;
        };
        run(18, processor, output);
        run(22, dual, output);
        // The single processor keeps the surface in its renderer's set, and the dual one keeps it
        // in a map keyed by output.
        assertEquals(Collections.singleton(surface), processor.renderer.surfaces);
        assertEquals(Collections.singletonMap(output, surface), dual.outputSurfaces);
        // Firing one processor's close listener removes the surface from that processor only; the
        // dual processor still holds it until its own listener fires.
        closeListeners.get(0).accept(null);
        assertTrue(processor.renderer.surfaces.isEmpty() && processor.outputSurfaces.isEmpty());
        assertEquals(Collections.singleton(surface), dual.renderer.surfaces);
        closeListeners.get(1).accept(null);
        assertTrue(dual.renderer.surfaces.isEmpty() && dual.outputSurfaces.isEmpty());
    }

    @Test
    public void resourcesAreReleased() {
        List<String> released = new ArrayList<>();
        // Kind 8 releases the target and then the argument, and skips a null argument, so "alone"
        // follows "first" and "second".
        run(8, (core.Releasable) () -> released.add("first"), (core.Releasable) () -> released.add("second"));
        run(8, (core.Releasable) () -> released.add("alone"), null);
        assertEquals(Arrays.asList("first", "second", "alone"), released);
        SurfaceTexture texture = new SurfaceTexture(2) {
            @Override
            public void release() {
                released.add("texture");
                super.release();
            }
        };
        Surface surface = new Surface(texture);
        // Kind 0x7f makes the surface invalid and releases its texture, whose override logs
        // "texture" as the fourth entry.
        run(0x7f, surface, texture);
        assertFalse(surface.isValid());
        assertEquals("texture", released.get(3));
    }

    @Test
    public void terminatedSurfaceLowersTheLiveCount() {
        ManagedSurface surface = new ManagedSurface();
        surface.terminationFuture = CompletableFuture.completedFuture(null);
        // liveCount is static and shared across tests, so each test sets it before use instead of
        // relying on an earlier value.
        ManagedSurface.liveCount.set(3);
        // A termination future that completed normally takes one from the live count, here from 3
        // to 2.
        run(16, surface, "trace");
        assertEquals(2, ManagedSurface.liveCount.get());
    }

    @Test
    public void failedTerminationIsLoggedAndThrown() {
        ManagedSurface surface = new ManagedSurface();
        surface.terminationFuture = CompletableFuture.failedFuture(new RuntimeException("boom"));
        surface.closed = true;
        surface.useCount = 2;
        ManagedSurface.liveCount.set(3);
        // A failed termination leaves the count at 3 and throws IllegalArgumentException, whose
        // message carries the closed flag and the use count.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> run(16, surface, "at here"));
        assertTrue(error.getMessage().contains("[closed: true, use_count: 2]"));
        assertEquals(3, ManagedSurface.liveCount.get());
        // The same failure is logged under the DeferrableSurface tag, ending with the trace string
        // passed as the argument.
        assertTrue(ShadowLog.getLogsForTag("DeferrableSurface").get(0).msg.endsWith("Stack Trace:\nat here"));
    }
}
