package app.camera.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.media.Image;
import android.util.Size;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiAdapterTest {
    private final List<Object> calls = new ArrayList<>();
    private Object[] lastArguments;

    /** A fake of the interface that records each call as "name [args]" and answers from the map by name. */
    private <T> T fake(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.invoke(answers, args);
            }
            lastArguments = args;
            calls.add(method.getName() + " " + (args == null ? "[]" : Arrays.toString(args)));
            return answers.get(method.getName());
        }));
    }

    @Test
    public void imageReaderDelegatesAndWrapsImagesAndListeners() {
        F.i0_2 image = fake(F.i0_2.class, Map.of("getWidth", 640, "getHeight", 480,
                "n", new R.b_2(new Z.h(null, L.Q0.b, 99L))));
        F.c_2 reader = fake(F.c_2.class, Map.of("acquireLatestImage", image, "l", 1, "getWidth", 2,
                "getHeight", 3, "o", 4));
        MultiAdapter adapter = new MultiAdapter(0, reader);
        F.i0_2 wrapped = adapter.acquireLatestImage();
        assertTrue(wrapped instanceof F.z0_2);
        assertEquals(Arrays.asList(640, 480, 99L), Arrays.asList(wrapped.getWidth(), wrapped.getHeight(), wrapped.n().c()));
        wrapped.close();
        assertNull(adapter.p());
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(adapter.l(), adapter.getWidth(), adapter.getHeight(), adapter.o()));
        assertNull(adapter.getSurface());
        adapter.close();
        adapter.t();
        assertEquals(Arrays.asList("acquireLatestImage []", "getWidth []", "getHeight []", "n []", "close []", "p []",
                "l []", "getWidth []", "getHeight []", "o []", "getSurface []", "close []", "t []"), calls);
        Executor executor = Runnable::run;
        List<L.j0_2> told = new ArrayList<>();
        adapter.j(told::add, executor);
        assertSame(executor, lastArguments[1]);
        ((L.i0_2) lastArguments[0]).a(reader);
        assertEquals(Arrays.asList(adapter), told);
    }

    @Test
    public void imagePlaneGivesBufferAndStrides() {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        MultiAdapter plane = new MultiAdapter(0, new Image.Plane() {
            @Override
            public int getRowStride() {
                return 8;
            }

            @Override
            public int getPixelStride() {
                return 2;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        });
        assertSame(buffer, plane.q());
        assertEquals(2, plane.k());
        assertEquals(8, plane.g());
    }

    @Test
    public void messengerCallsGoToTheWrappedMessenger() {
        q1.g_2 queue = fake(q1.g_2.class, Map.of());
        H2.i_2 messenger = fake(H2.i_2.class, Map.of("m", queue));
        MultiAdapter adapter = new MultiAdapter(0, messenger);
        P2.d_2 handler = new MultiAdapter(0, new H2.b_2());
        P2.k_2 options = new P2.k_2();
        P2.e reply = fake(P2.e.class, Map.of());
        ByteBuffer message = ByteBuffer.allocate(1);
        calls.clear();
        adapter.b("a", handler);
        adapter.h("b", handler, queue);
        assertSame(queue, adapter.m(options));
        adapter.d("c", message);
        adapter.u("d", message, reply);
        assertEquals(Arrays.asList("h " + Arrays.asList("a", handler, null), "h " + Arrays.asList("b", handler, queue),
                "m " + Arrays.asList(options), "u " + Arrays.asList("c", message, null), "u " + Arrays.asList("d", message, reply)), calls);
        ByteBuffer text = StandardCharsets.UTF_8.encode("hello");
        handler.f(text, fake(H2.f_2.class, Map.of()));
        assertFalse(text.hasRemaining());
        assertEquals(5, calls.size());
    }

    @Test
    public void taskCallbacksRunCloseOrCountDownByKind() throws Exception {
        CountDownLatch latch = new CountDownLatch(3);
        new MultiAdapter(8, latch).a(null);
        new MultiAdapter(9, latch).a(null);
        new MultiAdapter(11, (V.h) () -> calls.add("ran")).a(null);
        K1.k_2 holder = new K1.k_2();
        holder.a = () -> calls.add("k");
        new MultiAdapter(22, new MultiAdapter(0, holder)).a(null);
        new MultiAdapter(0, latch).a(null);
        new MultiAdapter(0, latch).r();
        new MultiAdapter(0, latch).onFailure(new Exception());
        assertEquals(0, latch.getCount());
        MultiAdapter oneShot = new MultiAdapter(23);
        oneShot.a(null);
        assertEquals(0, ((CountDownLatch) oneShot.target).getCount());
        new MultiAdapter(8, fake(F.i0_2.class, Map.of())).s(new Exception());
        new MultiAdapter(9, fake(F.V_2.class, Map.of())).s(new Exception());
        new MultiAdapter(0, latch).s(new Exception());
        assertEquals(Arrays.asList("ran", "k", "close []", "close []"), calls);
    }

    @Test
    public void unregisterRemovesOnlyUnflaggedRequests() {
        B0.l_2 owner = new B0.l_2();
        z.d0_2 open = new z.d0_2();
        z.d0_2 flagged = new z.d0_2();
        flagged.b = true;
        ((List) owner.U).addAll(Arrays.asList(open, flagged));
        MultiAdapter adapter = new MultiAdapter(0, owner);
        adapter.unregister(open);
        adapter.unregister(flagged);
        assertEquals(Arrays.asList(flagged), owner.U);
    }

    @Test
    public void resolutionAdapterHasValueEqualityAndResultPrints() {
        MultiAdapter first = new MultiAdapter(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        MultiAdapter same = new MultiAdapter(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        assertEquals(first, same);
        assertEquals(first.hashCode(), same.hashCode());
        assertNotEquals(first, new MultiAdapter(new Size(640, 480), new Rect(0, 0, 640, 480), 180));
        assertNotEquals(first, first.target);
        assertTrue(first.toString().contains("640x480") && first.toString().contains("90"));
        L.E_2 value = new L.E_2();
        assertEquals("[Result: <Value: " + value + ">]", new MultiAdapter(26, value).toString());
    }
}
