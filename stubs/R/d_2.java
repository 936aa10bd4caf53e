// Stand-in for a CameraX runtime exception.
package R;

public class d_2 extends RuntimeException {
}
