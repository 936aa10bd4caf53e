// Stand-in for a CameraX subscription owner: its subscribers and the future it completes.
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.ArrayList;
import java.util.Collection;

public class SubscriptionHub {
    public final Object lock = new Object();
    public final Collection subscribers = new ArrayList();
    public CallbackToFutureAdapter.Completer completer;
    public Object future = CallbackToFutureAdapter.getFuture(completer -> this.completer = completer);
}
