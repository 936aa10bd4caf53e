// Stand-in for CameraX's image proxy.
package F;

public interface i0_2 {
    int getWidth();

    int getHeight();

    R.b_2 n();

    void close();
}
