// Stand-in for CameraX's DeferrableSurface: its termination, counts and state.
package camera;

import android.util.Log;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class ManagedSurface {
    public static final AtomicInteger liveCount = new AtomicInteger();
    public static final AtomicInteger usedCount = new AtomicInteger();
    public final Object lock = new Object();
    public Future terminationFuture;
    public Boolean closed = false;
    public int useCount;

    public void logCounts(int live, int used, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + live + ", used_surfaces=" + used + "](" + this + "}");
    }
}
