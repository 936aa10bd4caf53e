/*
 * Checks that a ThreadPoolConfig built from a default ThreadConfig on an eight-processor runtime
 * gives core and max sizes of 6, priority -3 and queue capacity -1, and that a null ThreadConfig
 * fails at once.
 */
package app.camera.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import pipe.ThreadConfig;

public class ThreadPoolConfigTest {
    @Test
    public void sizesFollowTheProcessorCountAndBuildAPool() {
        assertEquals(8, Runtime.getRuntime().availableProcessors()); // set in surefire's argLine
        ThreadPoolConfig config = new ThreadPoolConfig(new ThreadConfig());
        assertEquals(6, config.corePoolSize);
        assertEquals(6, config.maxPoolSize);
        // ThreadPoolExecutor's constructor throws if core exceeds max or max is not positive, so
        // building one proves the sizes are usable, and shutdown releases it.
        new ThreadPoolExecutor(config.corePoolSize, config.maxPoolSize, 1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>()).shutdown();
        assertEquals(-3, config.threadPriority);
        assertEquals(-1, config.queueCapacity);
    }

    @Test
    public void nullThreadConfigNamesTheParameter() {
        NullPointerException error = assertThrows(NullPointerException.class, () -> new ThreadPoolConfig(null));
        assertTrue(error.getMessage().contains("threadConfig"));
    }
}
