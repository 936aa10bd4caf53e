// Stand-in for CameraX's use case types.
package H;

public enum g_2 {
    PREVIEW, IMAGE_CAPTURE, IMAGE_ANALYSIS, VIDEO_CAPTURE
}
