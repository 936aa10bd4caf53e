// Stand-in for AndroidX's CallbackToFutureAdapter.Completer, over a CompletableFuture.
package future;

import java.util.concurrent.CompletableFuture;

public class ResultCompleter {
    public final CompletableFuture future = new CompletableFuture();

    public void set(Object value) {
        future.complete(value);
    }
}
