// Stand-in for CameraX's main thread check.
package util;

import android.os.Looper;

public final class ThreadGuard {
    public static void verify() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
