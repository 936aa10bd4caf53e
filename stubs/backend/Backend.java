// Stand-in for the camera pipe's backend.
package backend;

public interface Backend {
    void shutdown();
}
