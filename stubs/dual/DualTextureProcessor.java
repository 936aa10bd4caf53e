// Stand-in for CameraX's dual surface processor; drawing frames is the GL renderer's, which is not rebuilt.
package dual;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.HashMap;
import java.util.Map;

public class DualTextureProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final Map outputSurfaces = new HashMap();
    public int inputSurfaceCount;
    public DualTextureRenderer renderer;
    public exec.GlThreadExecutor glExecutor;
    public Handler glHandler;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // No GL renderer here: a frame is not drawn.
    }
}
