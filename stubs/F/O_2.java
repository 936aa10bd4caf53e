// Stand-in for CameraX's ImageAnalysis use case.
package F;

public class O_2 extends K0_2 {
    public O_2() {
        super(H.g_2.IMAGE_ANALYSIS);
    }
}
