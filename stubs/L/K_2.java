// Stand-in for CameraX's camera presence provider: its state, and the set of registered camera ids.
package L;

import android.util.Log;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class K_2 {
    public final AtomicBoolean l = new AtomicBoolean();
    public q.e f;
    public O_2 g;
    public A2.D_2 i;
    public Object k = new ArrayList();
    public q.F_2 h;
    public final Object d = new Object();
    public Future e;
    public final CopyOnWriteArrayList m = new CopyOnWriteArrayList();
    public final Set n = new LinkedHashSet();

    public void a(String id) {
        n.add(id);
    }

    public void c(String id) {
        n.remove(id);
    }

    public void b(Set added, Set removed) {
        Log.d("CameraPresencePrvdr", "Cameras added: " + added + ", removed: " + removed);
    }
}
