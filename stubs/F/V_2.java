// Stand-in for a CameraX closeable resource.
package F;

public interface V_2 {
    void close();
}
