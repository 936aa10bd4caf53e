// Stand-in for CameraX's image-available listener.
package L;

public interface i0_2 {
    void a(j0_2 reader);
}
