// Stand-in for a CameraX registry key; id is its camera id.
package core;

public class CameraKey {
    public String id;
}
