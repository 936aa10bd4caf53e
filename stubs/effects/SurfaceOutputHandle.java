// Stand-in for CameraX's SurfaceOutput.
package effects;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface SurfaceOutputHandle {
    Surface getSurface(Executor executor, androidx.core.util.Consumer closeListener);
}
