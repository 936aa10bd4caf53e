// Stand-in for CameraX's use case listener.
package camera;

public interface UseCaseListener {
    void onStateChanged(core.UseCaseState state);

    void onEvent(core.UseCaseEvent event);
}
