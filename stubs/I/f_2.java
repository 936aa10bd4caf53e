// Stand-in for CameraX's video stabilization feature; a is its mode.
package I;

public final class f_2 extends G.a_2 {
    public enum Mode { OFF, ON, PREVIEW }

    public final Mode a;

    public f_2(Mode mode) {
        super(b_2.VIDEO_STABILIZATION);
        this.a = mode;
    }
}
