// Stand-in for a Kotlin coroutine Job, over a Future.
package async;

import java.util.concurrent.Future;

public class TaskHandle {
    public final Future future;

    public TaskHandle(Future future) {
        this.future = future;
    }

    public void cancel(Object cause) {
        future.cancel(true);
    }
}
