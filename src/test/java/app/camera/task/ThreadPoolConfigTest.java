package app.camera.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import pipe.ThreadConfig;

public class ThreadPoolConfigTest {
    @Test
    public void sizesFollowTheProcessorCount() {
        ThreadPoolConfig config = new ThreadPoolConfig(new ThreadConfig());
        assertEquals(Math.max(4, Runtime.getRuntime().availableProcessors() - 2), config.corePoolSize);
        assertEquals(4, config.maxPoolSize);
        assertEquals(-3, config.threadPriority);
        assertEquals(-1, config.queueCapacity);
    }

    @Test
    public void nullThreadConfigNamesTheParameter() {
        NullPointerException error = assertThrows(NullPointerException.class, () -> new ThreadPoolConfig(null));
        assertTrue(error.getMessage().contains("threadConfig"));
    }
}
