// Stand-in for CameraX's SurfaceRequest: records the surface given and its release callback.
package core;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

public class InputSurfaceRequest {
    public final Object lock = new Object();
    public Size resolution;
    public boolean primary;
    public InfoListener infoListener;
    public Executor infoExecutor;
    public TransformInfo transformInfo;
    public Surface surface;
    public Executor surfaceExecutor;
    public androidx.core.util.Consumer releaseCallback;

    /**
     * Only records them; CameraX also completes the request, calling back on refusal.
     */
    public void provideSurface(Surface surface, Executor executor, androidx.core.util.Consumer releaseCallback) {
        this.surface = surface;
        this.surfaceExecutor = executor;
        this.releaseCallback = releaseCallback;
    }
}
