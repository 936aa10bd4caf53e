package app.camera.task;

import pipe.ThreadConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadPoolConfig {
    public final ThreadConfig threadConfig;
    public final int corePoolSize;
    public final int maxPoolSize;
    public final int threadPriority;
    public final int queueCapacity;

    public ThreadPoolConfig(ThreadConfig threadConfig) {
        Intrinsics.checkNotNullParameter(threadConfig, "threadConfig");
        this.threadConfig = threadConfig;
        // Never below 4; e.g. 8 processors gives max(4, 6) = 6, while 4 processors gives 4.
        this.corePoolSize = Math.max(4, Runtime.getRuntime().availableProcessors() - 2);
        // Equal to the core size, so the pool's bounds stay valid as that grows past 4.
        this.maxPoolSize = this.corePoolSize;
        this.threadPriority = -3;
        // Values are stored as given; their meaning is set by whatever consumes this config.
        this.queueCapacity = -1;
    }
}
