// Stand-in for CameraX's Preview use case.
package F;

public class r0_2 extends K0_2 {
    public r0_2() {
        super(H.g_2.PREVIEW);
    }
}
