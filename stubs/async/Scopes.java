// Stand-in for the Kotlin coroutine scope helpers.
package async;

public final class Scopes {
    public static void cancel(Scope scope) {
        scope.job.cancel(null);
    }
}
