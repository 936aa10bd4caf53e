// Stand-in for CameraX's group-able feature; the camera info tells whether it is supported.
package G;

public class a_2 {
    private final I.b_2 type;

    public a_2(I.b_2 type) {
        this.type = type;
    }

    public I.b_2 a() {
        return type;
    }

    public boolean b(F.l0 config, L.D_2 cameraInfo) {
        return cameraInfo.a(this);
    }

    @Override
    public String toString() {
        return "Feature(" + type + ")";
    }
}
