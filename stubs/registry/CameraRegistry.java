// Stand-in for a CameraX registry, keyed by core.CameraKey.
package registry;

import java.util.HashMap;

public class CameraRegistry {
    public final Object lock = new Object();
    public final Object entries = new HashMap();
}
