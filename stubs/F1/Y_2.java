// Stand-in for CameraX's video capture check.
package F1;

public final class Y_2 {
    public static boolean c(F.K0_2 useCase) {
        return useCase.a == H.g_2.VIDEO_CAPTURE;
    }
}
