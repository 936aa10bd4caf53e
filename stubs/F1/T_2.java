// Stand-in for CameraX's feature group check: a feature the use cases can't take is refused.
package F1;

import app.camera.task.MultiAdapter;
import java.util.List;

public final class T_2 {
    public static void a(L.D_2 cameraInfo, F.l0 config, H.c_2 group) {
        for (Object feature : group.a) {
            J.e reason = MultiAdapter.getUnsupportedReason((G.a_2) feature, (List) config.e_2);
            if (reason != null) {
                throw new IllegalArgumentException(feature + " requires " + reason.a);
            }
        }
    }
}
