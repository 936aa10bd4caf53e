package app.camera.task;

/**
 * A task handed in to run while another thread waits for it.
 */
public interface QueuedTask {
    /**
     * Kind 17 counts its latch down after this returns or throws, so a waiting thread is always
     * released.
     */
    void run();
}
