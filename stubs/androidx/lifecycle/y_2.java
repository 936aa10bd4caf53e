// Stand-in for AndroidX lifecycle's LiveData: its observers, kept on the main thread.
package androidx.lifecycle;

import android.os.Looper;

public class y_2 {
    public final linked.LinkedObserverMap b = new linked.LinkedObserverMap();

    public y_2() {
    }

    public static void a(String method) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    public void i(z_2 observer) {
        a("removeObserver");
        // Unlike LiveData's removeObserver, which detaches the removed wrapper before marking it
        // inactive, this stub only marks it inactive.
        x_2 removed = (x_2) b.remove(observer);
        if (removed != null) {
            removed.a(false);
        }
    }
}
