// Stand-in for CameraX's StatusEvent.
package core;

public class StatusEvent {
}
