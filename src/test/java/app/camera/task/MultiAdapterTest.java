/*
 * Checks MultiAdapter, whose behaviour depends on its constructor arguments: a kind number and a
 * target, a single target, or a size, a rectangle and a rotation. Each test wraps a fake or a real
 * platform object and checks that calls are forwarded, wrapped or translated. The cases cover
 * image readers and planes, messengers, task callbacks, camera providers, feature resolution,
 * accessibility messages, permission results and profile install results. Fakes come from fake, a
 * dynamic proxy that logs each call into calls as the method name plus its arguments and keeps the
 * last argument array. Most tests therefore compare calls with an expected list in call order.
 */
package app.camera.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Rect;
import android.media.Image;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiAdapterTest {
    private final List<Object> calls = new ArrayList<>();
    /**
     * Holds the arguments of the latest logged call on any fake, which lets a test reach the
     * listeners and executors the adapter passed in.
     */
    private Object[] lastArguments;

    /** A fake of the interface that records each call as "name [args]" and answers from the map by name. */
    private <T> T fake(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Calls declared on Object are not logged. equals compares identity with the proxy,
            // and the others, such as hashCode and toString, run on the answers map, so fakes can
            // be stored in collections and printed.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.invoke(answers, args);
            }
            lastArguments = args;
            calls.add(method.getName() + " " + (args == null ? "[]" : Arrays.toString(args)));
            // Methods that have no answer in the map get null.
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
        // The acquired image comes back wrapped rather than as the fake itself, while its size and
        // nested value are still read from the fake.
        F.i0_2 wrapped = adapter.acquireLatestImage();
        assertTrue(wrapped instanceof F.z0_2);
        assertEquals(Arrays.asList(640, 480, 99L), Arrays.asList(wrapped.getWidth(), wrapped.getHeight(), wrapped.n().c()));
        wrapped.close();
        assertNull(adapter.p());
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(adapter.l(), adapter.getWidth(), adapter.getHeight(), adapter.o()));
        assertNull(adapter.getSurface());
        adapter.close();
        adapter.t();
        // The log lists each forwarded call in order, including one close from the wrapped image
        // and one from the adapter.
        assertEquals(Arrays.asList("acquireLatestImage []", "getWidth []", "getHeight []", "n []", "close []", "p []",
                "l []", "getWidth []", "getHeight []", "o []", "getSurface []", "close []", "t []"), calls);
        Executor executor = Runnable::run;
        List<L.j0_2> told = new ArrayList<>();
        // The executor is passed through unchanged, but the listener is wrapped. Invoking that
        // wrapper with the reader tells the original listener about the adapter instead of the
        // reader.
        adapter.j(told::add, executor);
        assertSame(executor, lastArguments[1]);
        ((L.i0_2) lastArguments[0]).a(reader);
        assertEquals(Arrays.asList(adapter), told);
    }

    @Test
    public void imagePlaneGivesBufferAndStrides() {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // The row stride of 8 and the pixel stride of 2 differ, so the assertions can tell the two
        // getters apart.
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
        // Clears whatever the fakes logged while the objects were built, so the log holds only the
        // calls below.
        calls.clear();
        adapter.b("a", handler);
        adapter.h("b", handler, queue);
        assertSame(queue, adapter.m(options));
        adapter.d("c", message);
        adapter.u("d", message, reply);
        // The two shorter calls are forwarded as the longer forms with null in the missing slot,
        // as the log shows.
        assertEquals(Arrays.asList("h " + Arrays.asList("a", handler, null), "h " + Arrays.asList("b", handler, queue),
                "m " + Arrays.asList(options), "u " + Arrays.asList("c", message, null), "u " + Arrays.asList("d", message, reply)), calls);
        ByteBuffer text = StandardCharsets.UTF_8.encode("hello");
        // Handing a message to the handler drains all five bytes and logs no call on the reply
        // fake.
        handler.f(text, fake(H2.f_2.class, Map.of()));
        assertFalse(text.hasRemaining());
        assertEquals(5, calls.size());
    }

    @Test
    public void taskCallbacksRunCloseOrCountDownByKind() throws Exception {
        CountDownLatch latch = new CountDownLatch(3);
        // Five callbacks on adapters that share a latch of three leave it at zero. A latch never
        // goes below zero, so this shows at least three of them counted down but not which ones.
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
        // The constructor that takes only a kind makes its own latch, which is at zero after one
        // callback.
        MultiAdapter oneShot = new MultiAdapter(23);
        oneShot.a(null);
        assertEquals(0, ((CountDownLatch) oneShot.target).getCount());
        // With an exception, kinds 8 and 9 close the fake they hold, which gives the two close
        // entries, while the latch adapter logs nothing.
        new MultiAdapter(8, fake(F.i0_2.class, Map.of())).s(new Exception());
        new MultiAdapter(9, fake(F.V_2.class, Map.of())).s(new Exception());
        new MultiAdapter(0, latch).s(new Exception());
        // "ran" comes from the kind 11 task and "k" from the holder reached through the nested
        // kind 22 adapter.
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
        // Only the request without b set is removed; the one with b set stays in the owner's list.
        adapter.unregister(open);
        adapter.unregister(flagged);
        assertEquals(Arrays.asList(flagged), owner.U);
    }

    @Test
    public void resolutionAdapterHasValueEqualityAndResultPrints() {
        MultiAdapter first = new MultiAdapter(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        MultiAdapter same = new MultiAdapter(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        // Adapters built from size, rectangle and rotation compare by those values, so equal
        // inputs give equal objects and equal hashes, while a different rotation makes them
        // unequal.
        assertEquals(first, same);
        assertEquals(first.hashCode(), same.hashCode());
        assertNotEquals(first, new MultiAdapter(new Size(640, 480), new Rect(0, 0, 640, 480), 180));
        assertNotEquals(first, first.target);
        assertTrue(first.toString().contains("640x480") && first.toString().contains("90"));
        L.E_2 value = new L.E_2();
        // Kind 26 prints the held value inside the Result and Value text.
        assertEquals("[Result: <Value: " + value + ">]", new MultiAdapter(26, value).toString());
    }

    /**
     * Builds camera entries from ids, with the other two arguments null.
     */
    private static List<F.s_2> cameras(String... ids) {
        List<F.s_2> cameras = new ArrayList<>();
        for (String id : ids) {
            cameras.add(F1.C_2.a(id, null, null));
        }
        return cameras;
    }

    /** An active provider that knows camera "0", with a repository and a listener that record. */
    private L.K_2 provider(q.e factory, boolean vetoRemovals) {
        return provider(new L.K_2(), factory, vetoRemovals);
    }

    /**
     * Sets the provider up as active, starting from camera "0" in its factory and camera list,
     * with a repository and a listener that log to calls.
     */
    private L.K_2 provider(L.K_2 provider, q.e factory, boolean vetoRemovals) {
        provider.l.set(true);
        provider.f = factory;
        factory.d(Arrays.asList("0"));
        provider.k = cameras("0");
        provider.a("0");
        provider.g = new L.O_2() {
            @Override
            public Object c() {
                return provider.k;
            }

            @Override
            public void a(List ids) {
                calls.add("repository " + ids);
            }
        };
        // The removal check ignores its arguments and returns the fixed answer, so passing true
        // vetoes every update.
        provider.i = (current, removed) -> vetoRemovals;
        provider.m.add((L.k0_2) ids -> calls.add("listener " + ids));
        return provider;
    }

    @Test
    public void cameraUpdateReachesFactoryRepositoryAndListenersInOrder() {
        L.K_2 provider = provider(new q.e(), false);
        FutureTask<Object> retry = new FutureTask<>(() -> null);
        provider.e = retry;
        // An update to cameras "1" and "2" reaches the factory, then the repository and then the
        // listener. It replaces the camera list and the id set, and it cancels and clears the
        // pending retry.
        new MultiAdapter(25, provider).onCamerasUpdated(cameras("1", "2"));
        assertEquals(Arrays.asList("1", "2"), provider.f.b());
        assertEquals(Arrays.asList("repository [1, 2]", "listener [1, 2]"), calls);
        assertEquals(cameras("1", "2"), provider.k);
        assertEquals(new HashSet<>(Arrays.asList("1", "2")), provider.n);
        assertTrue(retry.isCancelled());
        assertNull(provider.e);
        // Sending the same list again changes nothing, so calls stays at two entries.
        new MultiAdapter(25, provider).onCamerasUpdated(cameras("1", "2"));
        assertEquals(2, calls.size());
    }

    @Test
    public void cameraUpdateIsVetoedSkippedOrLeftWhenTheFactoryFails() {
        // Four providers each refuse the update in a different way: the removal check says no, the
        // factory throws on the new ids, the provider is inactive, or the check is null. All four
        // keep camera "0" and log nothing.
        L.K_2 vetoed = provider(new q.e(), true);
        new MultiAdapter(25, vetoed).onCamerasUpdated(cameras("1"));
        q.e failing = new q.e() {
            @Override
            public void d(List ids) {
                // The failing factory still accepts the setup call with camera "0" and throws only
                // for other ids.
                if (!ids.equals(Arrays.asList("0"))) {
                    throw new IllegalStateException();
                }
                super.d(ids);
            }
        };
        L.K_2 broken = provider(failing, false);
        new MultiAdapter(25, broken).onCamerasUpdated(cameras("1"));
        L.K_2 inactive = provider(new q.e(), false);
        inactive.l.set(false);
        new MultiAdapter(25, inactive).onCamerasUpdated(cameras("1"));
        L.K_2 unchecked = provider(new q.e(), false);
        unchecked.i = null;
        new MultiAdapter(25, unchecked).onCamerasUpdated(cameras("1"));
        for (L.K_2 provider : Arrays.asList(vetoed, broken, inactive, unchecked)) {
            assertEquals(Arrays.asList("0"), provider.f.b());
            assertEquals(cameras("0"), provider.k);
            assertEquals(Collections.singleton("0"), provider.n);
        }
        assertTrue(calls.isEmpty());
        // Kind 0 with a consumer simply hands the value over to it.
        new MultiAdapter(0, (androidx.core.util.Consumer) calls::add).onCamerasUpdated("value");
        assertEquals(Arrays.asList("value"), calls);
    }

    @Test
    public void failingListenerRollsBackTheToldOnesAndRegistrations() {
        L.K_2 provider = provider(new q.e(), false);
        // A second listener that throws makes the provider undo the update.
        provider.m.add((L.k0_2) ids -> {
            throw new IllegalStateException();
        });
        new MultiAdapter(25, provider).onCamerasUpdated(cameras("1"));
        // The listener already told and the repository receive the old ids again in reverse order,
        // and the camera list and the ids return to camera "0".
        assertEquals(Arrays.asList("repository [1]", "listener [1]", "listener [0]", "repository [0]"), calls);
        assertEquals(cameras("0"), provider.k);
        assertEquals(Collections.singleton("0"), provider.n);
        // A provider whose change report throws is also left at camera "0".
        L.K_2 reporting = provider(new L.K_2() {
            @Override
            public void b(Set added, Set removed) {
                throw new IllegalStateException();
            }
        }, new q.e(), false);
        new MultiAdapter(25, reporting).onCamerasUpdated(cameras("1"));
        assertEquals(cameras("0"), reporting.k);
    }

    @Test
    public void sourceErrorRefreshesAnActiveProviderOnTheMainThread() {
        L.K_2 provider = provider(new q.e(), false);
        provider.h = () -> calls.add("refresh");
        Throwable error = new Exception("lost");
        // The refresh for a source error is posted to the main looper, so nothing runs until the
        // looper idles.
        new MultiAdapter(25, provider).onSourceError(error);
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        provider.l.set(false);
        // An inactive provider and a kind 0 adapter do not refresh; the error itself is logged
        // under the ObserverToConsumerAdapter tag.
        new MultiAdapter(25, provider).onSourceError(error);
        new MultiAdapter(0, provider).onSourceError(error);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("refresh"), calls);
        assertSame(error, ShadowLog.getLogsForTag("ObserverToConsumerAdapter").get(0).throwable);
    }

    private static final G.a_2 IMAGE_FORMAT = new G.a_2(I.b_2.IMAGE_FORMAT);
    private static final G.a_2 DYNAMIC_RANGE = new G.a_2(I.b_2.DYNAMIC_RANGE);
    private static final G.a_2 FPS = new G.a_2(I.b_2.FPS_RANGE);
    /**
     * OTHER_FPS is a second, distinct instance of the FPS range type, so the test can see the
     * resolver keep only one of the two.
     */
    private static final G.a_2 OTHER_FPS = new G.a_2(I.b_2.FPS_RANGE);
    private static final G.a_2 STABILIZATION = new I.f_2(I.f_2.Mode.ON);

    @Test
    public void featureGroupsResolveByPriority() {
        F.l0 config = new F.l0();
        config.g = new LinkedHashSet<>(Arrays.asList(IMAGE_FORMAT));
        config.e_2 = Arrays.asList(new F.r0_2(), new F.a0_2());
        // The support check rejects only the dynamic range feature.
        MultiAdapter resolver = new MultiAdapter(0, (L.D_2) feature -> feature != DYNAMIC_RANGE);
        J.f_2 result = resolver.resolveFeaturesByPriority(config,
                new ArrayList<>(Arrays.asList(STABILIZATION, DYNAMIC_RANGE, FPS, OTHER_FPS)), 0, new ArrayList<>());
        // Starting from the image format already in the config, the resolver adds FPS, drops
        // dynamic range as unsupported, and leaves out stabilization and the second FPS range.
        assertEquals(new ArrayList<>(Arrays.asList(IMAGE_FORMAT, FPS)), new ArrayList<>(((J.b_2) result).a.a));
        config.g = new LinkedHashSet<>(Arrays.asList(DYNAMIC_RANGE));
        // When the config already holds the unsupported dynamic range, the resolver returns a
        // fixed shared result instead of a group.
        assertSame(J.c_2.a, resolver.resolveFeaturesByPriority(config, new ArrayList<>(Arrays.asList(FPS)), 0, new ArrayList<>()));
    }

    @Test
    public void unsupportedReasonNamesTheNeededUseCases() {
        F.K0_2 preview = new F.r0_2();
        F.K0_2 capture = new F.a0_2();
        F.K0_2 analysis = new F.O_2();
        F.K0_2 video = new F.K0_2(H.g_2.VIDEO_CAPTURE);
        String any = "PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS";
        Object[][] rules = {
            {IMAGE_FORMAT, preview, "IMAGE_CAPTURE", capture},
            {DYNAMIC_RANGE, analysis, "PREVIEW or VIDEO_CAPTURE", video},
            {FPS, capture, any, analysis},
            {new I.f_2(I.f_2.Mode.PREVIEW), capture, any, preview},
            {STABILIZATION, preview, "VIDEO_CAPTURE", video},
            {new G.a_2(I.b_2.RECORDING_QUALITY), analysis, "VIDEO_CAPTURE", video},
        };
        // For each feature, a single use case of the wrong kind yields a reason that names the use
        // cases that would support it; adding one such use case yields null.
        for (Object[] rule : rules) {
            G.a_2 feature = (G.a_2) rule[0];
            J.e reason = MultiAdapter.getUnsupportedReason(feature, Arrays.asList(rule[1]));
            assertEquals(rule[2], reason.a);
            assertSame(feature, reason.b);
            assertNull(MultiAdapter.getUnsupportedReason(feature, Arrays.asList(rule[1], rule[3])));
        }
        // Stabilization with mode OFF needs no use case, so even an empty list yields no reason.
        assertNull(MultiAdapter.getUnsupportedReason(new I.f_2(I.f_2.Mode.OFF), Collections.emptyList()));
    }

    /**
     * Builds a message with a type, an optional nodeId and a data map that holds the message text.
     */
    private static HashMap<String, Object> message(String type, Integer nodeId, String text) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("message", text);
        HashMap<String, Object> message = new HashMap<>();
        message.put("type", type);
        message.put("nodeId", nodeId);
        message.put("data", data);
        return message;
    }

    @Test
    public void accessibilityMessagesReachTheBridgeAndAreAllAnswered() {
        Context context = RuntimeEnvironment.getApplication();
        // Accessibility must be enabled, or the view sends no events at all.
        shadowOf((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        List<AccessibilityEvent> sent = new ArrayList<>();
        // Overrides the parent so that events from the child view are captured instead of
        // dispatched.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                sent.add(event);
                return true;
            }
        };
        View view = new View(context);
        parent.addView(view);
        io.flutter.view.a_2 handler = new io.flutter.view.a_2();
        handler.a = new io.flutter.view.p_2(view);
        B0.g_2 channel = new B0.g_2();
        MultiAdapter adapter = new MultiAdapter(0, channel);
        A.a_2 reply = calls::add;
        // This first message arrives before a handler is attached, yet it is still answered.
        // Together with the eight that follow, that makes nine null replies.
        adapter.n(message("tap", 3, null), reply);
        channel.V = handler;
        for (HashMap<String, Object> message : Arrays.asList(message("tooltip", null, "tip"), message("announce", null, "hello"),
                message("tap", 3, null), message("focus", 3, null), message("longPress", 3, null), message("unknown", 3, "x"),
                message("tap", null, "x"), message("announce", 3, null))) {
            adapter.n(message, reply);
        }
        assertEquals(Collections.nCopies(9, null), calls);
        List<Integer> types = new ArrayList<>();
        for (AccessibilityEvent event : sent) {
            types.add(event.getEventType());
        }
        // Announce gives an announcement, tap a click (1), focus a focus event (8) and long press
        // a long click (2). The tooltip, the unknown type, the tap without a node and the announce
        // without text send nothing.
        assertEquals(Arrays.asList(AccessibilityEvent.TYPE_ANNOUNCEMENT, 1, 8, 2), types);
        assertEquals("[hello]", sent.get(0).getText().toString());
    }

    @Test
    public void permissionResultMapsErrorsToReplies() {
        MultiAdapter adapter = new MultiAdapter(0, fake(O2.s_2.class, Map.of()));
        for (String error : Arrays.asList(null, "MOBILE_SCANNER_CAMERA_PERMISSION_DENIED",
                "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING", "OTHER")) {
            // A null error answers true and the denied error answers false. The pending error is
            // passed on with its own message, and any other code becomes a generic error.
            adapter.onPermissionResult(error);
        }
        assertEquals(Arrays.asList("b [true]", "b [false]", "a [MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING, "
                + "Another request is ongoing and multiple requests cannot be handled at once., null]",
                "a [MOBILE_SCANNER_GENERIC_ERROR, An unknown error occurred., null]"), calls);
    }

    @Test
    public void profileInstallResultIsLoggedAndSetOnTheReceiver() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // A pending result must be set before a result code can be set on a receiver that runs
        // outside a real broadcast.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        MultiAdapter adapter = new MultiAdapter(0, receiver);
        // Each result code is set on the receiver and logged under ProfileInstaller. The failure
        // is logged at error level together with its exception, and the last call logs the
        // compressed-profile diagnostic.
        adapter.c(1, null);
        assertEquals(1, receiver.getResultCode());
        Exception failure = new java.io.IOException("disk");
        adapter.c(7, failure);
        assertEquals(7, receiver.getResultCode());
        adapter.e();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(Arrays.asList("RESULT_INSTALL_SUCCESS", "RESULT_IO_EXCEPTION", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"),
                Arrays.asList(logs.get(0).msg, logs.get(1).msg, logs.get(2).msg));
        assertEquals(Log.ERROR, logs.get(1).type);
        assertSame(failure, logs.get(1).throwable);
    }
}
