// Stand-in for a receiver of CameraX surface requests.
package core;

public interface RequestReceiver {
    void receive(InputSurfaceRequest request);
}
