// Stand-in for CameraX's input surface release callback: releases texture and surface.
package effects;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseCallback implements androidx.core.util.Consumer {
    private final TextureProcessor processor;
    private final core.InputSurfaceRequest request;
    private final SurfaceTexture texture;
    private final Surface surface;

    public SurfaceReleaseCallback(TextureProcessor processor, core.InputSurfaceRequest request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    /**
     * Unlike CameraX, never releases the processor when its last input surface is released.
     */
    @Override
    public void accept(Object result) {
        synchronized (request.lock) {
            request.infoListener = null;
            request.infoExecutor = null;
        }
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputSurfaceCount--;
    }
}
