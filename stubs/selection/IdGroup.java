// Stand-in for a CameraX camera id group.
package selection;

import java.util.Collection;

public class IdGroup {
    public Collection ids;
}
