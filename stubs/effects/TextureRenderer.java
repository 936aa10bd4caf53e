// Stand-in for CameraX's OpenGL renderer: its state and output surfaces; it draws nothing.
package effects;

import android.view.Surface;
import java.util.HashSet;
import java.util.Set;

public class TextureRenderer {
    public final Set surfaces = new HashSet();
    public boolean initialized;
    public Thread glThread;
    public int externalTextureId;
    public core.TransformInfo transformInfo;

    /**
     * Lacks CameraX's GL thread and init checks.
     */
    public void registerOutputSurface(Surface surface) {
        surfaces.add(surface);
    }

    public void unregisterOutputSurface(Surface surface) {
        surfaces.remove(surface);
    }
}
