// Stand-in for CameraX's surface processor; drawing frames is the GL renderer's, which is not rebuilt.
package effects;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.HashMap;
import java.util.Map;

public class TextureProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final Map outputSurfaces = new HashMap();
    public int inputSurfaceCount;
    public TextureRenderer renderer;
    public exec.GlThreadExecutor glExecutor;
    public Handler glHandler;

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // No GL renderer here: a frame is not drawn.
    }
}
