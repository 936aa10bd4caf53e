// Stand-in for CameraX's camera id list listener.
package L;

import java.util.List;

public interface k0_2 {
    void a(List ids);
}
