// Stand-in for CameraX's UseCaseState.
package core;

public class UseCaseState {
}
