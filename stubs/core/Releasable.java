// Stand-in for a releasable CameraX resource.
package core;

public interface Releasable {
    void release();
}
