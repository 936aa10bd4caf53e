// Stand-in for CameraX's main-thread executor: runs a task on the main Looper.
package F1;

import android.os.Handler;
import android.os.Looper;

public final class G4 {
    public static void a(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
