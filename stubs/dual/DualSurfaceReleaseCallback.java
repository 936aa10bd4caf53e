// Stand-in for CameraX's dual input surface release callback: releases texture and surface.
package dual;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class DualSurfaceReleaseCallback implements androidx.core.util.Consumer {
    private final DualTextureProcessor processor;
    private final SurfaceTexture texture;
    private final Surface surface;

    public DualSurfaceReleaseCallback(DualTextureProcessor processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    /**
     * No release of the processor after its last input surface, unlike CameraX.
     */
    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputSurfaceCount--;
    }
}
