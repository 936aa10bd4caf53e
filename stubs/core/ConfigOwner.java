// Stand-in for a CameraX config owner.
package core;

public class ConfigOwner {
    public Object config;
}
