package app.camera.task;

/**
 * Holds the event sink currently attached, or null when no listener is attached.
 */
public final class SinkReference {
    /**
     * Read on each dispatch; while null, values and errors sent here are dropped.
     */
    public Object sink;
}
