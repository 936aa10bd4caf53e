/*
 * Checks the DispatchTask kinds that pass values on to callbacks: replies to a pending scanner
 * call, a camera details map, values and errors sent through a stream emitter, and the hand-off of
 * events, requests and callbacks to their receivers. It also covers calls to the use case listener
 * and the queued task that counts down a latch. Everything the fakes receive lands in the shared
 * calls list, error arguments included as joined strings, so each test compares that list.
 * attachedEmitter builds a StreamEmitter whose sender writes the codec's output into calls as
 * "channel: text". It also registers that emitter as the current one so the emitter's live check
 * passes.
 */
package app.camera.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import androidx.core.content.res.ResourcesCompat;
import channel.ResultCallback;
import holders.ObjectTriple;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import messaging.EnvelopeCodec;
import messaging.StreamEmitter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private final List<Object> calls = new ArrayList<>();

    /**
     * Stores success values unchanged and joins error arguments with colons, so a null details
     * value shows up as the text null.
     */
    private final ResultCallback result = new ResultCallback() {
        @Override
        public void success(Object value) {
            calls.add(value);
        }

        @Override
        public void error(String code, String message, Object details) {
            calls.add(code + ":" + message + ":" + details);
        }
    };

    private static void run(int kind, Object target, Object argument) {
        new DispatchTask(kind, target, argument).run();
    }

    @Test
    public void scannerRepliesOnceToThePendingCall() {
        scanner.ScannerHost host = new scanner.ScannerHost();
        host.pendingResult = result;
        run(5, host, Arrays.asList("a", "b"));
        // The success reply is a map with name "barcode" and the scanned list as data.
        assertEquals("{name=barcode, data=[a, b]}", calls.get(0).toString());
        // Replying clears pendingResult. The later success and error find it null and are dropped,
        // so calls ends with exactly one success and one error.
        assertNull(host.pendingResult);
        host.pendingResult = result;
        run(3, host, "bad");
        assertNull(host.pendingResult);
        run(5, host, Arrays.asList("c"));
        run(3, host, "again");
        assertEquals(Arrays.asList(calls.get(0), "MOBILE_SCANNER_BARCODE_ERROR:bad:null"), calls);
    }

    @Test
    public void cameraDetailsAreAnsweredAsANestedMap() {
        model.CameraDetails details = new model.CameraDetails();
        details.textureId = 7L;
        details.width = 640.0;
        details.height = 480.0;
        details.naturalDeviceOrientation = "portraitUp";
        details.handlesCropAndRotation = true;
        details.sensorOrientation = 90;
        details.currentTorchState = 0;
        details.numberOfCameras = 2;
        details.cameraDirection = 1;
        // Kind 4 answers the callback with a single map, in which width and height are nested
        // under size. The expected text fixes both the keys and their order, so any change to how
        // the map is built shows up here.
        run(4, result, details);
        assertEquals("{textureId=7, size={width=640.0, height=480.0}, naturalDeviceOrientation=portraitUp, "
                + "handlesCropAndRotation=true, sensorOrientation=90, currentTorchState=0, numberOfCameras=2, cameraDirection=1}",
                calls.get(0).toString());
    }

    /**
     * Success is encoded as "ok" followed by the value, and byte arrays are decoded as UTF-8 so
     * image bytes read as text. Errors are encoded as code, message and details separated by
     * spaces.
     */
    private final EnvelopeCodec codec = new EnvelopeCodec() {
        @Override
        public ByteBuffer encodeSuccess(Object value) {
            String text = value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : String.valueOf(value);
            return StandardCharsets.UTF_8.encode("ok " + text);
        }

        @Override
        public ByteBuffer encodeError(String code, String message, Object details) {
            return StandardCharsets.UTF_8.encode(code + " " + message + " " + details);
        }
    };

    /**
     * The current-emitter reference the stream checks against; setting it to null makes the
     * emitter under test no longer current.
     */
    private final AtomicReference<StreamEmitter> current = new AtomicReference<>();

    private StreamEmitter attachedEmitter() {
        messaging.MessageSender sender = (channel, message) -> calls.add(channel + ": " + StandardCharsets.UTF_8.decode(message));
        // Wires the emitter to the current reference and to the sender, channel name and codec,
        // which together produce the text the tests read back.
        StreamEmitter emitter = new StreamEmitter(new ObjectTriple(null, current, new ObjectTriple(sender, "scanner/events", codec)));
        current.set(emitter);
        return emitter;
    }

    @Test
    public void valuesAndImagesReachTheAttachedSinkOnly() {
        SinkReference reference = new SinkReference();
        // With no sink attached, both the value and the image bytes are dropped without error.
        run(1, reference, "dropped");
        stream.ImageStreamHandler images = new stream.ImageStreamHandler();
        run(23, images, "dropped".getBytes(StandardCharsets.UTF_8));
        reference.sink = attachedEmitter();
        images.sink = (StreamEmitter) reference.sink;
        run(1, reference, 42);
        run(23, images, "img".getBytes(StandardCharsets.UTF_8));
        // Only the two sends made after the sink was attached arrive, both encoded through the
        // success path.
        assertEquals(Arrays.asList("scanner/events: ok 42", "scanner/events: ok img"), calls);
    }

    @Test
    public void barcodeErrorGoesOutOnlyFromTheCurrentLiveEmitter() {
        SinkReference reference = new SinkReference();
        StreamEmitter emitter = attachedEmitter();
        reference.sink = emitter;
        // An error goes out once as a full error envelope whose details are null.
        run(2, reference, "no camera");
        assertEquals(Arrays.asList("scanner/events: MOBILE_SCANNER_BARCODE_ERROR no camera null"), calls);
        emitter.ended.set(true);
        // Once the emitter is marked ended, or stops being the current one, further errors are
        // dropped and calls stays at a single entry.
        run(2, reference, "ended");
        emitter.ended.set(false);
        current.set(null);
        run(2, reference, "replaced");
        assertEquals(1, calls.size());
    }

    @Test
    public void eventsRequestsAndCallbacksAreHandedOn() throws Exception {
        effects.SurfaceOutputHandle output = (executor, listener) -> null;
        // Kind 20 wraps the output in an OutputEvent and gives it to the consumer held in the
        // AtomicReference.
        run(20, output, new AtomicReference<androidx.core.util.Consumer>(calls::add));
        assertSame(output, ((core.OutputEvent) calls.get(0)).output);
        core.StatusEvent status = new core.StatusEvent();
        run(26, (androidx.core.util.Consumer) calls::add, status);
        core.InputSurfaceRequest request = new core.InputSurfaceRequest();
        run(10, (core.RequestReceiver) calls::add, request);
        run(25, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                calls.add(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
            }
        }, Typeface.DEFAULT);
        pipe.StreamItem item = new pipe.StreamItem();
        run(28, (pipe.StreamSink) calls::add, item);
        presence.CaptureCallbackWrapper wrapper = new presence.CaptureCallbackWrapper();
        wrapper.delegate = new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
                calls.add(sequenceId);
            }
        };
        // Kind 27 reports an aborted sequence to the wrapped delegate with sequence id -1.
        run(27, wrapper, null);
        // The list confirms that each of the six hand-offs reached its receiver, in the order they
        // were run.
        assertEquals(Arrays.asList(calls.get(0), status, request, Typeface.DEFAULT, item, -1), calls);
    }

    @Test
    public void useCaseStateAndEventReachTheListenerButNullStateThrowsFirst() {
        camera.UseCaseListener listener = new camera.UseCaseListener() {
            @Override
            public void onStateChanged(core.UseCaseState state) {
                calls.add(state);
            }

            @Override
            public void onEvent(core.UseCaseEvent event) {
                calls.add(event);
            }
        };
        core.UseCaseState state = new core.UseCaseState();
        core.UseCaseEvent event = new core.UseCaseEvent();
        // The listener gets the state and then the event.
        run(6, state, listener);
        run(9, event, listener);
        // A null state throws NullPointerException before the listener is called, so calls holds
        // only two items.
        assertThrows(NullPointerException.class, () -> run(6, null, listener));
        assertEquals(Arrays.asList(state, event), calls);
    }

    @Test
    public void queuedTaskReleasesTheLatchEvenWhenItThrows() {
        CountDownLatch latch = new CountDownLatch(2);
        // Each run counts the latch down once, even when the task throws, so the two runs bring it
        // from 2 to 0 and the exception still reaches the caller.
        run(17, (QueuedTask) () -> calls.add("ran"), latch);
        assertThrows(IllegalStateException.class, () -> run(17, (QueuedTask) () -> {
            throw new IllegalStateException();
        }, latch));
        assertEquals(0, latch.getCount());
        assertEquals(Arrays.asList("ran"), calls);
    }
}
