// Stand-in for CameraX's TransformInfo.
package core;

public class TransformInfo {
}
