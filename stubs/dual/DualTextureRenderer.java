// Stand-in for CameraX's dual OpenGL renderer: a renderer with a primary and a secondary texture.
package dual;

public class DualTextureRenderer extends effects.TextureRenderer {
    public int primaryTextureId;
    public int secondaryTextureId;
}
