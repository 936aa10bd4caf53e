// Stand-in for the camera pipe's availability tracker.
package presence;

import java.util.ArrayList;
import java.util.Collection;

public class AvailabilityTracker {
    public final Object lock = new Object();
    public final Collection items = new ArrayList();
    public boolean active = true;
    public Object latest;
    public int count;
}
