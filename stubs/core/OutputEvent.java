// Stand-in for CameraX's surface output event.
package core;

public final class OutputEvent {
    public final effects.SurfaceOutputHandle output;

    public OutputEvent(effects.SurfaceOutputHandle output) {
        this.output = output;
    }
}
