// Stand-in for CameraX's output close callback: takes the output's surface out again.
package callbacks;

import android.view.Surface;

public final class OutputCloseListener implements androidx.core.util.Consumer {
    public final int kind;
    public final Object processor;
    public final Object output;

    public OutputCloseListener(int kind, Object processor, Object output) {
        this.kind = kind;
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void accept(Object event) {
        if (kind == 1) {
            effects.TextureProcessor owner = (effects.TextureProcessor) processor;
            owner.renderer.unregisterOutputSurface((Surface) owner.outputSurfaces.remove(output));
        } else if (kind == 2) {
            dual.DualTextureProcessor owner = (dual.DualTextureProcessor) processor;
            owner.renderer.unregisterOutputSurface((Surface) owner.outputSurfaces.remove(output));
        }
    }
}
