// Stand-in for CameraX's image reader proxy, which MultiAdapter wraps.
package F;

public interface c_2 extends L.j0_2 {
}
