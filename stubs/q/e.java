// Stand-in for CameraX's camera factory; the device is not rebuilt: it keeps the camera ids it is given.
package q;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class e {
    public final AtomicBoolean j = new AtomicBoolean();
    public List i = new ArrayList();

    public Iterable a(List ids) {
        return ids;
    }

    public void d(List ids) {
        i = new ArrayList(ids);
    }

    public Iterable b() {
        return i;
    }
}
