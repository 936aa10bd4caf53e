// Stand-in for CameraX's camera identifier.
package F;

public interface s_2 {
    String a();
}
