// Stand-in for CameraX's ImageCapture use case.
package F;

public class a0_2 extends K0_2 {
    public a0_2() {
        super(H.g_2.IMAGE_CAPTURE);
    }
}
