// Stand-in for the camera pipe's presence source.
package presence;

import java.util.concurrent.atomic.AtomicBoolean;

public class CameraPresence {
    public final AtomicBoolean stopped = new AtomicBoolean();
    public AvailabilityTracker tracker;
    public CameraIdFlow idFlow;
    public kotlin.Lazy pipe;
}
