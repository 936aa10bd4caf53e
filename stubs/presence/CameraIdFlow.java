// Stand-in for the camera pipe's camera id flow collector.
package presence;

import java.util.concurrent.atomic.AtomicBoolean;

public class CameraIdFlow {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public kotlinx.coroutines.Job collectJob;
}
