// Stand-in for CameraX's image reader proxy.
package L;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface j0_2 {
    F.i0_2 acquireLatestImage();

    F.i0_2 p();

    void close();

    int l();

    int getHeight();

    int o();

    Surface getSurface();

    int getWidth();

    void j(i0_2 listener, Executor executor);

    void t();
}
