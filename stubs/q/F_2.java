// Stand-in for CameraX's camera presence refresh handler.
package q;

public interface F_2 {
    void a();
}
