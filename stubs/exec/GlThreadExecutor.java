// Stand-in for CameraX's GL thread executor: posts each task to the GL thread's Handler.
package exec;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class GlThreadExecutor implements Executor {
    private final Handler handler;

    public GlThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        if (!handler.post(task)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
