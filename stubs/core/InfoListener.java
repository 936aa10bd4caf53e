// Stand-in for CameraX's transformation info listener; kind 5 records the info on the renderer.
package core;

public final class InfoListener {
    private final int kind;
    private final Object owner;

    public InfoListener(int kind, Object owner, Object request) {
        this.kind = kind;
        this.owner = owner;
    }

    public void accept(TransformInfo info) {
        if (kind == 5) {
            ((effects.TextureProcessor) owner).renderer.transformInfo = info;
        }
    }
}
