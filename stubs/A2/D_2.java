// Stand-in for CameraX's camera validator; true means the removal is invalid.
package A2;

import java.util.Set;

public interface D_2 {
    boolean c(Object currentCameras, Set removed);
}
