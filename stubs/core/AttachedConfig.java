// Stand-in for CameraX's AttachedConfig.
package core;

public class AttachedConfig {
}
