// Stand-in for CameraX's UseCaseEvent.
package core;

public class UseCaseEvent {
}
