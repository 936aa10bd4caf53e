// Stand-in for a Kotlin coroutine scope; job is its Job.
package async;

public class Scope {
    public final TaskHandle job;

    public Scope(TaskHandle job) {
        this.job = job;
    }
}
