// Stand-in for a CameraX subscription owner: its subscribers and the future it completes.
package camera;

import java.util.ArrayList;
import java.util.Collection;

public class SubscriptionHub {
    public final Object lock = new Object();
    public final Collection subscribers = new ArrayList();
    public future.ResultCompleter completer = new future.ResultCompleter();
    public Object future = completer.future;
}
