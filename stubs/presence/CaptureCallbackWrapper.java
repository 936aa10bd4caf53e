// Stand-in for the camera pipe's capture callback wrapper.
package presence;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureCallbackWrapper {
    public CameraCaptureSession.CaptureCallback delegate;
}
