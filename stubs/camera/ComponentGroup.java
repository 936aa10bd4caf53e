// Stand-in for a CameraX component group; components is an Iterable.
package camera;

public class ComponentGroup {
    public Object components;
}
