// Stand-in for CameraX's session config: g holds the required features, e_2 the use cases.
package F;

public class l0 {
    public Object g;
    public Object e_2;
}
