// Stand-in for the camera pipe environment that a stop tears down.
package core;

import android.os.HandlerThread;
import java.util.concurrent.Executor;

public class CameraEnvironment {
    public presence.CameraPresence presence;
    public HandlerThread handlerThread;
    public Executor executor;
}
